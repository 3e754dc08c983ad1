/*
 * Feeds a list to a wheel picker through the WheelAdapter interface, exposing its size and its
 * items by index.
 */
package app.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListAdapter2<T> implements WheelAdapter {
    public ListAdapter2(List<T> dataList) {
        // Keeps the caller's list itself, so later changes to it show in the picker.
        items = dataList;
    }

    public List<T> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions such as -1 or size yield "" instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : "";
    }

}
