// Stand-in for BulletinView (me.bakumon.library), which no registry here serves: only the members this app calls.
package me.bakumon.library.adapter;

import android.view.View;

/** Makes the view of each bulletin item. */
public abstract class BulletinAdapter {
    public abstract int getCount();

    public abstract View getView(int position);
}
