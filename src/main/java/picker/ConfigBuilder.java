package picker;

import android.content.Context;
import android.view.View;

/**
 * Options of a {@link RequestBuilder2} wheel picker (texts, colours, sizes), set before
 * {@link #build()}. The listener hears the picked positions when the user confirms.
 */
public class ConfigBuilder {

    /** The positions picked on each wheel (0 for an absent wheel), and the confirm view. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    final Context context;
    final OnOptionsSelectListener listener;
    String titleText = "";
    String cancelText = "Cancel";
    String submitText = "OK";
    String[] labels = {"", "", ""};
    int titleColor = 0xFF000000;
    int cancelColor = 0xFF999999;
    int submitColor = 0xFF000000;
    int backgroundColor = 0xFFFFFFFF;
    int dividerColor = 0xFFE6E6E6;
    int textColorCenter = 0xFF000000;
    int titleSize = 16;
    int buttonTextSize = 16;
    int contentTextSize = 18;
    int itemOffset;
    int visibleItems;

    public ConfigBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public ConfigBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public ConfigBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public ConfigBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** Unit labels shown after the items of wheel 1, 2 and 3. */
    public ConfigBuilder setLabels(String label1, String label2, String label3) {
        labels = new String[]{label1, label2, label3};
        return this;
    }

    public ConfigBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public ConfigBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public ConfigBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public ConfigBuilder setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ConfigBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public ConfigBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** Sizes in sp. */
    public ConfigBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public ConfigBuilder setButtonTextSize(int size) {
        buttonTextSize = size;
        return this;
    }

    public ConfigBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    /** Space in dp above and below the wheels. */
    public ConfigBuilder setItemOffset(int offsetDp) {
        itemOffset = offsetDp;
        return this;
    }

    /** Rows each wheel shows at once (0: the wheel's own default). */
    public ConfigBuilder setVisibleItems(int count) {
        visibleItems = count;
        return this;
    }

    public RequestBuilder2 build() {
        return new RequestBuilder2(this);
    }
}
