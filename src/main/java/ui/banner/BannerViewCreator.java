/*
 * Contract that pairs a layout resource id with a factory building a banner Holder from a given
 * item view.
 */
package ui.banner;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

public interface BannerViewCreator {

    int getLayoutId();

    Holder createHolder(View itemView);
}
