/*
 * Centered popup that lays out one tile per sign-in day from a SignList, marks today's unsigned
 * day as the selection, and reports that selection to a listener on confirm. The constructor reads
 * the stored calendar checkbox state, keeps the list, and calls renderDays. renderDays wires the
 * buttons and rebuilds the day tiles inside a ConstraintLayout Flow. Each tile's look depends on
 * its status: 2 shows 补, 1 shows the day as signed, and a status-0 day equal to the list's date
 * becomes selectedItem.
 */
package com.priratra.her.mvp.ui.activity.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import router.ActivityNavigator;

import app.config.PrefsStore;

import listener.SingleClickListener;

import com.priratra.her.R;
import com.priratra.her.commonsdk.core.AppConfig.AgreementUrls;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignList.SignItem;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SignDialog extends BasePopupWindow {

    public ImageView closeButton;
    public Button confirmButton;

    public Context context;

    public SignList signList;
    public List<SignItem> signItems;

    public final List<View> dayViews = new ArrayList<>();
    public SignItem selectedItem;

    public ConstraintLayout daysContainer;

    public CheckBox calendarCheckBox;

    public Flow dayFlow;

    public OnSignSelectedListener listener;


    public SignDialog(@NonNull Context context, SignList signList, OnSignSelectedListener listener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_sign_select));
        setPopupGravity(Gravity.CENTER);

        this.context = context;

        dayFlow = findViewById(R.id.sign_days);

        confirmButton = findViewById(R.id.sign_confirm_button);
        closeButton = findViewById(R.id.sign_colose_button);
        daysContainer = findViewById(R.id.sign_days_main_panel);
        calendarCheckBox = findViewById(R.id.sign_calendar_check);
        // The checkbox starts from the stored preference, or false if it was never saved, and its
        // click handler in renderDays writes back under the same key.
        calendarCheckBox.setChecked(PrefsStore.getBoolean(calendarCheckBox.getContext(), "save_sign_calendar", false));
        this.signList = signList;
        // signList must be non-null here, while a null or empty item list only makes renderDays
        // skip building tiles.
        this.signItems = signList.getSignDataVos();
        this.listener = listener;

        renderDays();

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onActionClick(View v) {
        // Navigation is skipped once the hosting activity is destroyed, but the popup is dismissed
        // either way.
        if (context instanceof Activity && !((Activity) context).isDestroyed()) {
            ActivityNavigator.openWeb(getContext(), AgreementUrls.EVALUATION_PAGE_URL, "");
        }
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // selectedItem stays null when no tile matched the list's date with status 0, so
            // listeners must accept a null item.
            listener.onSignSelected(selectedItem, calendarCheckBox.isChecked());
        }
        dismiss();
    }

    /**
     * A day of -1 leaves the day label as the caller already set it; any other value shows that
     * number. The text colour follows the view's selected state: white when selected and brown
     * otherwise.
     */
    public final void bindDayView(SignItem signItem, View view, int day) {
        TextView dayView = view.findViewById(R.id.sign_day);
        ImageView prizeView = view.findViewById(R.id.sign_prize);
        TextView textDescView = view.findViewById(R.id.sign_prize_text);
        if (day != -1) {
            dayView.setText(String.valueOf(day));
        }
        textDescView.setText(signItem.getTitle());
        if (view.isSelected()) {
            textDescView.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            textDescView.setTextColor(Color.parseColor("#FF8A5200"));
        }
        GlideUtil.loadCenterCropImage(prizeView, signItem.getImg());
    }

    public final void renderDays() {
        // Listeners are attached before the empty-list return, so the buttons and checkbox work
        // even when there are no days.
        confirmButton.setOnClickListener(this::onConfirmClick);
        closeButton.setOnClickListener(this::onCloseClick);
        calendarCheckBox.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                PrefsStore.putBoolean(calendarCheckBox.getContext(), "save_sign_calendar", calendarCheckBox.isChecked());

            }
        });
        // Every tile shares this one handler, which opens the evaluation page no matter which tile
        // was tapped.
        View.OnClickListener dayItemClickListener = this::onActionClick;
        if (signItems == null || signItems.size() <= 0) return;
        // Removing the earlier tiles lets renderDays run again without duplicating views.
        for (View view : dayViews) {
            daysContainer.removeView(view);
        }
        dayViews.clear();

        int[] referencedIds = new int[signItems.size()];
        for (int i = 0; i < signItems.size(); i++) {
            SignItem signItem = signItems.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sign_day_layout, null);
            // Flow positions views by id, so each inflated tile gets a freshly generated id that
            // is collected in referencedIds.
            int dayId = View.generateViewId();
            view.setId(dayId);
            referencedIds[i] = dayId;
            daysContainer.addView(view);
            dayViews.add(view);
            view.setTag(i);
            view.setOnClickListener(dayItemClickListener);

            // Signed (1) and make-up (2) days pass -1, so bindDayView keeps the 补 or the number
            // set here. That number is the position plus one, so the first item is day 1.
            if (signItem.getStatus() == 2 || signItem.getStatus() == 1) {
                TextView dayView = view.findViewById(R.id.sign_day);
                TextView textDescView = view.findViewById(R.id.sign_prize_text);
                if (signItem.getStatus() == 2) {
                    dayView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sign_day_select));
                    dayView.setText("补");
                } else {
                    dayView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sign_day_signed));
                    dayView.setText(String.valueOf(i + 1));
                }
                view.setBackgroundResource(R.drawable.item_sign_day_register);
                textDescView.setTextColor(Color.parseColor("#FF666666"));
                bindDayView(signItem, view, -1);
            } else if (signItem.getDay().equals(signList.getDate()) && signItem.getStatus() == 0) {
                selectedItem = signItem;
                view.setSelected(true);
                bindDayView(signItem, view, i + 1);

            } else {
                view.setSelected(false);
                bindDayView(signItem, view, i + 1);
            }
        }
        // Applied after the loop so the Flow arranges all the new tiles in list order.
        dayFlow.setReferencedIds(referencedIds);

    }

    public interface OnSignSelectedListener {
        void onSignSelected(SignItem signItem, boolean writeCalendar);
    }
}
