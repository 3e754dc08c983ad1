/*
 * Shows a dropdown list of text options in a RecyclerView under an anchor view, forwards the
 * chosen string to a callback, then closes.
 */
package trend.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ItemClickCallback;

import com.priratra.her.commonres.R;
import com.priratra.her.commonres.adapter.TextAdapter;

import app.common.config.TextConfig;

import java.util.List;

public class TextSelectPopup extends PopupWindow {

    public ItemClickCallback<String> listener;

    public TextSelectPopup(Context context, List<TextConfig> textList) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_text_select, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        TextAdapter textAdapter = new TextAdapter(textList);
        // The adapter callback reads the listener field at click time, so setOnItemClickListener
        // may be called after construction. With no listener set, a tap still dismisses the popup.
        textAdapter.setOnItemClickListener(new ItemClickCallback<String>() {
            @Override
            public void onItemClick(String result) {
                if (listener != null) {
                    listener.onItemClick(result);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(textAdapter);
        setContentView(view);
        // The focusable, outside-touchable window with a transparent background closes when the
        // user taps outside it.
        setAnimationStyle(R.style.UpPopupAnimation);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
    }

    /**
     * Shows the popup as a drop-down attached below the anchor.
     */
    public void showBelowAnchor(View anchor, int width, int height) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAsDropDown(anchor);
    }

    public void setOnItemClickListener(ItemClickCallback<String> onItemClickListener) {
        this.listener = onItemClickListener;
    }
}
