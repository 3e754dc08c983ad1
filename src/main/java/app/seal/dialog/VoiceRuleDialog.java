/*
 * A bottom sheet dialog that lists four voice rules. Each rule comes from a string resource split
 * on ";" into a title and a description, and is shown in its own included layout. Tapping back
 * dismisses the dialog. show() stretches the window to full width, anchors it to the bottom and
 * applies a rounded background.
 */
package app.seal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.message.R;

/**
 * 语音规则
 */
public class VoiceRuleDialog extends Dialog {

    public View rule1View;
    public View rule2View;
    public View rule3View;
    public View rule4View;
    public ImageView backButton;

    /**
     * Read by index in onCreate, so index 0 fills rule1View through index 3 for rule4View.
     */
    public int[] ruleTitleResIds = {R.string.voice_rule1, R.string.voice_rule2, R.string.voice_rule3, R.string.voice_rule4};

    public VoiceRuleDialog(@NonNull Context context) {
        super(context);
    }

    private void onBackClick(View view) {
        this.dismiss();
    }

    /**
     * String.split drops trailing empty strings, so "A;B" gives title A and description B, while
     * "A;" or "A" has no second element and throws ArrayIndexOutOfBoundsException. Any part after
     * the second is ignored.
     */
    public final void bindRule(View rule1View, String content) {
        TextView tvTitle = rule1View.findViewById(R.id.tv_title);
        TextView tvDesc = rule1View.findViewById(R.id.tv_desc);
        String[] contents = content.split(";");

        tvTitle.setText(contents[0]);
        tvDesc.setText(contents[1]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice_rule);
        rule1View = findViewById(R.id.include_rule1);
        rule2View = findViewById(R.id.include_rule2);
        rule3View = findViewById(R.id.include_rule3);
        rule4View = findViewById(R.id.include_rule4);
        backButton = findViewById(R.id.iv_back);
        bindRule(rule1View, getContext().getString(ruleTitleResIds[0]));
        bindRule(rule2View, getContext().getString(ruleTitleResIds[1]));
        bindRule(rule3View, getContext().getString(ruleTitleResIds[2]));
        bindRule(rule4View, getContext().getString(ruleTitleResIds[3]));

        //返回键
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void show() {
        // On the first call super.show runs onCreate, so the content exists before the window
        // attributes are changed. Each later show applies them again.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawableResource(R.drawable.shape_dialog_bottom_bg);
        window.setAttributes(layoutParams);
    }
}
