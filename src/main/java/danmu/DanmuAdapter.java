package danmu;

import android.view.View;

/** Makes the view of each danmu item that DanmuContainerView shows in its rows. */
public abstract class DanmuAdapter<M> {

    public abstract View getView(M item, View convertView);
}
