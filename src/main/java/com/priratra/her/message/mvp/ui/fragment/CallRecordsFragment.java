/*
 * Shows a paged list of call records and starts calls from them. initData wires the adapter and
 * pull-to-refresh, and onLazyLoadData triggers refreshRecords. Presenter results come back through
 * onDataReceived, keyed by request code: the records code fills the list and counts unread entries
 * in CallRecordStore, 512 opens the charge popup, and 104 logs into a room. Tapping a call button
 * loads charge data; the popup's callbacks then branch by sex, privilege level and flags into a
 * pay dialog, a privilege popup, an invitation, or a permission request followed by callUser2.
 * page, otherUserId and otherAvatar carry state between these steps.
 */
package com.priratra.her.message.mvp.ui.fragment;

import app.analytics.callback.EventBroadcaster;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.account.CallRecordStore;

import api.ImChatApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.live.callback.LoginCallback;

import app.live.room.RoomManager;

import app.component.AppComponent;

import app.di.message.DaggerMessageComponent;

import app.util2.PermissionHelper;
import util.DensityUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.adapter.CallRecordAdapter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.wdget.popup.CallChargePopup;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.CallRecord;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

@Route(path = "/message/call_records")
public class CallRecordsFragment extends YiQiBaseFragment<MainPresenter> implements ImChatApi {

    /**
     * Filled by the generated injector from the byte argument "type"; a value of 1 makes record
     * results keep only entries with intimacy of at least 0.1.
     */
    @Autowired(name = "type")
    public byte callType;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CallRecordAdapter adapter;
    public TextView noDataView;
    /**
     * Reset to 1 by refreshRecords and incremented by onLoadMore; onDataReceived uses page == 1 to
     * decide between replacing and appending list data.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Passed to loadCallRecords and matched in onDataReceived to route record results.
     */
    public final int recordsRequestCode = 256;
    public QuickPopup privilegePopup;
    public final String recordTimeKey = "sp_call_record_time";
    /**
     * Filled from the result for request code 105 and handed to each CallChargePopup; it stays
     * null until that result arrives.
     */
    public List<AdvertBean> advertList;
    /**
     * Set from the tapped record and read later by the popup callbacks and
     * requestVideoCallPermission, so it names the user of the last tapped call button.
     */
    public String otherUserId;
    /**
     * Passed to showFastPayDialog only when a new pay dialog is created; the popup's call
     * callbacks overwrite it.
     */
    public String callTypeLabel = "视频呼叫";
    public YiQiBaseDialogFragment<?> payDialog;
    public String otherAvatar;

