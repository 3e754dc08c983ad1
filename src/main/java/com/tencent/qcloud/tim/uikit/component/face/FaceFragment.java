package com.tencent.qcloud.tim.uikit.component.face;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The face panel under the chat input: a grid of emojis ending with a delete key.
 */
public class FaceFragment extends Fragment {

    /** Told which face was tapped, or that delete was. */
    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        void onCustomFaceClick(int groupIndex, Emoji emoji);
    }

    private OnEmojiClickListener listener;
    private boolean showSvgaEmoji = true;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    /** Whether the group of animated (SVGA) faces is offered; this panel has plain emojis only. */
    public void setShowSvgaEmoji(boolean showSvgaEmoji) {
        this.showSvgaEmoji = showSvgaEmoji;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<Emoji> emojis = FaceManager.getEmojiList();
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < emojis.size() ? emojis.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                cell.setText(position < emojis.size() ? emojis.get(position).getFilter() : "\u232B");
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) {
                return;
            }
            if (position < emojis.size()) {
                listener.onEmojiClick(emojis.get(position));
            } else {
                listener.onEmojiDelete();
            }
        });
        return grid;
    }
}
