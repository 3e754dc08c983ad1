/*
 * Declares the injection contract for the message fragments and dialog fragments, plus a builder
 * that takes an AppComponent and an ImChatApi. DaggerMessageComponent in the same package
 * implements both and gives every listed screen the single MainPresenter its component holds. The
 * builder's default methods are further names that forward to withModule or withAppComponent.
 */
package app.di.message;

import api.ImChatApi;
import app.component.AppComponent;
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

public interface MessageFragmentComponent
{

    /**
     * In DaggerMessageComponent this goes through DialogInjector; CallRecordsFragment and the
     * other plain fragments go through FragmentInjector, and GiftInputV2Fragment goes through
     * FragmentPresenterInjector.
     */
    public abstract void injectAddCommonWordDialogFragment(AddCommonWordDialogFragment addcommonworddialogfragment);

    public abstract void injectCallRecordsFragment(CallRecordsFragment callrecordsfragment);

    public abstract void injectChatRewardsDialog(ChatRewardsDialog chatrewardsdialog);

    public abstract void injectFriendsFragment(FriendsFragment friendsfragment);

    public abstract void injectGiftInputV2Fragment(GiftInputV2Fragment giftinputv2fragment);

    public abstract void injectIntimateFragment(IntimateFragment intimatefragment);

    public abstract void injectMessageTopFragment(MessageTopFrgment messagetopfrgment);

    public abstract void injectTableCallRecordsFragment(TableCallRecordsFragment tablecallrecordsfragment);

    public abstract void injectTableMessageFragment(TableMessageFragment tablemessagefragment);

    public abstract void injectV2MessageFragment(V2MessageFragment v2messagefragment);

    public abstract void injectWishGiftDialogFragment(WishGiftDialogFragment wishgiftdialogfragment);

    /**
     * Implemented by DaggerMessageComponent.Builder, whose build throws IllegalStateException
     * unless both setters have been called with non-null values.
     */
    public static interface FragmentComponentBuilder {

        public abstract MessageFragmentComponent build();

        public abstract FragmentComponentBuilder withAppComponent(AppComponent appcomponent);

        public abstract FragmentComponentBuilder withModule(ImChatApi messagemodule);

        /** Same as withAppComponent. */
        default FragmentComponentBuilder appComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }

        /** Same as withModule: the fragment is the view of its presenter. */
        default FragmentComponentBuilder fragment(ImChatApi view) {
            return withModule(view);
        }

        /**
         * view and messageModule, like fragment, pass straight to withModule, so all four names
         * set the same ImChatApi.
         */
        default FragmentComponentBuilder view(ImChatApi view) {
            return withModule(view);
        }

        default FragmentComponentBuilder messageModule(ImChatApi view) {
            return withModule(view);
        }
    }

}
