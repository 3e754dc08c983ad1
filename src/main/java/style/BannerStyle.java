package style;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Page animations for banners, given as the transformer class the banner instantiates. */
public final class BannerStyle {

    /** Poster carousel: the centred page full size, its neighbours shrunk and dimmed. */
    public static final Class<? extends ViewPager.PageTransformer> POSTER = PosterTransformer.class;

    private BannerStyle() {
    }

    public static class PosterTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.6f;

        public PosterTransformer() {
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            float offset = Math.min(1f, Math.abs(position));
            float scale = 1f - (1f - MIN_SCALE) * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        }
    }
}
