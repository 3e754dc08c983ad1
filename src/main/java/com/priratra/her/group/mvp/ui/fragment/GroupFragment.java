/*
 * Shows the home-page family tab: a header card for either the user's own group or the public chat
 * square, a floating live-room card built from a JSON string, a one-time join tip, and a five-page
 * tab pager. On the first lazy load it binds a one-room chat list, sets up the tabs and shows any
 * cached room JSON, then asks the presenter for the user's own group or the chat room list
 * depending on LoginUserService. The presenter answers through onResult, whose type id picks
 * bindChatRooms or bindGroupInfo. Both bind methods write the same header views, so the last call
 * decides what the header shows and what tapping it joins.
 */
package com.priratra.her.group.mvp.ui.fragment;

import callback.ApiCallback;

import app.group.di.GroupComponentImpl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.component.AppComponent;
import app.router.DensityUtil;
import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.RouteFragmentStatePagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.expose.model.group.ChatGroupBaseBean;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.MainPresenter;

import app.util2.DensityUtil2;

import app.group.api.RoomServiceContract;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * <p>
 * 首页 - 家族
 */
@Route(path = "/group/main")
public class GroupFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract {

    public ViewGroup groupChatLayout;
    public ImageView groupIconView;
    public TextView groupNameText;
    public TextView groupIntroText;

    public TextView ownerPrestigeText;
    public SDKSlidingTabLayout tabLayout;
    public QMUIViewPager viewPager;
    public ConstraintLayout floatRoomLayout;
    public ImageView roomAvatarView;
    public TextView roomNumText;
    public TextView roomNameText;
    public TextView roomDescText;

    /**
     * Last JSON passed to showRoomInfo, kept so a call made before the views exist can be applied
     * once onLazyLoadData runs.
     */
    public String roomInfoJson;
    public TextView joinTipsText;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GroupComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGroup(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, container, false);

