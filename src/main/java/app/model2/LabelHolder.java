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

    /** The poster image url (held in name). */
    public void setImg(String img) {
        this.name = img;
    }

    /** The poster title (held in tag). */
    public void setTitle(String title) {
        this.tag = title;
    }

    /** The link the poster's QR code encodes (held in alias). */
    public void setUrl(String url) {
        this.alias = url;
    }
}
