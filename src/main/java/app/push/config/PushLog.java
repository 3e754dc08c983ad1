/*
 * Declares an empty final class that holds no state or behaviour.
 */
package app.push.config;

public final class PushLog {
}
