/*
 * Six public string fields with no logic; each starts null.
 */
package sud.model;

public final class SudStringBundle {
    public String value;
    public String label;
    public String extra;
    public String detail;
    public String tag;
    public String note;
}
