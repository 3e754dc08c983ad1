package trendclick;

import com.priratra.her.expose.model.ImageBean;

import java.util.ArrayList;

/** Clicks inside a trend item of the detail list: an image of the trend, and the start of its voice playback. */
public interface TrendItemViewListener {
    void onImageClick(ArrayList<ImageBean> imageBeans, int position);

    void onVoicePlay(String trendId);
}
