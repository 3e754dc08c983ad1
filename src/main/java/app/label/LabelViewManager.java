/*
 * Keeps one shared label list and TextView behind a holder-class singleton; release() clears the
 * list and drops both references.
 */
package app.label;

import android.widget.TextView;

import com.priratra.her.expose.model.LabelBean;

import java.util.ArrayList;

public class LabelViewManager {

    public ArrayList<LabelBean> labels = new ArrayList<>();
    public TextView labelView;

    public static class SingletonHolder{
        public static final LabelViewManager instance = new LabelViewManager();

        public static LabelViewManager getInstance() {
            return instance;
        }
    }
    public static LabelViewManager getInstance(){
        return SingletonHolder.getInstance();
    }

    public static int count = 0;

    /**
     * Nothing here recreates the list, so after release labels stays null and later users must
     * handle that.
     */
    public void release() {
        if (labels != null) {
            labels.clear();
            labels = null;
        }
        if (labelView != null) {
            labelView = null;
        }
    }

    public void setLabelView(TextView labelView) {
        this.labelView = labelView;
    }

    public TextView getLabelView() {
        return labelView;
    }
}
