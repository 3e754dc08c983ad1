package di;

import app.component.AppComponent;
import app.trend.api.PhonographBaseApi;
import app.trend.di.TrendPresenterFactory;

import com.priratra.her.trend.mvp.model.TrendModel_Factory;
import com.priratra.her.trend.mvp.presenter.TrendPresenter;

import dagger.internal.Preconditions;

import injector.FragmentInjector;

/**
 * Component of the trend screens that work with TrendPresenter (the like list, the phonograph list,
 * the comment and topic dialogs): from the app component and the screen, which is the presenter's
 * view, it builds the TrendModel and one TrendPresenter, and inject puts that presenter into the
 * screen's presenter field. builder() and getInstance() both start a new component.
 */
public final class CallStateManager {

    private final TrendPresenter presenter;

    private CallStateManager(AppComponent appComponent, PhonographBaseApi view) {
        TrendModel_Factory model = TrendModel_Factory.create(appComponent::getPrefsStore, appComponent::getGson, appComponent::getApplication);
        presenter = TrendPresenterFactory.create(model::get, () -> view, appComponent::getRxErrorHandler,
                appComponent::getApplication, appComponent::imageLoader, appComponent::getLegacyConfig).get();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder getInstance() {
        return builder();
    }

    public void inject(PhonographBaseApi screen) {
        FragmentInjector.injectPresenter(screen, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PhonographBaseApi view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PhonographBaseApi view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder fragment(PhonographBaseApi fragment) {
            return view(fragment);
        }

        public CallStateManager build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PhonographBaseApi.class);
            return new CallStateManager(appComponent, view);
        }
    }
}
