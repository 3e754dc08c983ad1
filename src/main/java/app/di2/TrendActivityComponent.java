/*
 * Wires one shared MainPresenter into nine trend activities, using an app-level component and a
 * TrendBaseApi instance as its inputs. A Builder collects both, build() creates the component, and
 * the constructor runs initialize. initialize turns each app-level getter into a Provider and
 * layers memoized providers for MainModel and MainPresenter on top. Each inject* override forwards
 * to a typed helper that hands the presenter to ActivityInjector.injectPresenter. The app-level
 * providers keep only the component reference, so those objects are fetched when MainModel or
 * MainPresenter is first built.
 */
package app.di2;

import app.trend.di.MainPresenterFactory;

import app.trend.api.TrendBaseApi;

import android.app.Application;

import com.google.gson.Gson;
import com.priratra.her.trend.mvp.model.MainModel;
import com.priratra.her.trend.mvp.model.MainModel_Factory;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.activity.AlbumBigImageActivity;
import com.priratra.her.trend.mvp.ui.activity.MainActivity;
import com.priratra.her.trend.mvp.ui.activity.PhonographDetailActivity;
import com.priratra.her.trend.mvp.ui.activity.PhonographPublishActivity;
import com.priratra.her.trend.mvp.ui.activity.PostNewsActivity;
import com.priratra.her.trend.mvp.ui.activity.ReportActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendDetailActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendLoveActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendNoticeActivity;

import app.manager.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import injector.ActivityInjector;
import javax.inject.Provider;

public final class TrendActivityComponent implements ActivityComponent {
    /**
     * Memoized by DoubleCheck in initialize, so every activity injected through this component
     * receives the same MainPresenter; another component instance builds its own.
     */
    public Provider<MainPresenter> presenter;

    /**
     * One MainModel per component, built on first use from navigator, gson and application.
     */
    public Provider<MainModel> mainModel;

    /**
     * Holds the RepositoryManager that the app component returns from getPrefsStore.
     */
    public Provider<RepositoryManager> navigator;

    public Provider<Application> application;

    public Provider<Gson> gson;

    /**
     * Wraps the TrendBaseApi passed to the builder; get() returns that same object each time.
     */
    public Provider<TrendBaseApi> modelModule;

    public Provider<RxErrorHandler> errorHandler;

    public Provider<app.image.ImageLoader> imageLoader;

    /**
     * Holds the AppManager returned by the app component's getLegacyConfig.
     */
    public Provider<app.manager.AppManager> apiService;

    /**
     * Normally reached through builder(), whose setters and build() ensure both arguments are
     * non-null; the constructor itself does not check them.
     */
    public TrendActivityComponent(app.component.AppComponent appComponent, TrendBaseApi apiModule) {
        initialize(appComponent, apiModule);
    }

