/*
 * Assembles, for the message fragments and dialogs listed below, one shared MainPresenter and the
 * MainModel behind it, built from objects exposed by an AppComponent plus an ImChatApi instance. A
 * caller gets a Builder from newBuilder or builder, supplies both inputs, and build passes them to
 * the constructor, which runs initialize once to wire a chain of providers. Each nested provider
 * class forwards to one AppComponent getter on every get call. The model and presenter providers
 * are wrapped by DoubleCheck, so each is created on first use and then reused for the life of this
 * component. Every inject method reads the same presenter provider, so all screens injected by one
 * component instance share a presenter.
 */
package app.di.message;

import android.app.Application;

import api.ImChatApi;
import app.chat2.FragmentPresenterInjector;
import injector.DialogInjector;
import injector.FragmentInjector;
import app.presenter.MainPresenterFactory;

import com.google.gson.Gson;
import app.component.AppComponent;
import app.image.ImageLoader;
import app.manager.AppManager;
import app.manager.RepositoryManager;
import com.priratra.her.message.mvp.model.MainModel;
import com.priratra.her.message.mvp.model.MainModel_Factory;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.fragment.AddCommonWordDialogFragment;
import com.priratra.her.message.mvp.ui.fragment.CallRecordsFragment;
import com.priratra.her.message.mvp.ui.fragment.ChatRewardsDialog;
import com.priratra.her.message.mvp.ui.fragment.FriendsFragment;
import com.priratra.her.message.mvp.ui.fragment.GiftInputV2Fragment;
import com.priratra.her.message.mvp.ui.fragment.IntimateFragment;
import com.priratra.her.message.mvp.ui.fragment.MessageTopFrgment;
import com.priratra.her.message.mvp.ui.fragment.TableCallRecordsFragment;
import com.priratra.her.message.mvp.ui.fragment.TableMessageFragment;
import com.priratra.her.message.mvp.ui.fragment.V2MessageFragment;
import com.priratra.her.message.mvp.ui.fragment.WishGiftDialogFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its public inject methods are the MessageFragmentComponent calls, and each one forwards to a
 * final helper that does the actual injection.
 */
