/*
 * Four public string fields with no behaviour; each starts null.
 */
package sud.model;

public final class SudStringHolder {
    public String value;
    public String label;
    public String extra;
    public String detail;
}
