package picker;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with one wheel, or two linked wheels where the second lists the entries of the
 * first wheel's pick (province, then city). Made by {@link ConfigBuilder#build()}.
 */
public class RequestBuilder2 {

    private final ConfigBuilder config;
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private int selected1;
    private int selected2;

    RequestBuilder2(ConfigBuilder config) {
        this.config = config;
    }

    /** The item of the first wheel that starts selected. */
    public void setSelectedIndex(int index) {
        selected1 = index;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null);
    }

    /** options2.get(i) holds the second-wheel items for first-wheel item i. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        items1 = options1 == null ? Collections.emptyList() : options1;
        items2 = options2;
        selected1 = Math.max(0, Math.min(selected1, items1.size() - 1));
        selected2 = 0;
    }

    public void show() {
        Dialog dialog = new Dialog(config.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(config.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(config.backgroundColor);

        LinearLayout bar = new LinearLayout(config.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(config.cancelText, config.cancelColor, config.buttonTextSize);
        TextView title = text(config.titleText, config.titleColor, config.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(config.submitText, config.submitColor, config.buttonTextSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        View divider = new View(config.context);
        divider.setBackgroundColor(config.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(config.context);
        int offset = (int) (config.itemOffset * config.context.getResources().getDisplayMetrics().density);
        wheels.setPadding(0, offset, 0, offset);
        WheelView wheel1 = new WheelView(config.context);
        wheel1.setCyclic(false);
        if (config.visibleItems > 0) {
            wheel1.setItemsVisibleCount(config.visibleItems);
        }
        wheel1.setAdapter(adapter(items1, config.labels[0]));
        wheel1.setCurrentItem(selected1);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (items2 != null) {
            WheelView wheel2 = new WheelView(config.context);
            wheel2.setCyclic(false);
            if (config.visibleItems > 0) {
                wheel2.setItemsVisibleCount(config.visibleItems);
            }
            wheel2.setAdapter(adapter(secondItems(), config.labels[1]));
            wheel2.setCurrentItem(selected2);
            wheel2.setOnItemSelectedListener(index -> selected2 = index);
            wheel1.setOnItemSelectedListener(index -> {
                // A new first-wheel pick refills the second wheel from its top.
                selected1 = index;
                selected2 = 0;
                wheel2.setAdapter(adapter(secondItems(), config.labels[1]));
                wheel2.setCurrentItem(0);
            });
            wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            wheel1.setOnItemSelectedListener(index -> selected1 = index);
        }
        root.addView(wheels);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (config.listener != null && !items1.isEmpty()) {
                config.listener.onOptionsSelect(selected1, selected2, 0, v);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private List<?> secondItems() {
        if (items2 == null || selected1 >= items2.size() || items2.get(selected1) == null) {
            return Collections.emptyList();
        }
        return items2.get(selected1);
    }

    private TextView text(String text, int color, int sizeSp) {
        TextView view = new TextView(config.context);
        int padding = (int) (12 * config.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private static WheelAdapter<String> adapter(List<?> items, String label) {
        return new WheelAdapter<String>() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index) + (label == null ? "" : label);
            }
        };
    }
}
