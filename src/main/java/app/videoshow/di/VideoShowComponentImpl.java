/*
 * Wires the video-show screens to one shared presenter. initialize turns an AppComponent and a
 * CallStateManager into providers, and each inject method takes the presenter from them and hands
 * it to an ActivityInjector or FragmentInjector helper. Values from the AppComponent come through
 * small provider classes that ask the component again on every get(). The model and presenter are
 * wrapped in DoubleCheck, so one component builds each of them once, on first use, and then reuses
 * it. The Builder collects both inputs, checks them and calls the constructor, which runs
 * initialize.
 */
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
import callstate.CallStateManager;
import app.component.AppComponent;
import app.image.ImageLoader;
import app.manager.AppManager;
import app.manager.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import injector.ActivityInjector;
import injector.FragmentInjector;
import javax.inject.Provider;

public final class VideoShowComponentImpl implements VideoShowComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() builds the model from the three
     * AppComponent-backed providers and later calls return that same object.
     */
    public Provider<VideoShowModel> videoShowModel;

    /**
     * Despite its name, this holds the CallStateManager passed to the constructor, wrapped by
     * InstanceFactory so get() returns that exact object; it is the presenter factory's second
     * argument.
     */
    public Provider<CallStateManager> imageLoader;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<AppManager> repositoryProvider;

    /**
     * Every inject helper calls get() on this, so all eight screens injected by the same component
     * share one presenter instance.
     */
    public Provider<VideoShowPresenter> videoShowPresenter;

    /**
     * Backed by AppComponent.getPrefsStore() and given to the model factory first, ahead of
     * gsonProvider and applicationProvider.
     */
    public Provider<RepositoryManager> apiServiceProvider;

    public Provider<Gson> gsonProvider;

    /**
     * Read by both the model factory and the presenter factory, so both see the Application from
     * the same AppComponent.
     */
    public Provider<Application> applicationProvider;

    /**
     * Public, so a caller can bypass the Builder and its null checks; initialize runs here so
     * every field is set before any inject method can run.
     */
    public VideoShowComponentImpl(AppComponent appComponent, CallStateManager callStateManager) {
        initialize(appComponent, callStateManager);
    }

    /**
     * Returns a fresh Builder each time, so inputs set on one builder do not carry over to
     * another.
     */
    public static VideoShowComponent.Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters because each factory receives the provider objects at the moment it is called.
     * If the model assignment moved above the first three lines, VideoShowModel_Factory.create
     * would get null providers. If the presenter assignment moved above the model or any of the
     * providers it takes, its factory would get null arguments in the same way.
     */
    public final void initialize(final AppComponent appComponent, final CallStateManager callStateManager) {
        this.apiServiceProvider = new ApiServiceProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.videoShowModel =
                DoubleCheck.provider(
                        VideoShowModel_Factory.create(
                                apiServiceProvider, gsonProvider, applicationProvider));
        this.imageLoader = InstanceFactory.create(callStateManager);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.repositoryProvider = new RepositoryProvider(appComponent);
        // The presenter factory takes six providers in this order: model, CallStateManager, error
        // handler, application, ImageLoader and the AppManager one; DoubleCheck keeps the first
        // presenter it makes.
        this.videoShowPresenter =
                DoubleCheck.provider(
                        VideoShowPresenter_Factory.newInstance(
                                (Provider) videoShowModel,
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
     * Activities receive the presenter through ActivityInjector and fragments through
     * FragmentInjector, so a new screen has to use the helper that matches its kind. The instance
     * is returned to allow chaining, but the interface methods drop it.
     */
    public final ManagerVideoShowListActivity injectManagerVideoShowListActivity(
            ManagerVideoShowListActivity instance) {
        ActivityInjector.injectPresenter(instance, videoShowPresenter.get());
        return instance;
    }

    public final VideoListFragment injectVideoListFragment(VideoListFragment instance) {
        // Fragments receive the same presenter object as the activities; whichever screen is
        // injected first, of either kind, triggers construction of the model and presenter.
        FragmentInjector.injectPresenter(instance, videoShowPresenter.get());
        return instance;
    }

    public final VideoShowDetailActivity injectVideoShowDetailActivity(VideoShowDetailActivity instance) {
        ActivityInjector.injectPresenter(instance, videoShowPresenter.get());
        return instance;
    }

    public final VideoShowUpLoadActivity injectVideoShowUpLoadActivity(VideoShowUpLoadActivity instance) {
        ActivityInjector.injectPresenter(instance, videoShowPresenter.get());
        return instance;
    }

    public final MaleVideoShowFragment injectMaleVideoShowFragment(MaleVideoShowFragment instance) {
        FragmentInjector.injectPresenter(instance, videoShowPresenter.get());
        return instance;
    }

    public final WomanVideoShowFragment injectWomanVideoShowFragment(WomanVideoShowFragment instance) {
        FragmentInjector.injectPresenter(instance, videoShowPresenter.get());
        return instance;
    }

    public final PlayVideoFragment injectPlayVideoFragment(PlayVideoFragment instance) {
        FragmentInjector.injectPresenter(instance, videoShowPresenter.get());
        return instance;
    }

    public final WomanPlayVideoFragment injectWomanPlayVideoFragment(WomanPlayVideoFragment instance) {
        FragmentInjector.injectPresenter(instance, videoShowPresenter.get());
        return instance;
    }

    /**
     * Holds the two inputs until build. Before constructing, build passes each stored value with
     * its class to Preconditions.checkBuilderRequirement, so an unset module goes through that check first.
     */
    public static final class Builder implements VideoShowComponent.Builder {
        public AppComponent appModule;

        public CallStateManager imageLoaderModule;

        @Override
        public Builder appModule(AppComponent appModule) {
            // Stores what Preconditions.checkNotNull returns for the argument, and a second call
            // replaces the earlier value.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public Builder imageLoaderModule(CallStateManager imageLoaderModule) {
            // Same null check and overwrite rule as appModule; the stored value later becomes the
            // instance behind the component's imageLoader field.
            this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
            return this;
        }

        @Override
        public VideoShowComponent build() {
            // Requirements are checked in this order, so when neither input is set the failure
            // reports CallStateManager, and AppComponent is reported only once the
            // CallStateManager is present.
            Preconditions.checkBuilderRequirement(imageLoaderModule, CallStateManager.class);
            Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
            // The AppComponent goes first here, matching the parameter order of the constructor
            // and initialize.
            return new VideoShowComponentImpl(appModule, imageLoaderModule);
        }
    }

    /**
     * This class keeps nothing but the component, so each get() asks appComponent again. Like the
     * other providers below, it passes the result through Preconditions.checkNotNull with a
     * message about a null return from a component method.
     */
    public static class ApiServiceProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // The provider's type is RepositoryManager but the value comes from getPrefsStore(); a
            // null result fails in checkNotNull with the message below instead of reaching the
            // model factory.
            return Preconditions.checkNotNull(appComponent.getPrefsStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Nothing is cached here; any reuse comes from the DoubleCheck around the model that
            // consumes this provider.
            return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Only the presenter factory receives this provider; the model factory does not.
            return Preconditions.checkNotNull(appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // Calls imageLoader() on the component, so the presenter gets this ImageLoader
            // separately from the CallStateManager held in the component's field named
            // imageLoader.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // The provider's type is AppManager but the value comes from getLegacyConfig(); it is
            // the last argument of the presenter factory.
            return Preconditions.checkNotNull(appComponent.getLegacyConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
