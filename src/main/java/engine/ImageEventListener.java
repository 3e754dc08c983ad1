package engine;

import android.content.Context;
import android.widget.Toast;

import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

/** Picker limit events: the count limits are told with a short toast, the others keep the picker's own tip. */
public class ImageEventListener implements OnSelectLimitTipsListener {

    @Override
    public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
        if (limitType == SelectLimitType.SELECT_MAX_SELECT_LIMIT) {
            Toast.makeText(context, "最多选择" + config.maxSelectNum + "个", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (limitType == SelectLimitType.SELECT_NOT_WITH_SELECT_LIMIT) {
            Toast.makeText(context, "图片和视频不能同时选择", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
