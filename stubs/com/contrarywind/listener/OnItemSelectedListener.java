// Stand-in for Android-PickerView WheelView (com.contrarywind), which no registry here serves: only the members this app calls.
package com.contrarywind.listener;

/** Receives the index the wheel settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