public final class DaggerMessageComponent
    implements MessageFragmentComponent
{
    /**
     * Collects the two required inputs; the fields stay null until the matching with method runs,
     * and build refuses to proceed while either is null.
     */
    public static final class Builder
        implements MessageFragmentComponent.FragmentComponentBuilder
    {

        public AppComponent appComponent;
        public ImChatApi module;

        public MessageFragmentComponent build()
        {
            // The module is checked first, so when both inputs are missing the
            // IllegalStateException names ImChatApi rather than AppComponent.
            Preconditions.checkBuilderRequirement(module, ImChatApi.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build call creates a fresh component, and with it a fresh cached presenter and
            // model, so screens injected through separate builds get separate presenters.
            return new DaggerMessageComponent(appComponent, module);
        }

        public Builder withAppComponent(AppComponent appcomponent)
        {
            // Null is rejected here with a NullPointerException at the call site rather than later
            // in build; returning this lets calls be chained.
            appComponent = Preconditions.checkNotNull(appcomponent);
            return this;
        }

        public Builder withModule(ImChatApi messagemodule)
        {
            // Same null rule as withAppComponent; a later call overwrites the module from an
            // earlier one.
            module = Preconditions.checkNotNull(messagemodule);
            return this;
        }

        public Builder()
        {
        }

    }

    /**
     * Adapts AppComponent.getApplication to a Provider; it keeps no cache, so each get asks the
     * component again, and a null answer throws a NullPointerException with the message shown.
     */
    public static class ApplicationProvider
        implements Provider<Application>
    {

        public final AppComponent appComponent;

        public Application get()
        {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        public ApplicationProvider(AppComponent appcomponent)
        {
            appComponent = appcomponent;
        }
    }

    /**
     * Same pattern, supplying the RxErrorHandler that the presenter factory receives.
     */
    public static class ErrorHandlerProvider
        implements Provider<RxErrorHandler>
    {

        public final AppComponent appComponent;

        public RxErrorHandler get()
        {
            return Preconditions.checkNotNull(appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        public ErrorHandlerProvider(AppComponent appcomponent)
        {
            appComponent = appcomponent;
        }
    }

    /**
     * Supplies the AppManager the presenter factory needs, read from getLegacyConfig on every get;
     * that getter, not this class name, decides which object arrives.
     */
    public static class ServiceProvider
        implements Provider<AppManager>
    {

        public final AppComponent appComponent;

        public AppManager get()
        {
            return Preconditions.checkNotNull(appComponent.getLegacyConfig(), "Cannot return null from a non-@Nullable component method");
        }

        public ServiceProvider(AppComponent appcomponent)
        {
            appComponent = appcomponent;
        }
    }

    /**
     * Feeds the image loader to the presenter factory, queried afresh on each get.
     */
    public static class ImageLoaderProvider
        implements Provider<ImageLoader>
    {

        public final AppComponent appComponent;

        public ImageLoader get()
        {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        public ImageLoaderProvider(AppComponent appcomponent)
        {
            appComponent = appcomponent;
        }
    }

    /**
     * Gson is an input to MainModel_Factory, so it is read when the model is first built, not when
     * the component is constructed.
     */
    public static class GsonProvider
        implements Provider<Gson>
    {

        public final AppComponent appComponent;

        public Gson get()
        {
            return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }

        public GsonProvider(AppComponent appcomponent)
        {
            appComponent = appcomponent;
        }
    }

    /**
     * Obtains the RepositoryManager through getPrefsStore; like Gson, it is fetched only when the
     * model is first built.
     */
    public static class DataProvider
        implements Provider<RepositoryManager>
    {

        public final AppComponent appComponent;

        public RepositoryManager get()
        {
            return Preconditions.checkNotNull(appComponent.getPrefsStore(), "Cannot return null from a non-@Nullable component method");
        }

        public DataProvider(AppComponent appcomponent)
        {
            appComponent = appcomponent;
        }
    }


    /**
     * Filled only by initialize during construction; the inject methods read mainPresenter alone,
     * and the other providers are used only while initialize wires the model and presenter.
     */
    public Provider<Application> applicationProvider;
    public Provider<RepositoryManager> dataProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<MainModel> mainModel;
    public Provider<AppManager> serviceProvider;
    public Provider<MainPresenter> mainPresenter;

    /**
     * Returns a new, empty Builder on every call, so builders are never shared between callers.
     */
    public static FragmentComponentBuilder newBuilder() {
        return new DaggerMessageComponent.Builder();
    }

    /**
     * Delegates to newBuilder, so both spellings behave identically.
     */
    public static FragmentComponentBuilder builder() {
        return newBuilder();
    }

    /**
     * Public inject methods carry out the MessageFragmentComponent contract by delegating to the
     * final helpers below and discarding the instance they return.
     */
    public void injectAddCommonWordDialogFragment(AddCommonWordDialogFragment addcommonworddialogfragment)
    {
        injectAddCommonWordDialogMembers(addcommonworddialogfragment);
    }

    public void injectCallRecordsFragment(CallRecordsFragment callrecordsfragment)
    {
        injectCallRecordsMembers(callrecordsfragment);
    }

    public void injectChatRewardsDialog(ChatRewardsDialog chatrewardsdialog)
    {
        injectChatRewardsDialogMembers(chatrewardsdialog);
    }

    public void injectFriendsFragment(FriendsFragment friendsfragment)
    {
        injectFriendsFragmentMembers(friendsfragment);
    }

    public void injectGiftInputV2Fragment(GiftInputV2Fragment giftinputv2fragment)
    {
        // GiftInputV2Fragment alone goes through FragmentPresenterInjector rather than
        // FragmentInjector, so any change to how fragments receive presenters must cover both
        // helpers.
        injectGiftInputMembers(giftinputv2fragment);
    }

    public void injectIntimateFragment(IntimateFragment intimatefragment)
    {
        injectIntimateMembers(intimatefragment);
    }

    public void injectMessageTopFragment(MessageTopFrgment messagetopfrgment)
    {
        injectMessageTopMembers(messagetopfrgment);
    }

    public void injectTableCallRecordsFragment(TableCallRecordsFragment tablecallrecordsfragment)
    {
        injectTableCallRecordsMembers(tablecallrecordsfragment);
    }

    public void injectTableMessageFragment(TableMessageFragment tablemessagefragment)
    {
        injectTableMessageMembers(tablemessagefragment);
    }

    public void injectV2MessageFragment(V2MessageFragment v2messagefragment)
    {
        injectV2MessageMembers(v2messagefragment);
    }

    public void injectWishGiftDialogFragment(WishGiftDialogFragment wishgiftdialogfragment)
    {
        injectWishGiftDialog(wishgiftdialogfragment);
    }

    /**
     * The first mainPresenter.get call builds the MainPresenter through DoubleCheck, and every
     * later injection receives that same instance. Dialog-type screens (this one,
     * ChatRewardsDialog and WishGiftDialogFragment) are handed to DialogInjector.
     */
    public final AddCommonWordDialogFragment injectAddCommonWordDialogMembers(AddCommonWordDialogFragment addcommonworddialogfragment)
    {
        DialogInjector.injectPresenter(addcommonworddialogfragment, (MainPresenter)mainPresenter.get());
        return addcommonworddialogfragment;
    }

    /**
     * Plain fragments go to FragmentInjector with the same shared presenter; the helper returns
     * its argument so it can be used inline.
     */
    public final CallRecordsFragment injectCallRecordsMembers(CallRecordsFragment callrecordsfragment)
    {
        FragmentInjector.injectPresenter(callrecordsfragment, (MainPresenter)mainPresenter.get());
        return callrecordsfragment;
    }

    public final ChatRewardsDialog injectChatRewardsDialogMembers(ChatRewardsDialog chatrewardsdialog)
    {
        DialogInjector.injectPresenter(chatrewardsdialog, (MainPresenter)mainPresenter.get());
        return chatrewardsdialog;
    }

    public final FriendsFragment injectFriendsFragmentMembers(FriendsFragment friendsfragment)
    {
        FragmentInjector.injectPresenter(friendsfragment, (MainPresenter)mainPresenter.get());
        return friendsfragment;
    }

    public final GiftInputV2Fragment injectGiftInputMembers(GiftInputV2Fragment giftinputv2fragment)
    {
        FragmentPresenterInjector.injectPresenter(giftinputv2fragment, (MainPresenter)mainPresenter.get());
        return giftinputv2fragment;
    }

    public final IntimateFragment injectIntimateMembers(IntimateFragment intimatefragment)
    {
        FragmentInjector.injectPresenter(intimatefragment, (MainPresenter)mainPresenter.get());
        return intimatefragment;
    }

    public final MessageTopFrgment injectMessageTopMembers(MessageTopFrgment messagetopfrgment)
    {
        FragmentInjector.injectPresenter(messagetopfrgment, (MainPresenter)mainPresenter.get());
        return messagetopfrgment;
    }

    public final TableCallRecordsFragment injectTableCallRecordsMembers(TableCallRecordsFragment tablecallrecordsfragment)
    {
        FragmentInjector.injectPresenter(tablecallrecordsfragment, (MainPresenter)mainPresenter.get());
        return tablecallrecordsfragment;
    }

    public final TableMessageFragment injectTableMessageMembers(TableMessageFragment tablemessagefragment)
    {
        FragmentInjector.injectPresenter(tablemessagefragment, (MainPresenter)mainPresenter.get());
        return tablemessagefragment;
    }

    public final V2MessageFragment injectV2MessageMembers(V2MessageFragment v2messagefragment)
    {
        FragmentInjector.injectPresenter(v2messagefragment, (MainPresenter)mainPresenter.get());
        return v2messagefragment;
    }

    /**
     * Despite the shorter name, it works like the other helpers: DialogInjector receives the
     * shared presenter.
     */
    public final WishGiftDialogFragment injectWishGiftDialog(WishGiftDialogFragment wishgiftdialogfragment)
    {
        DialogInjector.injectPresenter(wishgiftdialogfragment, (MainPresenter)mainPresenter.get());
        return wishgiftdialogfragment;
    }

    // Builds the model and presenter providers from the app component and the given module.
    public final void initialize(AppComponent appComponent, ImChatApi module)
    {
        // Providers are created before the factories that consume them; MainModel_Factory takes
        // the data, Gson and application providers, so these three must exist first.
        dataProvider = new DataProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck makes the model a per-component singleton, created lazily on its first get.
        mainModel = DoubleCheck.provider(MainModel_Factory.create(dataProvider, gsonProvider, applicationProvider));
        // Wraps the supplied module as a provider; InstanceFactory rejects null, although build
        // has already ensured the module is set.
        moduleProvider = InstanceFactory.create(module);
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        serviceProvider = new ServiceProvider(appComponent);
        // The presenter depends on the cached model provider plus the module, error handler,
        // application, image loader and AppManager providers, so all of them must be assigned
        // above this line or the factory receives null. DoubleCheck again yields one presenter per
        // component.
        mainPresenter = DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModel, moduleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, serviceProvider));
    }

    /**
     * Assigned in initialize from the module passed to the constructor; declared after that
     * method, but as a field it exists before the constructor runs.
     */
    public Provider<ImChatApi> moduleProvider;

    /**
     * Callers that use this constructor directly skip the Builder's null checks: a null
     * AppComponent surfaces only when a provider's get is first called, while a null module is
     * rejected at once by InstanceFactory.
     */
    public DaggerMessageComponent(AppComponent appComponent, ImChatApi module) {
        initialize(appComponent, module);
    }


}
