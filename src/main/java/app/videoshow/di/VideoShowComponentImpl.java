package app.videoshow.di;

import android.app.Application;

import com.google.gson.Gson;
import com.priratra.module_video_show.mvp.model.VideoShowModel;
import com.priratra.module_video_show.mvp.model.VideoShowModel_Factory;
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter;
import com.priratra.module_video_show.mvp.ui.activity.ManagerVideoShowListActivity;
import com.priratra.module_video_show.mvp.ui.activity.VideoShowDetailActivity;
import com.priratra.module_video_show.mvp.ui.activity.VideoShowUpLoadActivity;
import com.priratra.module_video_show.mvp.ui.fragment.MaleVideoShowFragment;
import com.priratra.module_video_show.mvp.ui.fragment.PlayVideoFragment;
import com.priratra.module_video_show.mvp.ui.fragment.VideoListFragment;
import com.priratra.module_video_show.mvp.ui.fragment.WomanPlayVideoFragment;
import com.priratra.module_video_show.mvp.ui.fragment.WomanVideoShowFragment;

import app.videoshow.presenter.VideoShowPresenter_Factory;
import app.videoshow.view.CallStateManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects the video-show activities and fragments to one presenter graph built from an app
 * component and a CallStateManager. Every provider field is assigned once, in the constructor, and
 * the inject methods only read them.
 */
public final class VideoShowComponentImpl implements VideoShowComponent {
    public cCCDC.DDcdcdCcc_2<VideoShowModel> videoShowModel;

    public cCCDC.DDcdcdCcc_2<CallStateManager> imageLoader;

    public cCCDC.DDcdcdCcc_2<RxErrorHandler> rxErrorHandlerProvider;

    public cCCDC.DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> imageLoaderProvider;

    public cCCDC.DDcdcdCcc_2<dCdCc.dCCC_2> repositoryProvider;

    public cCCDC.DDcdcdCcc_2<VideoShowPresenter> videoShowPresenter;

    public cCCDC.DDcdcdCcc_2<dCdCc.ddcCd_2> apiServiceProvider;

    public cCCDC.DDcdcdCcc_2<Gson> gsonProvider;

    public cCCDC.DDcdcdCcc_2<Application> applicationProvider;

    public VideoShowComponentImpl(app.component.DcCcCd_2 appComponent, CallStateManager callStateManager) {
        initialize(appComponent, callStateManager);
    }

    public static VideoShowComponent.Builder newBuilder() {
        return new Builder();
    }

    /**
     * The order of steps matters: a provider field passed to a factory must already be assigned,
     * because an unassigned field is still null when it is passed. The model needs the api, Gson
     * and application providers, and the presenter needs the model plus the providers above it.
     */
    public final void initialize(final app.component.DcCcCd_2 appComponent, final CallStateManager callStateManager) {
        this.apiServiceProvider = new ApiServiceProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.videoShowModel =
                DCcdDccDd.DcCcCd_2.CDDdCcDC(
                        VideoShowModel_Factory.create(
                                apiServiceProvider, gsonProvider, applicationProvider));
        // This is the only provider built from callStateManager rather than from appComponent or a
        // factory.
        this.imageLoader = DCcdDccDd.DCCcCcCCD_2.DcCcCd(callStateManager);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.repositoryProvider = new RepositoryProvider(appComponent);
        // This must stay last, because it takes videoShowModel and imageLoader as well as the
        // providers backed by appComponent.
        this.videoShowPresenter =
                DCcdDccDd.DcCcCd_2.CDDdCcDC(
                        VideoShowPresenter_Factory.newInstance(
                                (cCCDC.DDcdcdCcc_2) videoShowModel,
                                imageLoader,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                repositoryProvider));
    }

    @Override
    public void injectVideoShowDetail(VideoShowDetailActivity videoShowDetailActivity) {
        injectVideoShowDetailActivity(videoShowDetailActivity);
    }

    @Override
    public void injectVideoList(VideoListFragment videoListFragment) {
        injectVideoListFragment(videoListFragment);
    }

    @Override
    public void injectManagerVideoShowList(ManagerVideoShowListActivity managerVideoShowListActivity) {
        injectManagerVideoShowListActivity(managerVideoShowListActivity);
    }

    @Override
    public void injectPlayVideo(PlayVideoFragment playVideoFragment) {
        injectPlayVideoFragment(playVideoFragment);
    }

    @Override
    public void injectMaleVideoShow(MaleVideoShowFragment maleVideoShowFragment) {
        injectMaleVideoShowFragment(maleVideoShowFragment);
    }

    @Override
    public void injectWomanVideoShow(WomanVideoShowFragment womanVideoShowFragment) {
        injectWomanVideoShowFragment(womanVideoShowFragment);
    }

    @Override
    public void injectVideoShowUpLoad(VideoShowUpLoadActivity videoShowUpLoadActivity) {
        injectVideoShowUpLoadActivity(videoShowUpLoadActivity);
    }

    @Override
    public void injectWomanPlayVideo(WomanPlayVideoFragment womanPlayVideoFragment) {
        injectWomanPlayVideoFragment(womanPlayVideoFragment);
    }

