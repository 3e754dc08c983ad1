/*
 * Final class with no members, so it carries no state or behaviour.
 */
package app.placeholder;

public final class NoOpMarker {
}
