/*
 * Keeps a list of @mention ranges in step with the edited text and uses it to treat each mention
 * as one unit. The text watcher drops ranges that an edit replaces whole and shifts the ones after
 * the edit. Selection changes push a caret or selection out of a mention's interior. The wrapped
 * input connection routes a one-character soft-keyboard delete through the DEL key handler, where
 * the first backspace on a mention selects it and the second removes it; deletingMention and
 * activeMention carry that state between the key handler and onSelectionChanged.
 */
package com.priratra.live.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * EditText that keeps "@mention" ranges intact while editing: the caret snaps
 * to mention boundaries and a backspace first selects the whole mention.
 */
@SuppressLint("AppCompatCustomView")
public class GameRoomMentionEditText extends EditText {

    /**
     * Mention most recently selected by a first backspace; onSelectionChanged lets a selection
     * equal to it stand instead of adjusting it.
     */
    public MentionRange activeMention;
    /**
     * Each range holds the caret offsets around one mention; the text watcher rewrites these
     * offsets in place on every edit.
     */
    public List<MentionRange> mentions = new ArrayList<>();
    public int mentionColor = Color.parseColor("#FFD700");
    public OnMentionInputListener mentionInputListener;
    /**
     * True from a backspace that selected a whole mention until the next selection change or
     * backspace, so that backspace deletes the selection instead of reselecting.
     */
    public boolean deletingMention = false;

    public interface OnMentionInputListener {
        void onMentionInput();
    }

    public static class MentionRange implements Comparable<MentionRange>{
        public int start;
        public int end;

        /**
         * Moves a caret to the nearer end, with ties going to end: for start 3 and end 9, position
         * 5 gives 2 - 4 < 0 so 3, and position 6 gives 3 - 3 = 0 so 9.
         */
        public int snapToBoundary(int position) {
            return (position - start - (end - position) >= 0) ? end : start;
        }

        public boolean isWithin(int start2, int end2) {
            return start >= start2 && end <= end2;
        }

        /**
         * Accepts either order because the key handler selects a mention end-first, making the
         * selection start the larger offset.
         */
        public boolean matchesRange(int a, int b) {
            return (start == a && end == b) || (start == b && end == a);
        }

        /**
         * Boundaries count, so a caret sitting right after a mention is enclosed by it.
         */
        public boolean encloses(int a, int b) {
            return start <= a && end >= b;
        }

        @Override
        public int compareTo(MentionRange o) {
            return start - o.start;
        }

        /**
         * Only strictly interior offsets overlap, so a caret on a boundary, or a selection
         * reaching past both ends, is left alone.
         */
        public boolean overlaps(int a, int b) {
            return (a > start && a < end) || (b > start && b < end);
        }

        public void shift(int off) {
            start += off;
            end += off;
        }
    }

    public GameRoomMentionEditText(Context context) {
        super(context);
        installTextWatcher();
    }

    public GameRoomMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        installTextWatcher();
    }

    public GameRoomMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        installTextWatcher();
    }

    /**
     * Returns the first match in list order, so with touching ranges the earlier-listed one wins.
     */
    public final MentionRange findMentionOverlapping(int a, int b) {
        if (mentions == null) return null;
        for (MentionRange mr : mentions) {
            if (mr.overlaps(a, b)) return mr;
        }
        return null;
    }

    public final void installTextWatcher() {
        addTextChangedListener(new MentionTextWatcher());
    }

    public final MentionRange findMentionContaining(int a, int b) {
        if (mentions == null) return null;
        for (MentionRange mr : mentions) {
            if (mr.encloses(a, b)) return mr;
        }
        return null;
    }

    public List<MentionRange> getMentionList() {
        return mentions;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Keeps the whole-mention selection made by the key handler; the key handler sets
        // deletingMention back to true only after its setSelection call returns here.
        if (activeMention != null && activeMention.matchesRange(selStart, selEnd)) {
            deletingMention = false;
            return;
        }

        MentionRange ov = findMentionOverlapping(selStart, selEnd);
        if (ov == null) return;

        // Each setSelection below re-enters this method; a caret snapped onto a boundary no longer
        // overlaps, which ends the recursion.
        if (selStart == selEnd) {
            setSelection(ov.snapToBoundary(selStart));
        } else {
            if (selEnd < ov.end) setSelection(selStart, ov.end);
            if (selStart > ov.start) setSelection(ov.start, selEnd);
        }
    }

    public void setMentionTextColor(int color) {
        this.mentionColor = color;
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    public class MentionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Editable text = getText();
            // Changes starting at or past the end of the text, such as appending, leave every
            // stored range as it is.
            if (start >= text.length()) return;

            int endOfChange = start + count;
            int delta = after - count;

            // Clears mention colouring from text that is about to be replaced, so it does not
            // carry over to what replaces it.
            if (start != endOfChange && mentions != null && !mentions.isEmpty()) {
                ForegroundColorSpan[] spans = text.getSpans(start, endOfChange, ForegroundColorSpan.class);
                for (ForegroundColorSpan sp : spans) text.removeSpan(sp);
            }

            if (mentions == null) return;

            for (Iterator<MentionRange> it = mentions.iterator(); it.hasNext(); ) {
                MentionRange mr = it.next();
                // Ranges lying wholly inside the replaced text disappear with it; a pure insertion
                // has start equal to endOfChange and so removes nothing.
                if (mr.isWithin(start, endOfChange)) {
                    it.remove();
                } else if (mr.start >= endOfChange) {
                    // Typing 2 characters at offset 2 gives delta 2 and moves a range [5, 10] to
                    // [7, 12].
                    mr.shift(delta);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a single inserted character is checked, so pasting "@" together with other text
            // does not notify the listener.
            if (count == 1 && !TextUtils.isEmpty(s)) {
                char lastChar = s.toString().charAt(start);
                if (lastChar == '@' && mentionInputListener != null) {
                    mentionInputListener.onMentionInput();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }

    public class MentionInputConnection extends InputConnectionWrapper {
        public EditText editText;

        public MentionInputConnection(InputConnection target, boolean mutable, EditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A one-character backward delete from a soft keyboard is replayed as DEL down and up,
            // so it takes the same mention handling as a hardware backspace.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selStart = editText.getSelectionStart();
                int selEnd = editText.getSelectionEnd();
                // Looks up a mention that encloses the current selection or caret, including a
                // caret right after the mention.
                MentionRange mentionToDelete = findMentionContaining(selStart, selEnd);
                if (mentionToDelete == null) {
                    deletingMention = false;
                    return super.sendKeyEvent(event);
                }
                // For a mention [4, 9] with the caret at 9, the first backspace selects 9..4 and
                // is consumed; with the caret at 4 it deletes the character before the mention as
                // usual.
                if (!deletingMention && selStart != mentionToDelete.start) {
                    activeMention = mentionToDelete;
                    setSelection(mentionToDelete.end, mentionToDelete.start);
                    deletingMention = true;
                    return true;
                } else {
                    deletingMention = false;
                    return super.sendKeyEvent(event);
                }
            }
            return super.sendKeyEvent(event);
        }
    }
}
