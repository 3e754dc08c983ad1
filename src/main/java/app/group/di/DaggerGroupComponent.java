/*
 * Builds a dependency graph that turns one AppComponent and one GroupServiceContract into a single
 * memoized GroupPresenter, then hands that presenter to group activities and one dialog. The
 * Builder collects both inputs and checks that they are present. The constructor then runs
 * initialize, which links adapter providers (each reading one getter of the AppComponent) into a
 * memoized GroupModel and then the memoized presenter. Each inject method forwards to a
 * performInject method, which passes the instance and groupPresenterProvider.get() to
 * ActivityInjector or DialogInjector. Because the presenter provider is wrapped in DoubleCheck,
 * every screen injected through the same component instance receives the same presenter.
 */
package app.group.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Application;

import com.google.gson.Gson;
import com.priratra.her.group.mvp.model.GroupModel;
import com.priratra.her.group.mvp.model.GroupModel_Factory;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.activity.ChatRoomMembersActivity;
import com.priratra.her.group.mvp.ui.activity.ForbiddenRosterActivity;
import com.priratra.her.group.mvp.ui.activity.FreeGroupActivity;
import com.priratra.her.group.mvp.ui.activity.GroupAppointActivity;
import com.priratra.her.group.mvp.ui.activity.GroupCreateActivity;
import com.priratra.her.group.mvp.ui.activity.GroupEditInfoActivity;
import com.priratra.her.group.mvp.ui.activity.GroupIconRuleActivity;
import com.priratra.her.group.mvp.ui.activity.GroupIconUploadActivity;
import com.priratra.her.group.mvp.ui.activity.GroupInfoActivity;
import com.priratra.her.group.mvp.ui.activity.GroupMembersActivity;
import com.priratra.her.group.mvp.ui.activity.GroupMembersAppointActivity;
import com.priratra.her.group.mvp.ui.activity.GroupMembersManageActivity;
import com.priratra.her.group.mvp.ui.activity.GroupMembersSearchActivity;
import com.priratra.her.group.mvp.ui.activity.GroupRankingActivity;
import com.priratra.her.group.mvp.ui.activity.GroupVerifyApplyActivity;
import com.priratra.her.group.mvp.ui.activity.GroupVestActivity;
import com.priratra.her.group.mvp.ui.activity.MainActivity;
import com.priratra.her.group.mvp.ui.popup.GroupJoinFragmentDialog;

import app.component.AppComponent;
import app.group.api.GroupServiceContract;
import app.image.ImageLoader;
import group.presenter.factory.GroupPresenterFactory;
import injector.ActivityInjector;
import injector.DialogInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import app.manager.AppManager;
import app.manager.RepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Component that supplies a shared GroupPresenter to the group screens and dialogs.
public final class DaggerGroupComponent implements AppConfigUtil {

    /**
     * Calls AppComponent.getGson() on each get without caching it; only the GroupModel factory
     * consumes it.
     */
    public Provider<Gson> gsonProvider;

    /**
     * Sources the RepositoryManager from AppComponent.getPrefsStore() through ServiceProvider, not
     * from a repository-named getter.
     */
    public Provider<RepositoryManager> repositoryProvider;

    public Provider<Application> applicationProvider;

    /**
     * Memoized by DoubleCheck in initialize, so the first get builds the GroupModel and later gets
     * return that same object.
     */
    public Provider<GroupModel> groupModelProvider;

    /**
     * Wraps the GroupServiceContract passed to the constructor via InstanceFactory, so every get
     * returns that exact object rather than a new one.
     */
    public Provider<GroupServiceContract> moduleProvider;

    /**
     * Sources the AppManager from AppComponent.getLegacyConfig() through ApiServiceProvider.
     */
    public Provider<AppManager> apiServiceProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<ImageLoader>
            imageLoaderProvider;

    /**
     * Memoized presenter. Every performInject method reads from it, so all injected screens of one
     * component share one GroupPresenter.
     */
    public Provider<GroupPresenter>
            groupPresenterProvider;

    /**
     * Every provider field stays null until initialize runs here. Calling this constructor
     * directly skips the Builder's presence checks, so null arguments are not rejected at this
     * point.
     */
    public DaggerGroupComponent(
            AppComponent appComponentParam, GroupServiceContract groupModuleParam) {
        initialize(appComponentParam, groupModuleParam);
    }

