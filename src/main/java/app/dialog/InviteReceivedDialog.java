/*
 * Shows a bottom-anchored, full-width dialog telling the user they were invited to a game, with
 * close, refuse and agree buttons. onCreate sets up the window and calls initView, which fills the
 * icon and an invitation sentence from the fixed game and wires the buttons. Close and refuse both
 * only dismiss and report nothing, so a caller cannot tell them apart. Agree passes the dialog and
 * game to a ReceivedInviteListener, which then decides whether to dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.live.R;

import app.util2.DensityUtil2;

public class InviteReceivedDialog extends Dialog {

    /**
     * May be null; the views then keep their layout defaults and agree reports a null game.
     */
    public final BlbwGameBean game;

    public ReceivedInviteListener listener;

    public InviteReceivedDialog(@NonNull Context context, BlbwGameBean bean) {
        super(context);
        this.game = bean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, or Android throws once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_c2c_voice_game_invite_received);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        ImageView gameIcon = findViewById(R.id.ivGameIcon);
        TextView gameName = findViewById(R.id.tvGameName);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView btnRefuse = findViewById(R.id.btnRefuse);
        TextView btnAgree = findViewById(R.id.btnAgree);
        if (game != null) {
            GlideUtil.loadRoundImage(game.getGameImageUrl(), gameIcon,
                    DensityUtil2.dp2px(getContext(), 8.0F));
            // An empty or null name still yields the surrounding sentence with nothing between the
            // corner brackets.
            gameName.setText("对方邀请你一起进行「" + (TextUtils.isEmpty(game.getName()) ? "" : game.getName()) + "」游戏");
        }
        ivClose.setOnClickListener(v -> onCancelClick(v));
        btnRefuse.setOnClickListener(v -> onRefuseClick(v));
        btnAgree.setOnClickListener(v -> onAgreeClick(v));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onRefuseClick(View view) {
        dismiss();
    }

    private void onAgreeClick(View view) {
        // The dialog is not closed here when a listener exists; only the no-listener case
        // dismisses.
        if (this.listener != null) {
            this.listener.onAgree(this, game);
        } else {
            dismiss();
        }
    }

    public void setOnAgreeClickListener(ReceivedInviteListener listenr) {
        this.listener = listenr;
    }

    public interface ReceivedInviteListener {
        void onAgree(InviteReceivedDialog dlg, BlbwGameBean game);
    }
}