    /**
     * The call button stores the other user's id and avatar, then asks the presenter for charge
     * data with codes 105 and 512, which onDataReceived handles as the advert list and the charge
     * popup. Tapping the row opens the video show screen for male users and the user info screen
     * for everyone else.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_video) {
            CallRecord record = this.adapter.getData().get(position);
            otherUserId = record.getUserId();
            otherAvatar = record.getAvatar();
            if (presenter != null)
                presenter.loadCallCharge(105, 512, record.getUserId(), "c2cChatContent", 18);
        } else if (view.getId() == R.id.container) {
            CallRecord record = this.adapter.getData().get(position);
            if (LoginUserService.getInstance().isMale())
                ActivityNavigator.openVideoShow(requireActivity(), record.getUserId(), record.getNickName(), record.getAvatar(), "-", "", "-", "", record.isOnLine(), "", "", record.getFlashChatStatus());
            else
                ActivityNavigator.openUserInfo(requireActivity(), record.getUserId(), record.getAvatar(), "", CallRecordsFragment.class.getSimpleName());
            // Marks an unread record as read, redraws the row, saves it to CallRecordStore so
            // later loads find it through hasRecord, and refreshes the unread badge; the cast
            // requires this fragment to sit two levels under a MessageTopFrgment.
            if (!record.isRead()) {
                record.setRead(true);
                this.adapter.notifyItemChanged(position);
                CallRecordStore.getInstance().addRecord(record);
                ((MessageTopFrgment) getParentFragment().getParentFragment()).refreshUnreadCount();
            }
        }
    }

    private void openPrivilegeDetail(View anchor) {
        ActivityNavigator.openVideoShowUpload(getContext(), null);
    }

    public static void onPrivilegeCloseClick(View anchor) {

    }

    /**
     * Restarts paging from page 1; while the presenter is not injected, it does nothing and leaves
     * page unchanged.
     */
    public void refreshRecords() {
        if (presenter != null) {
            page = 1;
            presenter.loadCallRecords(recordsRequestCode, page, pageSize);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_records, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataView = view.findViewById(R.id.tv_no_data);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reuses one pay dialog, recreating it only when it is absent or released. It is dismissed if
     * already added, and any fragment tagged payDialog is removed before the dialog is shown again
     * under that tag, so two copies are never attached at once. The intent carries pageFrom and
     * the other user's avatar.
     */
    public final void showPayDialog(int pageFrom, String other_avatar) {
        if (payDialog == null || payDialog.isReleased()) {
            payDialog = ActivityNavigator.showFastPayDialog(requireActivity(), callTypeLabel);
        }
        if (payDialog.isAdded()) {
            payDialog.dismiss();
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("payDialog");
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
        Intent intent = new Intent().putExtra("pageFrom", pageFrom).putExtra("other_avatar", other_avatar);
        payDialog.setIntent(intent);
        payDialog.show(getChildFragmentManager(), "payDialog");
    }

    /**
     * Male users get the pay dialog with page source 102; other users only see the
     * other_gold_insufficient toast.
     */
    public final void gateVoiceCall() {
        if (LoginUserService.getInstance().isMale())
            showPayDialog(102, otherAvatar);
        else showToast(getStringById(R.string.other_gold_insufficient));
    }

    /**
     * Builds a new charge popup on each call, using the stored advert list, and routes its three
     * callbacks: the rule link, the voice call and the video call.
     */
    public final void showCallChargePopup(int chargeType, CallChargeData data) {
        CallChargePopup popup = new CallChargePopup(requireActivity(), chargeType, data, advertList);
        popup.setOnClickCallListener(new CallChargePopup.CallChargeListener() {
            @Override
            public void onChatVipClick() {
                // Opens the call charge rule page, with isDialog=1 appended to the query, in a
                // WebPopup.
                new WebPopup(requireActivity(), AppConfig.AgreementUrls.CALL_CHARGE_RULE + "?isDialog=1", 0.6f).showPopupWindow();
            }

            @Override
            public void onVoiceCall(boolean callBox) {
                callTypeLabel = "语音呼叫";
                popup.dismiss();
                // When the room SDK is not ready, starts its initialisation with the 64- or 32-bit
                // library chosen by isSupport64Bit and returns, so this tap goes no further.
                if (!RoomManager.getInstance().isInitialized()) {
                    showToast(getStringById(R.string.error_init_live_room));
                    String url = DensityUtil.isSupport64Bit() ? "https://cdn.media.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so"
                            : "https://cdn.media.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
                    RoomManager.getInstance().initSDK(url);
                    return;
                }
                if (RoomManager.getInstance().isBusyLine()) {
                    showToast(getStringById(R.string.error_live_room_busy_line));
                }
            }

            @Override
            public void onVideoCall(boolean isCheckCallBox, boolean callBox, boolean isAlertPay) {
                callTypeLabel = "视频呼叫";
                popup.dismiss();
                // Same readiness check as the voice path: an uninitialised SDK starts loading and
                // this tap ends.
                if (!RoomManager.getInstance().isInitialized()) {
                    showToast(getStringById(R.string.error_init_live_room));
                    String url = DensityUtil.isSupport64Bit() ? "https://cdn.media.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so"
                            : "https://cdn.media.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
                    RoomManager.getInstance().initSDK(url);
                    return;
                }
                if (RoomManager.getInstance().isBusyLine()) {
                    showToast(getStringById(R.string.error_live_room_busy_line));
                    return;
                }
                // When the popup asks for payment, goes straight to the permission request, whose
                // success runs callUser2 with the popup data's source.
                if (isAlertPay) {
                    requestVideoCallPermission(data.getFrom());
                    return;
                }
                // Users with sex 2 take the invitation path; everyone else goes to the pay dialog
                // or the permission request.
                if (LoginUserService.getInstance().getSex() == 2) {
                    // The free-call confirmation shows at most once per day, as tracked by
                    // LoginService; updateVideoCallFreeTips records today's showing before the
                    // popup appears, so a cancel still counts.
                    if (isCheckCallBox && LoginService.isTodayFistShowVideoCallFreeTips(requireActivity())) {
                        LoginService.updateVideoCallFreeTips(requireActivity());
                        MessagePopup messagePopup = new MessagePopup(requireActivity());
                        messagePopup.getTitleView().setText(R.string.dialog_title_free_video_call);
                        messagePopup.getMessageView().setText(R.string.dialog_desc_free_video_call);
                        messagePopup.getConfirmButton().setText(R.string.dialog_btn_confirm_call);
                        messagePopup.getCancelButton().setText(R.string.btn_cancel);
                        // Confirm binds the other user for c2cChat analytics and sends a video
                        // invitation through the presenter.
                        messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                messagePopup.dismiss();
                                EventBroadcaster.bindIdentity(CallRecordsFragment.this.getContext().getApplicationContext(), otherUserId, "c2cChat");
                                if (presenter != null) {
                                    presenter.inviteUserCall2(otherUserId, "video");
                                }
                            }
                        });
                        messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                messagePopup.dismiss();
                            }
                        });
                        messagePopup.showPopupWindow();
                    } else {
                        // With no loaded user info, or with a goddess level of 1 or higher, the
                        // invitation is sent directly; a level of 0 or below shows the privilege
                        // popup instead.
                        if (LoginUserService.getInstance().getLoginUerInfo() == null
                                || LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() >= 1) {
                            EventBroadcaster.bindIdentity(CallRecordsFragment.this.getContext().getApplicationContext(), otherUserId, "c2cChat");
                            if (presenter != null) {
                                presenter.inviteUserCall2(otherUserId, "video");
                            }
                        } else {
                            showPrivilegePopup();
                        }
                    }
                } else {
                    // With both flags false, the pay dialog or gold toast path runs; if either
                    // flag is set, the permission request follows, e.g. isCheckCallBox false and
                    // callBox true leads to requestVideoCallPermission.
                    if (!isCheckCallBox && !callBox)
                        gateVoiceCall();
                    else
                        requestVideoCallPermission(data.getFrom());
                }
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies presenter; until it runs, the presenter null checks in this
        // class skip every request.
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCallRecordsFragment(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires initView to have run, since recyclerView and refreshLayout are found there.
        adapter = new CallRecordAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Advances page before requesting; with pageSize 20, three load-mores after a
                    // refresh request page 4.
                    page++;
                    presenter.loadCallRecords(recordsRequestCode, page, pageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshRecords();
            }
        });
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void onLazyLoadData(boolean isFirstLoadLazy) {
        super.onLazyLoadData(isFirstLoadLazy);
        if (isFirstLoadLazy) {
            refreshRecords();
        } else if (CallRecordStore.getInstance().getPendingCount() > 0)
            refreshRecords();
    }

