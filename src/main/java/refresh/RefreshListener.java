package refresh;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** Pull-to-refresh and load-more callbacks of a refresh layout. */
public interface RefreshListener extends OnRefreshLoadMoreListener {

    /** Whether the app holds the runtime permission. */
    static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
