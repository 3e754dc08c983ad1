/*
 * Single mutable boolean that defaults to true rather than false.
 */
package sud.model;

public final class EnabledFlag {
    public boolean enabled = true;
}
