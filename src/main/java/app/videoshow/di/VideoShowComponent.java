/*
 * Declares the injection contract for the video-show screens, with one method per screen: three
 * activities and five fragments. The implementation fills each screen with a presenter. A nested
 * Builder lets the caller supply an AppComponent and a CallStateManager and then call build.
 */
package app.videoshow.di;

import com.priratra.module_video_show.mvp.ui.activity.ManagerVideoShowListActivity;
import com.priratra.module_video_show.mvp.ui.activity.VideoShowDetailActivity;
import com.priratra.module_video_show.mvp.ui.activity.VideoShowUpLoadActivity;
import com.priratra.module_video_show.mvp.ui.fragment.MaleVideoShowFragment;
import com.priratra.module_video_show.mvp.ui.fragment.PlayVideoFragment;
import com.priratra.module_video_show.mvp.ui.fragment.VideoListFragment;
import com.priratra.module_video_show.mvp.ui.fragment.WomanPlayVideoFragment;
import com.priratra.module_video_show.mvp.ui.fragment.WomanVideoShowFragment;

import callstate.CallStateManager;
import app.component.AppComponent;

public interface VideoShowComponent {

    void injectVideoShowDetail(VideoShowDetailActivity videoShowDetailActivity);

    void injectVideoList(VideoListFragment videoListFragment);

    void injectManagerVideoShowList(ManagerVideoShowListActivity managerVideoShowListActivity);

    void injectPlayVideo(PlayVideoFragment playVideoFragment);

    void injectMaleVideoShow(MaleVideoShowFragment maleVideoShowFragment);

    void injectWomanVideoShow(WomanVideoShowFragment womanVideoShowFragment);

    void injectVideoShowUpLoad(VideoShowUpLoadActivity videoShowUpLoadActivity);

    void injectWomanPlayVideo(WomanPlayVideoFragment womanPlayVideoFragment);

    interface Builder {

        Builder  appModule(AppComponent appComponent);
        /**
         * The setter named imageLoaderModule takes a CallStateManager, not an image loader, and
         * the implementation's build rejects the component if either input was never set.
         */
        Builder    imageLoaderModule(CallStateManager callStateManager);
        VideoShowComponent build();
    }
}
