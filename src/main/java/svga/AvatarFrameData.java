package svga;

import android.text.StaticLayout;

import com.opensource.svgaplayer.SVGADynamicEntity;

/**
 * Dynamic content of an avatar-frame or entrance animation: the avatar image and name text drawn
 * into the animation's named slots, and the slot that takes clicks.
 */
public class AvatarFrameData extends SVGADynamicEntity {

    /** Draws the image at url into the slot named key. */
    public void setImage(String key, String url) {
        setDynamicImage(url, key);
    }

    public void setAvatarData(String avatarUrl, String key) {
        setDynamicImage(avatarUrl, key);
    }

    public void setAvatarAndSvgaKey(String avatarUrl, String key) {
        setDynamicImage(avatarUrl, key);
    }

    public void setAvatarAndKey(String avatarUrl, String key) {
        setDynamicImage(avatarUrl, key);
    }

    public void setNameLayout(StaticLayout nameLayout, String key) {
        setDynamicText(nameLayout, key);
    }

    public void setClickKey(String key) {
        setClickArea(key);
    }
}
