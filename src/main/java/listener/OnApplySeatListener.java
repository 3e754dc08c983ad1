package listener;

import androidx.recyclerview.widget.RecyclerView;

/** The owner's answer to a seat request in the voice room's apply list. */
public interface OnApplySeatListener {
    void onAccept(String userId, int position, RecyclerView.Adapter<?> adapter);

    void onRefuse(String userId, int position, RecyclerView.Adapter<?> adapter);
}