    public static ActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: MainModel_Factory.create and MainPresenterFactory.create take the
     * field values at the moment of the call, so each provider field they receive must already be
     * assigned or the factory would hold null.
     */
    public final void initialize(final app.component.AppComponent appComponent, final TrendBaseApi apiModuleParam) {
        this.navigator = new NavigatorProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        // DoubleCheck makes only the first get() construct a MainModel; later calls return the
        // cached one.
        this.mainModel = DoubleCheck.provider(MainModel_Factory.create(navigator, gson, application));
        this.modelModule = InstanceFactory.create(apiModuleParam);
        this.errorHandler = new ErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.apiService = new ApiServiceProvider(appComponent);
        // Runs last because it consumes six fields set above; nothing is constructed until
        // presenter.get() first runs.
        this.presenter = DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModel,
                modelModule, errorHandler, application, imageLoader, apiService));
    }

    /**
     * The void interface methods drop the helper's return value; the helpers return the activity
     * so they can also be used in a chain.
     */
    @Override
    public void injectMain(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void injectAlbumBigImage(AlbumBigImageActivity mainActivity) {
        injectAlbumBigImageActivity(mainActivity);
    }

    @Override
    public void injectTrendNotice(TrendNoticeActivity trendNoticeActivity) {
        injectTrendNoticeActivity(trendNoticeActivity);
    }

    @Override
    public void injectTrendLove(TrendLoveActivity trendLoveActivity) {
        injectTrendLoveActivity(trendLoveActivity);
    }

    @Override
    public void injectPhonographPublish(PhonographPublishActivity phonographPublishActivity) {
        injectPhonographPublishActivity(phonographPublishActivity);
    }

    @Override
    public void injectReport(ReportActivity reportActivity) {
        injectReportActivity(reportActivity);
    }

    @Override
    public void injectPhonographDetail(PhonographDetailActivity phonographDetailActivity) {
        injectPhonographDetailActivity(phonographDetailActivity);
    }

    @Override
    public void injectPostNews(PostNewsActivity postNewsActivity) {
        injectPostNewsActivity(postNewsActivity);
    }

    @Override
    public void injectTrendDetail(TrendDetailActivity trendDetailActivity) {
        injectTrendDetailActivity(trendDetailActivity);
    }

    /**
     * Each helper calls presenter.get(), which after the first injection returns the cached
     * presenter, and passes it to ActivityInjector.injectPresenter before returning the same
     * activity object.
     */
    public final PostNewsActivity injectPostNewsActivity(PostNewsActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public final PhonographDetailActivity injectPhonographDetailActivity(
            PhonographDetailActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public final PhonographPublishActivity injectPhonographPublishActivity(
            PhonographPublishActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public final TrendLoveActivity injectTrendLoveActivity(TrendLoveActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public final TrendDetailActivity injectTrendDetailActivity(TrendDetailActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public final TrendNoticeActivity injectTrendNoticeActivity(TrendNoticeActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public final MainActivity injectMainActivity(MainActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public final ReportActivity injectReportActivity(ReportActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public final AlbumBigImageActivity injectAlbumBigImageActivity(
            AlbumBigImageActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Setters return this for chaining, may be called in any order, and a later call replaces an
     * earlier value.
     */
    public static final class Builder implements ActivityComponent.Builder {
        public app.component.AppComponent appDependencies;

        public TrendBaseApi apiModule;

        @Override
        public Builder setAppDependencies(app.component.AppComponent appComponent) {
            // A null app component fails here with NullPointerException rather than later at
            // build().
            this.appDependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setApiModule(TrendBaseApi apiModuleParam) {
            this.apiModule = Preconditions.checkNotNull(apiModuleParam);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException if a setter was never called; apiModule is checked
            // first, so when both are missing the error names TrendBaseApi.
            Preconditions.checkBuilderRequirement(apiModule, TrendBaseApi.class);
            Preconditions.checkBuilderRequirement(appDependencies, app.component.AppComponent.class);
            // Each build() returns a new component with its own presenter and model caches.
            return new TrendActivityComponent( appDependencies,apiModule);
        }
    }

    /**
     * Adapts getPrefsStore to a Provider; nothing is cached here, so each get() asks the app
     * component again.
     */
    public static class NavigatorProvider implements Provider<RepositoryManager> {
        public final app.component.AppComponent appComponent;

        public NavigatorProvider(app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // A null from the app component becomes a NullPointerException with this message
            // instead of reaching MainModel or MainPresenter.
            return Preconditions.checkNotNull(appComponent.getPrefsStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getGson to a Provider, with the same per-call lookup and null check.
     */
    public static class GsonProvider implements Provider<com.google.gson.Gson> {
        public final app.component.AppComponent appComponent;

        public GsonProvider(app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.getGson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getApplication to a Provider, with the same per-call lookup and null check.
     */
    public static class ApplicationProvider implements Provider<android.app.Application> {
        public final app.component.AppComponent appComponent;

        public ApplicationProvider(app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public android.app.Application get() {
            return Preconditions.checkNotNull(appComponent.getApplication(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getRxErrorHandler to a Provider, with the same per-call lookup and null check.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final app.component.AppComponent appComponent;

        public ErrorHandlerProvider(app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.getRxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts imageLoader() to a Provider, with the same per-call lookup and null check.
     */
    public static class ImageLoaderProvider implements Provider<app.image.ImageLoader> {
        public final app.component.AppComponent appComponent;

        public ImageLoaderProvider(app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.image.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApiServiceProvider implements Provider<app.manager.AppManager> {
        public final app.component.AppComponent appComponent;

        public ApiServiceProvider(app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.manager.AppManager get() {
            // Returns the result of getLegacyConfig under the same null rule as the other
            // providers.
            return Preconditions.checkNotNull(appComponent.getLegacyConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
