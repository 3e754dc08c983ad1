/*
 * Shows a bottom-anchored, full-width dialog with a game's icon and name and an invite button. The
 * game is fixed at construction and rendered once in onCreate through initView. The close icon
 * just dismisses, while the invite button hands the dialog and game to an InviteListener set
 * through setOnInviteClickListener, which then decides whether to dismiss it.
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

public class InviteDialog extends Dialog {

    /**
     * May be null; then the icon and name views keep whatever the layout gives them.
     */
    public final BlbwGameBean game;

    public InviteListener listener;

    public InviteDialog(@NonNull Context context, BlbwGameBean bean) {
        super(context);
        this.game = bean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_c2c_voice_game_invite);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = getWindow();
        if (window != null) {
            // A fully transparent background lets the layout's own shape show instead of the
            // default dialog frame.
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
        TextView btnInvite = findViewById(R.id.btnInvite);
        if (game != null) {
            GlideUtil.loadRoundImage(game.getGameImageUrl(), gameIcon,
                    DensityUtil2.dp2px(getContext(), 8.0F));
            gameName.setText(TextUtils.isEmpty(game.getName()) ? "" : game.getName());
        }
        ivClose.setOnClickListener(v -> onCancelClick(v));
        btnInvite.setOnClickListener(v -> onInviteClick(v));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onInviteClick(View view) {
        // With a listener set, the dialog stays open and the listener decides whether to dismiss
        // it; without one, the button acts like close.
        if (this.listener != null) {
            this.listener.onInvite(this, game);
        } else {
            dismiss();
        }
    }

    public void setOnInviteClickListener(InviteListener listenr) {
        this.listener = listenr;
    }

    public interface InviteListener {
        void onInvite(InviteDialog dlg, BlbwGameBean game);
    }
}
