/*
 * Grid adapter for choosing a group icon from a list of image paths, optionally followed by one
 * extra tile that asks the host to open an album. Selection is a single index shared by
 * getSelectedPath and the per-tile click handlers. In add-button mode, tapping a tile selects it
 * or clears the selection, and each bind redraws the checkbox marks from that index.
 */
package groupmember;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.group.R;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupIconAdapter extends BaseAdapter {

    /**
     * Index into paths of the chosen icon, or -1 for none; it is set to 0 whenever setPaths
     * receives a non-empty list.
     */
    public int selectedIndex = -1;
    public boolean showAddButton = false;
    public List<String> paths = new ArrayList<>();
    public OnAlbumClickListener albumClickListener;

    public GroupIconAdapter() {
    }

    public GroupIconAdapter(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    /**
     * The range check is needed because the index can outlive a shorter list. When nothing valid
     * is selected this returns an empty string, never null.
     */
    public String getSelectedPath() {
        if (selectedIndex >= 0 && paths.size() > selectedIndex) {
            return paths.get(selectedIndex);
        }
        return "";
    }

    public void setPaths(List<String> paths) {
        // The paths are copied into the adapter's own list, so later changes to the caller's list
        // do not alter the grid.
        this.paths.clear();
        if (paths != null && paths.size() > 0) {
            this.paths.addAll(paths);
            selectedIndex = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With three paths and the add button shown this returns 4, and position 3 becomes the add
        // tile in getView.
        if (showAddButton) {
            return paths.size() + 1;
        } else {
            return paths.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The tag is set only on fresh inflation; recycled views reuse the cached holder instead
        // of looking up the views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_icon, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.icon);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.label = convertView.findViewById(R.id.tvPhotoAlbum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions past the last path occur only as the trailing add tile, since getCount adds at
        // most one.
        if (position >= paths.size()) {
            holder.icon.setImageResource(R.drawable.ic_group_icon_upload);
            holder.label.setVisibility(View.VISIBLE);
            holder.checkbox.setVisibility(View.GONE);
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (albumClickListener != null) {
                        albumClickListener.onAlbumClick();
                    }
                }
            });
        } else {
            holder.label.setVisibility(View.GONE);
            // Corners are rounded with a 4 dp radius, converted to pixels for the current screen
            // density.
            GlideUtil.loadRoundImage(paths.get(position), holder.icon, DensityUtil.dp2px(parent.getContext(), 4.0F));
            holder.checkbox.setVisibility(showAddButton ? View.VISIBLE : View.GONE);
            holder.checkbox.setSelected(position == selectedIndex);
            if (showAddButton) {
                final ViewHolder finalHolder = holder;
                holder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the selected tile clears only its own checkbox. Choosing another
                        // tile refreshes the whole grid, so the previously selected tile's check
                        // is redrawn off.
                        if (position == selectedIndex) {
                            finalHolder.checkbox.setSelected(false);
                            selectedIndex = -1;
                        } else {
                            finalHolder.checkbox.setSelected(true);
                            selectedIndex = position;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }
        return convertView;
    }

    public void setOnClickAlbumListener(OnAlbumClickListener l) {
        albumClickListener = l;
    }

    public class ViewHolder {
        public ImageView icon;
        public ImageView checkbox;
        public TextView label;
    }

    public interface OnAlbumClickListener {
        void onAlbumClick();
    }
}
