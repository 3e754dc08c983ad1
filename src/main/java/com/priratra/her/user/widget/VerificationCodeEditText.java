package com.priratra.her.user.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A digit code field of mCodeLength characters; each change of the text goes to the listener. */
public class VerificationCodeEditText extends AppCompatEditText {
    public int mCodeLength = 4;
    private OnInputTextListener onInputTextListener;

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCodeLength)});
    }

    public void setOnInputTextListener(OnInputTextListener listener) {
        onInputTextListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onInputTextListener != null) onInputTextListener.onTextChanged(text);
    }

    public interface OnInputTextListener {
        void onTextChanged(CharSequence text);
    }
}
