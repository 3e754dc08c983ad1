/*
 * Mutable box around one string, which starts null.
 */
package sud.model;

public final class StringValueHolder {
    public String value;
}
