/*
 * Holds a display label and its value as a mutable pair of public strings with getters and
 * setters.
 */
package app.model;

public class LabelModel {
    public String label;
    public String value;

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }
}