    @Override
    public void onDataReceived(int requestCode, Object result) {
        // Result of callUser2: logs into the returned room with the current user's id and
        // nickname. On success it stores the room info in RoomManager with state waiting and opens
        // the call room, using c2cChat as the source when callInfo has none.
        if (requestCode == 104) {
            CallRoomInfo callInfo = (CallRoomInfo) result;
            LoginParams loginParams = new LoginParams(callInfo.getRoomId(), callInfo.getRoomToken(), callInfo.getCallType(), callInfo.getCallMode(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());
            RoomManager.getInstance().loginRoom(loginParams, callInfo.isAnswer(), new LoginCallback() {

                @Override
                public void loginFailed(int errorCode, String desc) {
                    showToast(desc);
                }

                @SuppressLint("WrongConstant")
                @Override
                public void loginSuccess(String streamId) {
                    RoomManager.getInstance().setRoomInfo(streamId, callInfo.getCallType(), callInfo.getCallMode(), "waiting", "", callInfo);
                    ActivityNavigator.openCallRoom(requireActivity(), "waiting", TextUtils.isEmpty(callInfo.getFrom()) ? "c2cChat" : callInfo.getFrom(), callInfo, false);
                }
            });
        } else if (requestCode == 105) {
            // A null advert result keeps any earlier advertList.
            if (result == null)
                return;
            advertList = (List<AdvertBean>) result;
        } else if (requestCode == 512) {
            // Charge data from loadCallCharge opens the popup with charge type 3.
            showCallChargePopup(3, (CallChargeData) result);
        } else if (requestCode == recordsRequestCode) {
            // Both loading indicators are stopped first, whatever the result, so neither spinner
            // stays running.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if (result instanceof List) {
                List<CallRecord> records = (List<CallRecord>) result;
                // The pending count is reset here and then recomputed from this batch below.
                CallRecordStore.getInstance().setPendingCount(0);
                // For callType 1, records below 0.1 intimacy are dropped, e.g. 0.05 is removed and
                // 0.1 is kept; a page where every record is filtered out then counts as empty.
                if (callType == 1) {
                    List<CallRecord> tempRecords = new ArrayList<>();
                    for (int i = 0; i < records.size(); i++) {
                        CallRecord record = records.get(i);
                        if (record.getIntimacyNumber() >= 0.1)
                            tempRecords.add(record);
                    }
                    records = tempRecords;
                }
                // An empty first page shows the no-data view; any empty page ends load-more.
                if (records.size() == 0) {
                    if (page == 1) {
                        noDataView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    noDataView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Records newer than the last seen time and not yet stored count as unread
                    for (CallRecord record : records) {
                        // A last time of 0 marks nothing unread. Example: with a last time of
                        // 1000, a record at 1500 that is not in the store becomes unread and
                        // raises the pending count by one, while a stored one is left untouched.
                        if (CallRecordStore.getInstance().getLastTime() > 0 && record.getTime() > CallRecordStore.getInstance().getLastTime()
                                && !CallRecordStore.getInstance().hasRecord(record.getUserId(), record.getTime())) {
                            record.setRead(false);
                            CallRecordStore.getInstance().setPendingCount(CallRecordStore.getInstance().getPendingCount() + 1);
                        }
                    }
                    ((MessageTopFrgment) getParentFragment().getParentFragment()).refreshUnreadCount();
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        if (callType == 1) {
                            List<CallRecord> tempRecords = new ArrayList<>();
                            for (int i = 0; i < records.size(); i++) {
                                CallRecord record = records.get(i);
                                if (record.getIntimacyNumber() >= 0.1)
                                    tempRecords.add(record);
                            }
                            adapter.setNewData(tempRecords);
                        } else adapter.setNewData(records);
                    } else {
                        if (callType == 1) {
                            List<CallRecord> tempRecords = new ArrayList<>();
                            for (int i = 0; i < records.size(); i++) {
                                CallRecord record = records.get(i);
                                if (record.getIntimacyNumber() >= 0.1)
                                    tempRecords.add(record);
                            }
                            adapter.addData(tempRecords);
                        } else adapter.addData(records);
                    }
                }
            } else {
                // A non-list result on a later page ends load-more and keeps the list visible; on
                // page 1 it shows the no-data view.
                if (page > 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Built lazily once and then reused; outside taps and back do not close it. The third
     * withClick argument says whether the tap also dismisses the popup, so the detail button opens
     * the upload screen with the popup still showing, and only the close button dismisses it.
     */
    public final void showPrivilegePopup() {
        if (privilegePopup == null) {
            privilegePopup = QuickPopupBuilder.with(this)
                    .contentView(R.layout.popup_live_video_match_privilege)
                    .config(new QuickPopupConfig()
                            .outSideDismiss(false)
                            .backpressEnable(false)
                            .withClick(R.id.btnViewDetail, CallRecordsFragment.this::openPrivilegeDetail, false)
                            .withClick(R.id.btnClose, CallRecordsFragment::onPrivilegeCloseClick, true))
                    .build();
        }
        // Avoids showing the same popup twice.
        if (!privilegePopup.isShowing()) {
            privilegePopup.showPopupWindow();
        }
    }

    /**
     * Asks for the recording permissions through the presenter. Either failure only shows a toast,
     * and success calls callUser2 with code 104, whose result onDataReceived turns into a room
     * login.
     */
    public final void requestVideoCallPermission(String pageFrom) {
        if (presenter != null) {
            presenter.requestRecordPermissions(requireActivity(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    showToast(getStringById(R.string.error_permission_video));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    showToast(getStringById(R.string.error_permission_video));
                }

                @Override
                public void onRequestPermissionSuccess() {
                    if (presenter != null) {
                        presenter.callUser2(104, otherUserId, "video", "c2c_call", pageFrom, "ImChat");
                    }
                }
            });
        }
    }
}
