// Stand-in for Android-PickerView WheelView (com.contrarywind), which no registry here serves: only the members this app calls.
package com.contrarywind.adapter;

/** The items of a WheelView (names as the app's implementation of it has them). */
public interface WheelAdapter<T> {
    int getCount();

    T getItem(int index);
}
