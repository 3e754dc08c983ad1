/*
 * Maps an Android View to a long identifier.
 */
package picker.callbacks;

import android.view.View;

public interface ViewIdProvider {
    long getId(View view);
}