    /**
     * Returns a fresh Builder on each call. Components built from separate builders hold separate
     * presenter instances.
     */
    public static AppConfigUtil.GroupComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Passes the shared presenter to ActivityInjector and returns the same instance so callers can
     * chain. Calling get here triggers the first construction of GroupModel and GroupPresenter if
     * no earlier injection has done so.
     */
    public final GroupAppointActivity performInjectGroupAppointActivity(GroupAppointActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    public final GroupVerifyApplyActivity performInjectGroupVerifyApplyActivity(GroupVerifyApplyActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    public final GroupRankingActivity performInjectGroupRankingActivity(GroupRankingActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    public final ChatRoomMembersActivity performInjectChatRoomMembersActivity(ChatRoomMembersActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    public final FreeGroupActivity performInjectFreeGroupActivity(FreeGroupActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    public final GroupCreateActivity performInjectGroupCreateActivity(GroupCreateActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    public final GroupVestActivity performInjectGroupVestActivity(GroupVestActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    /**
     * Interface entry point that discards the instance returned by the perform method. The other
     * inject overrides follow this same pattern.
     */
    @Override
    public void injectGroupMembersSearchActivity(GroupMembersSearchActivity activity) {
        performInjectGroupMembersSearchActivity(activity);
    }

    /**
     * Like the other activity variants, pulls the memoized presenter, so repeated injections of
     * new activity instances still receive the same presenter object.
     */
    public final GroupMembersSearchActivity performInjectGroupMembersSearchActivity(GroupMembersSearchActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectGroupEditInfoActivity(GroupEditInfoActivity activity) {
        performInjectGroupEditInfoActivity(activity);
    }

    public final GroupEditInfoActivity performInjectGroupEditInfoActivity(GroupEditInfoActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        performInjectMainActivity(activity);
    }

    public final MainActivity performInjectMainActivity(MainActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectGroupAppointActivity(GroupAppointActivity activity) {
        performInjectGroupAppointActivity(activity);
    }

    @Override
    public void injectGroupMembersManageActivity(GroupMembersManageActivity activity) {
        performInjectGroupMembersManageActivity(activity);
    }

    public final GroupMembersManageActivity performInjectGroupMembersManageActivity(GroupMembersManageActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectGroupIconRuleActivity(GroupIconRuleActivity activity) {
        performInjectGroupIconRuleActivity(activity);
    }

    public final GroupIconRuleActivity performInjectGroupIconRuleActivity(GroupIconRuleActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectGroupVestActivity(GroupVestActivity activity) {
        performInjectGroupVestActivity(activity);
    }

    /**
     * The dialog is the one target routed through DialogInjector instead of ActivityInjector, but
     * it still receives the same shared presenter.
     */
    @Override
    public void injectGroupJoinFragmentDialog(GroupJoinFragmentDialog dialog) {
        performInjectGroupJoinFragmentDialog(dialog);
    }

    /**
     * Returns the dialog after injection, mirroring the activity perform methods.
     */
    public final GroupJoinFragmentDialog performInjectGroupJoinFragmentDialog(GroupJoinFragmentDialog instance) {
        DialogInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectGroupIconUploadActivity(GroupIconUploadActivity activity) {
        performInjectGroupIconUploadActivity(activity);
    }

    public final GroupIconUploadActivity performInjectGroupIconUploadActivity(GroupIconUploadActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectGroupRankingActivity(GroupRankingActivity activity) {
        performInjectGroupRankingActivity(activity);
    }

    /**
     * Defined here, while its interface override injectGroupMembersAppointActivity appears further
     * down and delegates to it.
     */
    public final GroupMembersAppointActivity performInjectGroupMembersAppointActivity(GroupMembersAppointActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectForbiddenRosterActivity(ForbiddenRosterActivity activity) {
        performInjectForbiddenRosterActivity(activity);
    }

    @Override
    public void injectGroupCreateActivity(GroupCreateActivity activity) {
        performInjectGroupCreateActivity(activity);
    }

    @Override
    public void injectGroupMembersAppointActivity(GroupMembersAppointActivity activity) {
        performInjectGroupMembersAppointActivity(activity);
    }

    public final ForbiddenRosterActivity performInjectForbiddenRosterActivity(ForbiddenRosterActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectChatRoomMembersActivity(ChatRoomMembersActivity activity) {
        performInjectChatRoomMembersActivity(activity);
    }

    @Override
    public void injectGroupMembersActivity(GroupMembersActivity activity) {
        performInjectGroupMembersActivity(activity);
    }

    public final GroupMembersActivity performInjectGroupMembersActivity(GroupMembersActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectFreeGroupActivity(FreeGroupActivity activity) {
        performInjectFreeGroupActivity(activity);
    }

    @Override
    public void injectGroupVerifyApplyActivity(GroupVerifyApplyActivity activity) {
        performInjectGroupVerifyApplyActivity(activity);
    }

    @Override
    public void injectGroupInfoActivity(GroupInfoActivity activity) {
        performInjectGroupInfoActivity(activity);
    }

    public final GroupInfoActivity performInjectGroupInfoActivity(GroupInfoActivity instance) {
        ActivityInjector.injectMembers(
                instance,
                groupPresenterProvider.get());
        return instance;
    }

    /**
     * The order of assignments matters. Each factory receives the current field values, so any
     * provider used as an argument must already be assigned, or a null would be captured.
     */
    public final void initialize(
            final AppComponent appComponentParam, final GroupServiceContract groupModuleParam) {
        // Assigned before the GroupModel factory below, which takes repositoryProvider,
        // gsonProvider and applicationProvider as its inputs.
        this.repositoryProvider = new ServiceProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck makes the GroupModel a per-component singleton. GroupModel_Factory.create
        // receives the three adapter providers and asks them for values only when a model is
        // built.
        this.groupModelProvider =
                DoubleCheck.provider(
                        GroupModel_Factory.create(
                                repositoryProvider, gsonProvider, applicationProvider));
        // The GroupServiceContract instance is exposed as a provider so the presenter factory can
        // take it in the same form as its other inputs.
        this.moduleProvider = InstanceFactory.create(groupModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);

        // The presenter is memoized in the same way as the model. On the first get it takes the
        // single GroupModel from groupModelProvider, so both singletons are tied to this component
        // instance.
        this.groupPresenterProvider =
                DoubleCheck.provider(
                        GroupPresenterFactory.create(
                                (Provider) groupModelProvider,
                                moduleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                apiServiceProvider));
    }

    /**
     * Holds the two required inputs until build. Both fields start null, and the setters overwrite
     * any earlier value.
     */
    public static final class Builder implements AppConfigUtil.GroupComponentBuilder {
        public GroupServiceContract groupModule;

        public AppComponent appComponent;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on a null argument instead of deferring the failure to
            // build.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(GroupServiceContract groupModule) {
            // Stores the GroupServiceContract that initialize later wraps as moduleProvider.
            this.groupModule = checkNotNull(groupModule);
            return this;
        }

        @Override
        public AppConfigUtil build() {
            // groupModule is checked before appComponent, so when neither setter was called the
            // thrown error names GroupServiceContract first.
            checkBuilderRequirement(groupModule, GroupServiceContract.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGroupComponent(appComponent, groupModule);
        }
    }

    /**
     * Adapts AppComponent.getGson() to Provider. Like the sibling adapters, it stores only the
     * AppComponent reference and calls the getter anew on every get.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns
            // null, so a missing Gson fails at the first get rather than later inside GroupModel.
            return checkNotNullFromComponent(appComponent.getGson());
        }
    }

    /**
     * Supplies the RepositoryManager type, but reads it from getPrefsStore().
     */
    public static class ServiceProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // A null store from the AppComponent fails here, when GroupModel is first constructed.
            return checkNotNullFromComponent(appComponent.getPrefsStore());
        }
    }

    /**
     * Supplies the AppManager type from getLegacyConfig(). The presenter factory is its only
     * consumer.
     */
    public static class ApiServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return checkNotNullFromComponent(appComponent.getLegacyConfig());
        }
    }

    /**
     * Reads AppComponent.imageLoader() on every get. Caching happens only through the memoized
     * presenter that consumes it.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return checkNotNullFromComponent(appComponent.imageLoader());
        }
    }

    /**
     * Feeds the error handler to the presenter factory, with the same null check on each get.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return checkNotNullFromComponent(appComponent.getRxErrorHandler());
        }
    }

    /**
     * The Application is shared by both GroupModel_Factory and GroupPresenterFactory through this
     * one adapter instance.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Throws a NullPointerException if the AppComponent returns no Application, which
            // would stop both the model and the presenter from being built.
            return checkNotNullFromComponent(appComponent.getApplication());
        }
    }
}
