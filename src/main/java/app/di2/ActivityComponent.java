package app.di2;

import app.component.AppComponent;
import app.trend.api.TrendBaseApi;

import com.priratra.her.trend.mvp.ui.activity.AlbumBigImageActivity;
import com.priratra.her.trend.mvp.ui.activity.MainActivity;
import com.priratra.her.trend.mvp.ui.activity.PhonographDetailActivity;
import com.priratra.her.trend.mvp.ui.activity.PhonographPublishActivity;
import com.priratra.her.trend.mvp.ui.activity.PostNewsActivity;
import com.priratra.her.trend.mvp.ui.activity.ReportActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendDetailActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendLoveActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendNoticeActivity;

/** The trend screens' component: hands each trend activity its presenter. */
public interface ActivityComponent {
    void injectMain(MainActivity activity);

    void injectAlbumBigImage(AlbumBigImageActivity activity);

    void injectTrendNotice(TrendNoticeActivity activity);

    void injectTrendLove(TrendLoveActivity activity);

    void injectPhonographPublish(PhonographPublishActivity activity);

    void injectReport(ReportActivity activity);

    void injectPhonographDetail(PhonographDetailActivity activity);

    void injectPostNews(PostNewsActivity activity);

    void injectTrendDetail(TrendDetailActivity activity);

    /** Takes the app component and the screen (the view the presenter reports to). */
    interface Builder {
        Builder setAppDependencies(AppComponent appComponent);

        Builder setApiModule(TrendBaseApi view);

        ActivityComponent build();

        default Builder appComponent(AppComponent appComponent) {
            return setAppDependencies(appComponent);
        }

        default Builder activity(TrendBaseApi view) {
            return setApiModule(view);
        }
    }
}
