package indicator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page animations a banner can switch its pages with (passed to Banner.setBannerAnimation).
 * DEFAULT is the plain slide: pages keep their place and alpha while the pager scrolls them.
 */
public final class BannerIndicatorStyle {
    public static final Class<? extends ViewPager.PageTransformer> DEFAULT = DefaultTransformer.class;

    private BannerIndicatorStyle() {
    }

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
        }
    }
}
