// Stand-in for Android-PickerView (com.github.Bigkoo / com.contrarywind:Android-PickerView), which no registry here serves: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** Two-level picker: a list of the first options, then the second options of the one picked. */
public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void show() {
        choose(options1, which -> choose(options2.get(which), second -> listener.onOptionsSelect(which, second, 0, null)));
    }

    private interface Picked {
        void on(int index);
    }

    private void choose(List<T> items, Picked picked) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context).setTitle(title).setItems(labels, (d, i) -> picked.on(i)).show();
    }
}
