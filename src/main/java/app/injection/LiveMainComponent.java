/*
 * Declares injection methods for the live main fragment, room list, square and gift fragments and
 * one dialog, plus a Builder taking an ExtraRoomApi and an AppComponent; LiveMainComponentImpl
 * implements it, and its build refuses a builder missing either value.
 */
package app.injection;

import app.remote.api2.ExtraRoomApi;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;
import com.priratra.live.mvp.ui.fragment.LiveMainFragment;
import com.priratra.live.mvp.ui.fragment.LiveRoomListFragment;
import com.priratra.live.mvp.ui.fragment.LiveSquareFragment;
import com.priratra.live.mvp.ui.popup.TruthorSayDialog;

public interface LiveMainComponent {

    void injectLiveMainFragment(LiveMainFragment fragment);

    void injectTruthorSayDialog(TruthorSayDialog dialog);

    void injectLiveRoomListFragment(LiveRoomListFragment liveRoomListFragment);

    void injectLiveSquareFragment(LiveSquareFragment liveSquareFragment);

    void injectGiftV2Fragment(GiftV2Fragment liveSquareFragment);

    interface  Builder{

      Builder setDependency(ExtraRoomApi extraRoomApi);

      Builder setAppComponent(app.component.AppComponent appComponent);

      LiveMainComponent build();
    }
}
