package app.model2;

public class LabelHolder {

    public String name;
    public String alias;
    public String tag;

    public String getAlias() {
        // A missing alias comes back as the literal text "null".
        return alias == null ? "null" : alias;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes alias; the tag field is left unchanged.
     */
    public void setAlias(String tag) {
        alias = tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }
}