    /**
     * Activities receive the presenter through ccDDcDdccC.CDDdCcDC_2 and fragments through
     * ccDDcDdccC.DDCD_2, so a new screen has to use the helper that matches its kind. The instance
     * is returned to allow chaining, but the interface methods drop it.
     */
    public final ManagerVideoShowListActivity injectManagerVideoShowListActivity(
            ManagerVideoShowListActivity instance) {
        // videoShowPresenter.get() runs on every injection and relies on initialize having filled
        // the field.
        ccDDcDdccC.CDDdCcDC_2.DcCcCd(instance, videoShowPresenter.get());
        return instance;
    }

    public final VideoListFragment injectVideoListFragment(VideoListFragment instance) {
        ccDDcDdccC.DDCD_2.DcCcCd(instance, videoShowPresenter.get());
        return instance;
    }

    public final VideoShowDetailActivity injectVideoShowDetailActivity(VideoShowDetailActivity instance) {
        ccDDcDdccC.CDDdCcDC_2.DcCcCd(instance, videoShowPresenter.get());
        return instance;
    }

    public final VideoShowUpLoadActivity injectVideoShowUpLoadActivity(VideoShowUpLoadActivity instance) {
        ccDDcDdccC.CDDdCcDC_2.DcCcCd(instance, videoShowPresenter.get());
        return instance;
    }

    public final MaleVideoShowFragment injectMaleVideoShowFragment(MaleVideoShowFragment instance) {
        ccDDcDdccC.DDCD_2.DcCcCd(instance, videoShowPresenter.get());
        return instance;
    }

    public final WomanVideoShowFragment injectWomanVideoShowFragment(WomanVideoShowFragment instance) {
        ccDDcDdccC.DDCD_2.DcCcCd(instance, videoShowPresenter.get());
        return instance;
    }

    public final PlayVideoFragment injectPlayVideoFragment(PlayVideoFragment instance) {
        ccDDcDdccC.DDCD_2.DcCcCd(instance, videoShowPresenter.get());
        return instance;
    }

    public final WomanPlayVideoFragment injectWomanPlayVideoFragment(WomanPlayVideoFragment instance) {
        ccDDcDdccC.DDCD_2.DcCcCd(instance, videoShowPresenter.get());
        return instance;
    }

    /**
     * Holds the two inputs until build. Before constructing, build passes each stored value with
     * its class to DCcdDccDd.DCdCCdC_2.DcCcCd, so an unset module goes through that check first.
     */
    public static final class Builder implements VideoShowComponent.Builder {
        public app.component.DcCcCd_2 appModule;

        public CallStateManager imageLoaderModule;

        @Override
        public Builder appModule(app.component.DcCcCd_2 appModule) {
            // Stores what DCcdDccDd.DCdCCdC_2.CDDdCcDC returns for the argument, and a second call
            // replaces the earlier value.
            this.appModule = DCcdDccDd.DCdCCdC_2.CDDdCcDC(appModule);
            return this;
        }

        @Override
        public Builder imageLoaderModule(CallStateManager imageLoaderModule) {
            this.imageLoaderModule = DCcdDccDd.DCdCCdC_2.CDDdCcDC(imageLoaderModule);
            return this;
        }

        @Override
        public VideoShowComponent build() {
            // Both checks run before the constructor, so initialize starts only after they have
            // passed.
            DCcdDccDd.DCdCCdC_2.DcCcCd(imageLoaderModule, CallStateManager.class);
            DCcdDccDd.DCdCCdC_2.DcCcCd(appModule, app.component.DcCcCd_2.class);
            return new VideoShowComponentImpl(appModule, imageLoaderModule);
        }
    }

    /**
     * This class keeps nothing but the component, so each get() asks appComponent again. Like the
     * other providers below, it passes the result through DCcdDccDd.DCdCCdC_2.DCCcCcCCD with a
     * message about a null return from a component method.
     */
    public static class ApiServiceProvider implements cCCDC.DDcdcdCcc_2<dCdCc.ddcCd_2> {
        public final app.component.DcCcCd_2 appComponent;

        public ApiServiceProvider(app.component.DcCcCd_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public dCdCc.ddcCd_2 get() {
            return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.DCdCCdC(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements cCCDC.DDcdcdCcc_2<Gson> {
        public final app.component.DcCcCd_2 appComponent;

        public GsonProvider(app.component.DcCcCd_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.cdCdcC(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements cCCDC.DDcdcdCcc_2<Application> {
        public final app.component.DcCcCd_2 appComponent;

        public ApplicationProvider(app.component.DcCcCd_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.DDcdcdCcc(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements cCCDC.DDcdcdCcc_2<RxErrorHandler> {
        public final app.component.DcCcCd_2 appComponent;

        public RxErrorHandlerProvider(app.component.DcCcCd_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.CDDdCcDC(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ImageLoaderProvider implements cCCDC.DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> {
        public final app.component.DcCcCd_2 appComponent;

        public ImageLoaderProvider(app.component.DcCcCd_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.seal.inject.CDDdCcDC_2 get() {
            return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements cCCDC.DDcdcdCcc_2<dCdCc.dCCC_2> {
        public final app.component.DcCcCd_2 appComponent;

        public RepositoryProvider(app.component.DcCcCd_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public dCdCc.dCCC_2 get() {
            return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.dDCddDCc(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
