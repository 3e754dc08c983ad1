/*
 * Wires the group fragments to a presenter built from app-wide services. initialize turns each
 * AppComponent getter into a Provider and wraps the builder's RoomServiceContract as a fixed
 * instance provider. It also wraps the model and presenter factories in DoubleCheck, so each is
 * created at most once per component. Every inject method then fetches that cached MainPresenter
 * and hands it to FragmentInjector. The builder must receive both inputs before build, which
 * constructs the component and runs initialize once.
 */
package app.group.di;

import android.app.Application;

import com.google.gson.Gson;
import com.priratra.her.group.mvp.model.MainModel;
import com.priratra.her.group.mvp.model.MainModel_Factory;
import com.priratra.her.group.mvp.presenter.MainPresenter;
import com.priratra.her.group.mvp.ui.fragment.ChatRoomMembersFragment;
import com.priratra.her.group.mvp.ui.fragment.ForbiddenRosterFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupHistoryFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupHotFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupMembersManageFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupRankingFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupVisitorManageFragment;
import com.priratra.her.group.mvp.ui.fragment.PartyFragment;
import com.priratra.her.group.mvp.ui.fragment.VisitorFragment;

import app.component.AppComponent;
import app.group.api.RoomServiceContract;
import app.image.ImageLoader;
import injector.FragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import group.presenter.factory.MainPresenterFactory;
import app.manager.AppManager;
import app.manager.RepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hands one shared MainPresenter to every group fragment. All other dependencies come from the
 * AppComponent and the RoomServiceContract given to the builder.
 */
public final class GroupComponentImpl implements GroupComponent {
    /**
     * Yields the RepositoryManager from AppComponent.getPrefsStore(). The lookup runs again on
     * every get, with no caching in this class.
     */
    public Provider<RepositoryManager> groupServiceProvider;

    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the MainModel and later gets return that
     * same instance.
     */
    public Provider<MainModel> mainModelProvider;

    /**
     * Always returns the exact RoomServiceContract given to the builder's view method.
     */
    public Provider<RoomServiceContract> moduleProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    /**
     * Supplies the AppManager obtained from AppComponent.getLegacyConfig().
     */
    public Provider<AppManager> groupDataSourceProvider;

    /**
     * Holds the single presenter of this component. It is created lazily on the first inject call,
     * which also creates the model on demand.
     */
    public Provider<MainPresenter> mainPresenterProvider;

