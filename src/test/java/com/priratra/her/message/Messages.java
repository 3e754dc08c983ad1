package com.priratra.her.message;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.message.mvp.ui.fragment.V2MessageFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The users and the other phone that the message tests start from. */
final class Messages {
    private Messages() {
    }

    /** A man who signed up with WeChat (no mobile), whose session this phone keeps. */
    static State.Account manOnThisPhone() {
        State.Account man = SessionRestoreTest.registeredWoman();
        man.sex = 1;
        man.nickname = "Tom" + man.id;
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, man);
        return man;
    }

    /** As manOnThisPhone, but he has passed on nobody: Home lists the others (its rows ask ObjectBox, x86_64 only). */
    static State.Account manOnHome() {
        State.Account man = manOnThisPhone();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, man);
        return man;
    }

    /**
     * Her private chat as he opens it (README's walk), Main's arrival popups closed: Home's new users list her (manOnHome);
     * his hi (tvAccost) turns her row's button to private chat, which opens the chat.
     */
    static ChatLayout openChat(Start.Phone phone) {
        phone.step("tap:首页");
        phone.step("tap:Tab new user");
        phone.step("wait:2000");
        phone.step("tap:tvAccost");
        phone.until(() -> phone.find("User private chat") != null);
        phone.step("tap:User private chat");
        phone.until(() -> phone.activity instanceof ChatC2CActivity);
        return phone.activity.findViewById(R.id.chatLayout);
    }

    /** The other user's phone: an IM client logged in with the sign the backend issued, keeping what it receives. */
    static final class Peer {
        final State.Account account;
        final V2TIMManager im = new V2TIMManager();
        final List<V2TIMMessage> received = new CopyOnWriteArrayList<>();

        Peer(State.Account account) {
            this.account = account;
            PhoneApp.server().state().issueSign(account);
            im.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
            im.login(account.id, account.imSign, null);
            im.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    received.add(msg);
                }
            });
        }

        void sendText(String to, String text) {
            im.messageManager().sendMessage(im.messageManager().createTextMessage(text), to, null, 0, false, null, null);
        }

        void sendGroupText(String group, String text) {
            im.messageManager().sendMessage(im.messageManager().createTextMessage(text), null, group, 0, false, null, null);
        }

        void sendCustom(String to, String json) {
            im.messageManager().sendMessage(im.messageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)),
                    to, null, 0, false, null, null);
        }

        /** What the peer received, each as its text or custom data. */
        String texts() {
            StringBuilder out = new StringBuilder();
            for (V2TIMMessage m : received) {
                out.append(m.getTextElem() != null ? m.getTextElem().getText()
                        : new String(m.getCustomElem().getData(), StandardCharsets.UTF_8)).append('\n');
            }
            return out.toString();
        }
    }

    /** Waits for the IM session, which the app logs in on arrival at Main. */
    static void imLoggedIn(Start.Phone phone) {
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
    }

    /**
     * Main's message tab once the arrival popups are closed (its intimate lists ask ObjectBox, x86_64 only), its conversation list pulled to refresh (the list logs in to the IM on refresh; the app's
     * first refresh starts before the list is laid out, which SmartRefreshLayout drops under Robolectric).
     */
    static V2MessageFragment openMessageTab(Start.Phone phone) {
        phone.closeArrivalPopups();
        phone.step("tap:消息");
        phone.step("wait:1000");
        phone.step("tap:我知道了"); // the anti-fraud notice of Me, which Main builds beside 消息
        V2MessageFragment list = find(((FragmentActivity) phone.activity).getSupportFragmentManager(), V2MessageFragment.class);
        list.refreshLayout.autoRefresh();
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        return list;
    }

    /** His group's chat as he opens it from Me: 家族排行 (the group ranking) heads with his group, whose page's 群聊天室 enters the chat. */
    static void openOwnGroupChat(Start.Phone phone) {
        phone.closeArrivalPopups();
        com.priratra.her.group.GroupUsers.openRanking(phone);
        phone.step("tap:relativeGroupInfo");
        phone.step("wait:1000");
        phone.step("tap:layoutGroupChat");
        phone.step("wait:1000");
    }

    /** A request of the user's own phone to the backend stand-in (a JSON body); answers the reply's data. */
    static com.google.gson.JsonElement post(State.Account account, String path, String json) throws Exception {
        java.net.http.HttpRequest request = java.net.http.HttpRequest.newBuilder(java.net.URI.create(PhoneApp.server().url() + path))
                .header("access-token", PhoneApp.server().state().issueToken(account)).header("Content-Type", "application/json")
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString(json)).build();
        String body = java.net.http.HttpClient.newHttpClient().send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        com.google.gson.JsonObject reply = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        if (reply.get("code").getAsInt() != 0) {
            throw new AssertionError(path + ": " + body);
        }
        return reply.get("data");
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The text of the last toast, also of one shown with its own view (blankj ToastUtils). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        android.view.View view = toast == null ? null : toast.getView();
        return view != null && view.findViewById(android.R.id.message) instanceof TextView
                ? ((TextView) view.findViewById(android.R.id.message)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
