/*
 * Empty final marker type passed to constructors; carries no data.
 */
package app.executor;

public final class ConstructorToken {
}