    /**
     * The arguments are not checked here. Only the builder's build path rejects a missing or null
     * input.
     */
    public GroupComponentImpl(AppComponent appComponentParam, RoomServiceContract moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    /**
     * Each call yields a new builder with both inputs unset.
     */
    public static GroupComponent.ComponentBuilder builder() {
        return new ComponentBuilderImpl();
    }

    /**
     * Each public inject method delegates to a same-typed helper below and discards the fragment
     * it returns.
     */
    @Override
    public void injectGroupMembersManage(GroupMembersManageFragment fragment) {
        injectGroupMembersManageFragment(fragment);
    }

    @Override
    public void injectParty(PartyFragment fragment) {
        injectPartyFragment(fragment);
    }

    @Override
    public void injectGroupRanking(GroupRankingFragment fragment) {
        injectGroupRankingFragment(fragment);
    }

    @Override
    public void injectGroup(GroupFragment fragment) {
        injectGroupFragment(fragment);
    }

    @Override
    public void injectGroupHistory(GroupHistoryFragment fragment) {
        injectGroupHistoryFragment(fragment);
    }

    @Override
    public void injectVisitor(VisitorFragment fragment) {
        injectVisitorFragment(fragment);
    }

    @Override
    public void injectChatRoomMembers(ChatRoomMembersFragment fragment) {
        injectChatRoomMembersFragment(fragment);
    }

    @Override
    public void injectGroupVisitorManage(GroupVisitorManageFragment fragment) {
        injectGroupVisitorManageFragment(fragment);
    }

    @Override
    public void injectForbiddenRoster(ForbiddenRosterFragment fragment) {
        injectForbiddenRosterFragment(fragment);
    }

    @Override
    public void injectGroupHot(GroupHotFragment fragment) {
        injectGroupHotFragment(fragment);
    }

    /**
     * The order of assignments matters. Each factory receives the field values as they stand at
     * this moment, so every provider must be assigned before it is passed on. A field still null
     * here would hand null to the factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final RoomServiceContract moduleParam) {
        this.groupServiceProvider = new GroupRepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model takes the repository, Gson and Application providers. Nothing is fetched from
        // them until the DoubleCheck wrapper's first get.
        this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(groupServiceProvider, gsonProvider, applicationProvider));
        // Wraps the view, already null-checked by the builder, so it can travel with the other
        // providers.
        this.moduleProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.groupDataSourceProvider = new GroupDataSourceProvider(appComponentParam);
        // The raw Provider cast drops the model provider's generic type to match the factory
        // parameter, and the unchecked warning it raises is suppressed above. The argument order
        // must follow the factory's parameter order: model, view, error handler, application,
        // image loader, AppManager.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, groupDataSourceProvider));
    }

    /**
     * The first helper called in a component builds MainPresenter, and through it MainModel; later
     * calls reuse both. The fragment is returned unchanged.
     */
    public final ChatRoomMembersFragment injectChatRoomMembersFragment(ChatRoomMembersFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    public final GroupFragment injectGroupFragment(GroupFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    public final GroupHistoryFragment injectGroupHistoryFragment(GroupHistoryFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    /**
     * This helper follows the same pattern: GroupHotFragment receives the identical presenter
     * instance held by mainPresenterProvider.
     */
    public final GroupHotFragment injectGroupHotFragment(GroupHotFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    public final GroupMembersManageFragment injectGroupMembersManageFragment(GroupMembersManageFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    public final GroupRankingFragment injectGroupRankingFragment(GroupRankingFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    public final GroupVisitorManageFragment injectGroupVisitorManageFragment(GroupVisitorManageFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    public final ForbiddenRosterFragment injectForbiddenRosterFragment(ForbiddenRosterFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    public final PartyFragment injectPartyFragment(PartyFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    /**
     * VisitorFragment ends up with the same presenter as every other fragment injected by this
     * component. For example, a GroupFragment injected earlier and this one hold one object.
     */
    public final VisitorFragment injectVisitorFragment(VisitorFragment instance) {
        FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    /**
     * Both fields start null. Calling view or appComponent again replaces the stored value. build
     * can be called repeatedly and yields a separate component each time.
     */
    public static final class ComponentBuilderImpl implements ComponentBuilder {
        public RoomServiceContract module;

        public AppComponent appComponent;

        @Override
        public GroupComponent build() {
            // A missing input makes build throw IllegalStateException. The view is checked before
            // the AppComponent.
            Preconditions.checkBuilderRequirement(module, RoomServiceContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GroupComponentImpl(appComponent, module);
        }

        @Override
        public ComponentBuilderImpl view(RoomServiceContract moduleParam) {
            // checkNotNull throws NullPointerException at once for null, so a null is never
            // stored.
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public ComponentBuilderImpl appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }
    }

    /**
     * Bridges AppComponent.getPrefsStore() to the Provider type the model factory expects. The
     * component is only stored at construction, not called.
     */
    public static class GroupRepositoryProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public GroupRepositoryProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * Returns the repository.
         *
         * @return the repository.
         */
        @Override
        public RepositoryManager get() {
            // If the AppComponent returns null, this get throws NullPointerException with the
            // given message, so null never reaches the model.
            return Preconditions.checkNotNull(appComponent.getPrefsStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the model factory. Like the other providers here, it asks the AppComponent afresh on
     * each get.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * Returns gson.
         *
         * @return gson.
         */
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the model factory and the presenter factory.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * Returns the application.
         *
         * @return the application.
         */
        @Override
        public Application get() {
            // A null Application throws here on the get that needs it, not at component
            // construction.
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the presenter factory.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * Returns the rxerrorhandler.
         *
         * @return the rxerrorhandler.
         */
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the presenter factory.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * Returns the image loader.
         *
         * @return the image loader.
         */
        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the presenter's AppManager argument, sourced from getLegacyConfig() rather than a
     * getter named for AppManager.
     */
    public static class GroupDataSourceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public GroupDataSourceProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * Returns the appmanager.
         *
         * @return the appmanager.
         */
        @Override
        public AppManager get() {
            // As with the other providers, a null result throws NullPointerException on this get
            // instead of reaching the presenter.
            return Preconditions.checkNotNull(appComponent.getLegacyConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
