/*
 * Centered tips dialog with a title and subtitle filled by bindData and three actions: don't show
 * again, got it, and close. Each action calls the matching TipsListener method when a listener is
 * set and then dismisses the dialog. The listener may be set or replaced at any time before a
 * click.
 */
package app.dialog4;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.commonres.R;
import com.priratra.her.commonres.bean.TipsCollapsibleBean;
import com.priratra.her.commonres.databinding.FragmentTipsCollapsibleDialogFragmentBinding;

import app.util2.DensityUtil2;

public class TipsCollapsibleDialog extends ActivityDialog implements View.OnClickListener {

    public TipsListener listener;
    public FragmentTipsCollapsibleDialogFragmentBinding binding;

    public TipsCollapsibleDialog(@NonNull Activity activity) {
        super(activity);
        binding = FragmentTipsCollapsibleDialogFragmentBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.tvNoPop.setOnClickListener(this);
        binding.btKnow.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }


    public void setListener(TipsListener listener) {
        this.listener = listener;
    }


    /**
     * A null bean is ignored, and a null title or subtitle shows as empty text.
     */
    public void bindData(TipsCollapsibleBean bean) {
        if(bean==null||binding==null){
            return;
        }
        binding.tvTitle.setText(StringUtils.null2Length0(bean.getTitle()));
        binding.tvSubTitle.setText(StringUtils.null2Length0(bean.getSubTitle()));
    }

    @Override
    public void adjustWindow() {
        // Runs from the base constructor after activity has been assigned there, so reading
        // activity here works; unlike the base version it measures the screen through the
        // Activity.
        Window window = getWindow();
        activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DensityUtil2.getScreenWidth(activity) * 0.8);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, so its callback runs while the dialog is still
        // showing.
        if (v.getId() == R.id.tv_no_pop) {
            if (listener != null) {
                listener.onNoPop();
            }
            dismiss();
        } else if (v.getId() == R.id.bt_know) {
            if (listener != null) {
                listener.onKnow();
            }
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            if (listener != null) {
                listener.close();
            }
            dismiss();
        }
    }

    public interface TipsListener {
        void onKnow();

        void onNoPop();

        void close();
    }
}
