/*
 * Shows the users in confirmDataList as a checkable list in which every row starts checked, and
 * lets the viewer confirm the checked users or dismiss all of them. Confirm joins the checked user
 * ids with commas and calls presenter.confirmHeart with event code 1001. A result with that same
 * code arrives in onResult and finishes the page. Close posts a "cancel" request listing every
 * user id, whatever is checked, and finishes at once. confirmDataList must be set and non-empty
 * before initData runs, because initView and both click handlers read it. Each time the page comes
 * to the front, it hides both notice overlays.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserSocialApi;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.commonsdk.utils.ProfessionTypeUtils;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgHeartConfirmData;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 心动确认页面
 */
@Route(path = "/message/cardiac_success")
public class CardiacSuccessActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * The "object" name matches the extra key the injector reads. Both requests take timeType from
     * element 0 only, so all entries are sent under the first entry's time type.
     */
    @Autowired(name = "object")
    public ArrayList<CustomMsgHeartConfirmData> confirmDataList;

    public RecyclerView recyclerView;
    public Button confirmButton;
    public ImageView closeIcon;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the message component with this activity as its view and injects into it. The
        // confirm handler still copes with a null presenter.
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCardiacSuccessActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cardiac_success;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onResult(int type, Object obj) {
        // Any type other than 1001 falls through the switch and is ignored, so the page stays
        // open.
        switch (type) {
            case 1001:// 与确认心动请求使用同一事件码
                killMyself();
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    /**
     * Binds the views and attaches the adapter and click handlers. The adapter constructor
     * iterates confirmDataList, so a null list throws here.
     */
    public final void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        confirmButton = findViewById(R.id.btnCardiacConfirm);
        closeIcon = findViewById(R.id.ivClose);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that item changes do not resize the RecyclerView itself, so it can
        // skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);

        CardiacUserAdapter adapter = new CardiacUserAdapter(confirmDataList);
        recyclerView.setAdapter(adapter);

        closeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Joins the ids of every listed user, checked or not. For example, users 7 and 9
                // give "7,9".
                StringBuilder builder = new StringBuilder();
                for (CustomMsgHeartConfirmData bean : confirmDataList) {
                    if (builder.length() > 0) builder.append(",");
                    builder.append(bean.getUserId());
                }
                String url = AppConfig.baseUrl + "/user/confirm-heart";
                Map<String, Object> data = new HashMap<>();
                data.put("type", "cancel");
                data.put("womanID", builder.toString());
                // get(0) throws on an empty list.
                data.put("timeType", confirmDataList.get(0).getTimeType());
                // No callback is passed, and the next line finishes the page without waiting for a
                // reply.
                OkHttpUtils.getInstance().postData(url, new JSONObject(data).toString(), null);
                killMyself();
            }
        });

        confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The result is empty when every row is unchecked, which shows the tip and sends
                // nothing.
                String id = adapter.getSelectedIds();
                if (TextUtils.isEmpty(id)) {
                    showToast(getString(R.string.tips_cardiac_chat));
                    return;
                }

                // With no presenter the tap does nothing, and the page stays open because only
                // result 1001 closes it.
                if (presenter != null) {
                    presenter.confirmHeart(1001, "confirm", id, confirmDataList.get(0).getTimeType(),"");

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    /**
     * selectedIds holds user ids in the order they were checked and is the only record of
     * selection. Rows read it when bound, so checked state survives view recycling.
     */
    public static class CardiacUserAdapter extends RecyclerView.Adapter<CardiacUserAdapter.CardiacUserViewHolder> {
        public ArrayList<CustomMsgHeartConfirmData> dataList;
        public ArrayList<String> selectedIds = new ArrayList<>();

        public CardiacUserAdapter(ArrayList<CustomMsgHeartConfirmData> dataList) {
            this.dataList = dataList;
            // Every row therefore starts checked. If two entries share a user id, the id is stored
            // twice and unchecking one row removes only one copy, so both rows stay checked on
            // rebind.
            for (CustomMsgHeartConfirmData bean : dataList) {
                selectedIds.add(bean.getUserId());
            }
        }

        @NonNull
        @Override
        public CardiacUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CardiacUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardiac_success_user, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CardiacUserViewHolder holder, int position) {
            CustomMsgHeartConfirmData data = dataList.get(position);
            Context context = holder.itemView.getContext();

            // 加载圆角头像
            GlideUtil.loadRoundImage(data.getAvatar(), holder.avatarView, DensityUtil2.dp2px(context, 16.0F));

            holder.nameView.setText(data.getNickname());

            // 粗体设置
            holder.nameView.getPaint().setFakeBoldText(true);

            // 拼接 info 字符串
            StringBuilder info = new StringBuilder();
            if (!TextUtils.isEmpty(data.getDistance())) {
                // Distance leads the info line, and each later field adds a " | " separator only
                // when something precedes it.
                info.append(data.getDistance());
            }
            if (!TextUtils.isEmpty(data.getOld())) {
                // A separator is added only after earlier text. For example, distance "2km" and
                // age "25" give "2km | 25" followed by the user_ege string.
                info.append(info.length() > 0 ? " | " : "").append(MessageFormat.format("{0}{1}", data.getOld(),
                        context.getString(R.string.user_ege)));
            }
            // A height of "0" counts as unset and is skipped like an empty value. Weight and
            // profession below follow the same rule. For example, "170" appends "170cm".
            if (!TextUtils.isEmpty(data.getHeight())&&!TextUtils.equals(data.getHeight(),"0")) {
                info.append(info.length() > 0 ? " | " : "").append(data.getHeight()).append("cm");
            }
            if (!TextUtils.isEmpty(data.getWeight())&&!TextUtils.equals(data.getWeight(),"0")) {
                info.append(info.length() > 0 ? " | " : "").append(data.getWeight()).append("kg");
            }
            // 获取 profession 并显示其 name
            if (!TextUtils.isEmpty(data.getProfessionV2())&&!TextUtils.equals(data.getProfessionV2(),"0")) {
                String professionId = data.getProfessionV2();
                // professionV2 is treated as a child id. Its parent bean is looked up and the name
                // of that bean's first sub entry is shown.
                ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithChildId(context, professionId);
                // The name is appended only when the bean exists and has at least one sub entry.
                // Otherwise the line ends without a profession.
                if (Objects.nonNull(professionTypeBean) && Objects.nonNull(professionTypeBean.getSubDatas()) && !Objects.equals(professionTypeBean.getSubDatas().size(), 0)) {
                    info.append(info.length() > 0 ? " | " : "").append(professionTypeBean.getSubDatas().get(0).getName());
                }
            }

            holder.infoView.setText(info);

            // 粗体设置
            holder.infoView.getPaint().setFakeBoldText(true);

            holder.introView.setText(data.getIntro());

            // 点击背景切换 checkbox
            holder.itemView.setOnClickListener(v -> {
                // Toggling the checkbox fires its change listener, so a row tap updates
                // selectedIds through the same path as tapping the box.
                CheckBox checkBox = holder.checkBox;
                checkBox.setChecked(!checkBox.isChecked());
            });

            // The listener is cleared before the checked state is restored. Otherwise a recycled
            // holder's old listener would fire and add or remove the previous row's id.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(selectedIds.contains(data.getUserId()));
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateSelection(data, buttonView, isChecked);
            });
        }


        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Checking appends the id. Unchecking removes the first matching copy.
         */
        private void updateSelection(CustomMsgHeartConfirmData data, CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedIds.add(data.getUserId());
            } else {
                selectedIds.remove(data.getUserId());
            }
        }

        /**
         * Ids come out in selection order. For example, starting from "3,5,8", unchecking 5 and
         * checking it again gives "3,8,5".
         */
        public String getSelectedIds() {
            StringBuilder builder = new StringBuilder();
            for (String id : selectedIds) {
                if (builder.length() > 0) builder.append(",");
                builder.append(id);
            }
            return builder.toString();
        }

        public static class CardiacUserViewHolder extends RecyclerView.ViewHolder {
            /**
             * Views are found once per holder and reused on every bind.
             */
            public ImageView avatarView;
            public CheckBox checkBox;
            public TextView nameView, infoView, introView;

            public CardiacUserViewHolder(@NonNull View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.ivUserAvatar);
                checkBox = itemView.findViewById(R.id.checkbox);
                nameView = itemView.findViewById(R.id.tvUserName);
                infoView = itemView.findViewById(R.id.tvUserInfo);
                introView = itemView.findViewById(R.id.tvUserDesc);
            }
        }
    }
}
