package engine;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;

/** Keeps broken media (no file behind it, or an empty one) from being selected in the picker. */
public class ImageSelectionListener implements OnSelectFilterListener {

    @Override
    public boolean onSelectFilter(LocalMedia media) {
        return media == null || media.getSize() <= 0;
    }
}
