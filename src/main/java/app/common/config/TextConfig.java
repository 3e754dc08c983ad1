/*
 * Holds a text, a title and an order, defaulting to -1 when set directly. The builder sets order
 * and text only, leaves title null unless its public field is assigned, and copies its order of 0
 * when setOrder was not called.
 */
package app.common.config;

public class TextConfig {
    //文字
    public String text;
    public int order = -1;
    //标题
    public String title;

    public static final class Builder {
        public int order;
        public String text;
        public String title;


        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setOrder(int order) {
            this.order = order;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public TextConfig build() {
            TextConfig config = new TextConfig();
            config.text = text;
            config.order = order;
            config.title = title;
            return config;
        }
    }
}