        groupChatLayout = (ViewGroup) view.findViewById(R.id.layoutGroupChat);
        groupIconView = (ImageView) view.findViewById(R.id.ivGroupIcon);
        groupNameText = (TextView) view.findViewById(R.id.tvGroupName);
        ownerPrestigeText = (TextView) view.findViewById(R.id.tvGroupOwnerPrestige);
        groupIntroText = (TextView) view.findViewById(R.id.tvGroupIntro);
        joinTipsText = (TextView) view.findViewById(R.id.tv_join_tips);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = (QMUIViewPager) view.findViewById(R.id.viewPager);
        floatRoomLayout = (ConstraintLayout) view.findViewById(R.id.layoutFloatRoom);
        roomAvatarView = (ImageView) view.findViewById(R.id.ivRoomAvatar);
        roomNumText = (TextView) view.findViewById(R.id.tvRoomNum);
        roomNameText = (TextView) view.findViewById(R.id.tvRoomName);
        roomDescText = (TextView) view.findViewById(R.id.tvRoomDesc);
        // Swiping is turned off, so pages change only through the tab layout.
        viewPager.setSwipeable(false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLazyLoadData(boolean isInit) {
        super.onLazyLoadData(isInit);
        // Everything below runs only on the first load; later calls only reach the base class.
        if (isInit) {
            // Binds a one-entry chat room list with an online count of 1365 so the header has
            // content before the presenter replies; an onResult of type 0 later rebinds it with
            // real rooms.
            ArrayList<ChatGroupBaseBean> list = new ArrayList<>();
            ChatGroupBaseBean cb = new ChatGroupBaseBean();
            cb.setFaceUrl("https://cdn.example/group/nanbu.png");
            cb.setGroupId("100005");
            cb.setName("脱单畅聊");
            cb.setType("2");
            list.add(cb);
            bindChatRooms(1365, list);
            setupTabs();
            showRoomInfo(roomInfoJson);

            // The tip is shown once per logged-in user: for user id 42 the key is
            // "join_family_tips_42", -1 means it was never stored, and it is set to 1 the first
            // time the tip is shown.
            String key = "join_family_tips_" + LoginUserService.getInstance().getId();
            int value = SPHelper.getIntergerSF(requireContext(), key, -1);
            if (value == -1) {
                SPHelper.setIntergerSF(requireContext(), key, 1);
                joinTipsText.setVisibility(View.VISIBLE);
                joinTipsText.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        joinTipsText.setVisibility(View.GONE);
                    }
                });
            } else {
                joinTipsText.setVisibility(View.GONE);
            }
            // A user with a group gets type 1 (own group info), any other user gets type 0 (chat
            // room list), matching the cases handled in onResult; nothing is requested while
            // presenter is null.
            if (LoginUserService.getInstance().isHasGroup() && presenter != null) {
                presenter.loadSelfGroupInfo(1);
            } else if (presenter != null) {
                presenter.loadChatRooms(0);
            }
        }
    }


    public void showRoomInfo(String info) {
        // The JSON is stored before any check, so it is kept even when the views are not built yet
        // and the method returns early.
        this.roomInfoJson = info;
        if (null == floatRoomLayout) {
            return;
        }
        if (TextUtils.isEmpty(info)) {
            floatRoomLayout.setVisibility(View.GONE);
            return;
        }
        // A hidden room count means onRoomClick has already marked the card as read, so later
        // pushes are stored but not drawn.
        if (roomNumText.getVisibility() == View.GONE) {
            return;
        }
        try {
            JSONObject json = new JSONObject(info);
            // Avatar, name and topic are set and the card shown only when all three keys exist;
            // "num" is handled on its own, and a count of 0 or below clears the text.
            if (json.has("avatar") && json.has("nickname") && json.has("topic")) {
                floatRoomLayout.setVisibility(View.VISIBLE);
                GlideUtil.loadCircleImage(json.optString("avatar"), roomAvatarView);
                roomNameText.setText(json.optString("nickname"));
                roomDescText.setText(json.optString("topic"));
            }
            if (json.has("num")) {
                int num = json.optInt("num");
                if (num > 0) {
                    roomNumText.setText(String.valueOf(num));
                } else {
                    roomNumText.setText("");
                }
            }
            // The click handler is attached even when the keys above were missing; it captures
            // this parsed object, so clicks use the JSON from the latest drawn call.
            floatRoomLayout.setOnClickListener(v ->
                    onRoomClick(json, v));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onRoomClick(JSONObject json, View v) {
        // A non-empty "roomId" opens that live room with mode 1 and empty extra arguments; a
        // missing or empty id opens the voice party screen instead.
        if (json.has("roomId") && !TextUtils.isEmpty(json.optString("roomId"))) {
            ActivityNavigator.openLiveRoomFull(getContext(),
                    1,
                    json.optString("roomId"),
                    "",
                    "",
                    "");
        } else {
            ActivityNavigator.openVoiceParty(getContext());
        }
        // Hiding the count marks the card as read, which blocks later showRoomInfo calls from
        // redrawing it; "clickContent" and "clickDesc" replace the texts only when both are
        // present.
        roomNumText.setVisibility(View.GONE);
        floatRoomLayout.setBackgroundResource(R.drawable.group_room_float_read_bg);
        if (json.has("clickContent") && json.has("clickDesc")) {
            roomNameText.setText(json.optString("clickContent"));
            roomDescText.setText(json.optString("clickDesc"));
        }
        // Posts an empty string under the tag "VP_ROOM_PUSH" on the simple EventBus default bus.
        EventBus.getDefault().post("", "VP_ROOM_PUSH");
    }


    /**
     * Pages 1 to 3 share one ranking route and are told apart only by the "type" bundle value. The
     * tab titles below must stay in the same order as these paths.
     */
    public final void setupTabs() {
        List<String> list = new ArrayList<>();
        list.add("/group/hot_group");
        list.add("/group/RANKING_LIST");//日榜
        list.add("/group/RANKING_LIST");//新秀
        list.add("/group/RANKING_LIST");//周榜
        list.add("/group/group_history");//最近访问
        viewPager.setAdapter(new RouteFragmentStatePagerAdapter(getChildFragmentManager(), list) {
            @Override
            public Bundle getPageBundle(int position, String path) {
                // Only ranking pages get a bundle: position 1 gives "day", 2 gives "new", 3 gives
                // "week". The hot and history pages get null, and a ranking path at any other
                // position would get a null type.
                boolean isRouter = TextUtils.equals(path, "/group/RANKING_LIST");
                if (isRouter) {
                    Bundle bundle = new Bundle();
                    String type = null;
                    switch (position) {
                        case 1:
                            type = "day";
                            break;
                        case 2:
                            type = "new";
                            break;
                        case 3:
                            type = "week";
                            break;
                        default:
                            break;
                    }
                    bundle.putString("type", type);
                    return bundle;
                }
                return null;
            }
        });
        tabLayout.setViewPager(viewPager, new String[]{
                getStringById(R.string.group_hot),
                getString(R.string.ranking_day),
                getString(R.string.ranking_new),
                getString(R.string.ranking_week),
                getStringById(R.string.group_history),
        });
    }

    public final void bindGroupInfo(GroupBean family) {
        // Removes the 5dp padding that bindChatRooms adds, so a group face fills the icon with
        // 12dp rounded corners.
        groupIconView.setPadding(0, 0, 0, 0);
        GlideUtil.loadRoundImage(family.getFaceUrl(),
                groupIconView,
                DensityUtil2.dp2px(getContext(), 12));
        groupNameText.setText(family.getName());
        ownerPrestigeText.setVisibility(View.VISIBLE);
        // Builds "<owner label>：<owner nickname>    <dedication label>：<weiwang>" using full-width
        // colons and four spaces between the two parts.
        StringBuilder sb = new StringBuilder(getStringById(R.string.group_role_owner))
                .append("：")
                .append(family.getOwnerNickname())
                .append("    ")
                .append(getStringById(R.string.group_dedicate_day))
                .append("：")
                .append(family.getWeiwang());
        ownerPrestigeText.setText(sb);
        groupIntroText.setText(family.getIntroduction());
        groupChatLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The group's name is passed in the cloudGroupId slot.
                joinChatRoom(family.getGroupId(), family.getName(), family.getFaceUrl());
            }
        });
    }

    public final void bindChatRooms(int onlineNum, ArrayList<ChatGroupBaseBean> chatRooms) {
        // Pads the icon by 5dp, replaces it with the fixed chat room drawable and titles the
        // header as the chat square.
        int padding = DensityUtil2.dp2px(getContext(), 5);
        groupIconView.setPadding(padding, padding, padding, padding);
        groupIconView.setImageResource(R.drawable.ic_group_chatroom_one);
        groupNameText.setText(R.string.chat_square);
        // MessageFormat formats the number with the default locale, so in a locale that groups
        // thousands with commas, 1365 shows as "1,365".
        groupIntroText.setText(MessageFormat.format(getStringById(R.string.chat_room_online_num), onlineNum));
        groupChatLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                joinChatGroup(chatRooms);
            }
        });
    }

    /**
     * 加入聊天群
     */
    public final void joinChatGroup(ArrayList<ChatGroupBaseBean> chatRooms) {
        // Only the first room is joined, and chatRooms must be non-empty for get(0). On success
        // the whole list is passed to the group chat list screen.
        showDefaultProgress();
        DensityUtil.getChatManager(getContext()).joinGroup(chatRooms.get(0).getGroupId(),
                chatRooms.get(0).getName(),
                chatRooms.get(0).getFaceUrl(),
                new ApiCallback() {
                    @Override
                    public void onSuccess() {
                        // The join callback may arrive off the main thread, so results are posted
                        // to the activity's UI thread. If the fragment has no activity, the result
                        // is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> handleSuccess(chatRooms));
                    }

                    @Override
                    public void onError(int code) {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> handleError(code));
                    }

                    private void handleError(int code) {
                        // One specific error code gets its own message. Any other code is appended
                        // to the generic error text, for example code 6014 gives that text
                        // followed by "6014".
                        if (code == 10038) {
                            showToast(getStringById(R.string.chat_room_hot));
                        } else {
                            showToast(getStringById(R.string.error_join_chat_room) + code);
                        }
                        dismissProgress();
                    }

                    private void handleSuccess(ArrayList<ChatGroupBaseBean> chatRooms) {
                        dismissProgress();
                        ActivityNavigator.openGroupChatList(getContext(),
                                0,
                                chatRooms);
                    }
                });
    }

    /**
     * cloudGroupId carries the group's name (bindGroupInfo passes getName()); joinGroup gets it as
     * the name and faceUrl as the face, in the same order as joinChatGroup's call.
     */
    public void joinChatRoom(String localGroupId, String cloudGroupId, String faceUrl) {
        showDefaultProgress();
        DensityUtil.getChatManager(getContext()).joinGroup(localGroupId,
                cloudGroupId,
                faceUrl,
                new ApiCallback() {
                    @Override
                    public void onSuccess() {
                        // Unlike joinChatGroup, the progress is dismissed here before the activity
                        // check and again in handleSuccess.
                        dismissProgress();
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> handleSuccess(localGroupId, cloudGroupId, faceUrl));
                    }

                    @Override
                    public void onError(int code) {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> handleError(code));
                    }

                    private void handleError(int code) {
                        if (code == 10038) {
                            showToast(getStringById(R.string.chat_room_hot));
                        } else {
                            showToast(getStringById(R.string.error_join_chat_room) + code);
                        }
                        dismissProgress();
                    }

                    private void handleSuccess(String localGroupId, String cloudGroupId, String faceUrl) {
                        dismissProgress();
                        // Opens the single group chat with the same id, name and face that were
                        // joined, and false as the last argument.
                        ActivityNavigator.openGroupChatSingle(getContext(),
                                localGroupId,
                                cloudGroupId,
                                faceUrl,
                                false);
                    }
                });
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void onResult(int typeId, Object data) {
        // Type 0 expects a List<ChatRoomBean> and type 1 expects a GroupBean. These are the ids
        // passed to loadChatRooms and loadSelfGroupInfo in onLazyLoadData, and any other id is
        // ignored.
        switch (typeId) {
            case 0:
                List<ChatRoomBean> list = (List<ChatRoomBean>) data;
                int onlineNum = 0;
                ArrayList<ChatGroupBaseBean> rooms = new ArrayList<>();
                // Each ChatRoomBean becomes a type "2" ChatGroupBaseBean with its id, face and
                // name, and the room counts are summed.
                for (ChatRoomBean chatRoomBean : list) {
                    ChatGroupBaseBean cb = new ChatGroupBaseBean();
                    cb.setGroupId(chatRoomBean.getGroupID());
                    cb.setFaceUrl(chatRoomBean.getFaceUrl());
                    cb.setName(chatRoomBean.getGroupName());
                    cb.setType("2");
                    rooms.add(cb);
                    onlineNum += chatRoomBean.getNum();
                }
                // The summed count is tripled before display: rooms with 4 and 6 members show 30
                // online.
                bindChatRooms(onlineNum * 3, rooms);
                break;
            case 1:
                GroupBean family = (GroupBean) data;
                bindGroupInfo(family);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
