/*
 * Edit text that calls a listener whenever the user chooses Copy from the text context menu, and
 * then still lets the normal menu action run.
 */
package com.priratra.her.message.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class CopyText extends AppCompatEditText {
    public OnCopyListener callback;


    public CopyText(@NonNull Context context) {
        this(context,null);
    }

    public CopyText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CopyText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The callback runs before super performs the copy, so the clipboard still holds its
        // earlier content when it fires; all other menu ids go straight to super.
        if (id == android.R.id.copy && callback != null) {
            callback.onCopy();
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * Despite its name, this sets the copy callback; passing null turns notification off.
     */
    public void setOnPasteCallback(OnCopyListener callback) {
        this.callback = callback;
    }

    public interface OnCopyListener {
        void onCopy();
    }
}
