/*
 * Contract for supplying a non-null AppComponent through getHolderCreator.
 */
package app.context;

import androidx.annotation.NonNull;

import app.component.AppComponent;

public interface BannerProvider {
    @NonNull
    AppComponent getHolderCreator();
}
