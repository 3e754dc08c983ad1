/*
 * Declares one injection entry point per index fragment type, and a builder that must receive the
 * app-level component and the view before build creates the component.
 */
package app.inject;

import app.component.AppComponent;

import contract.ContentView;

import com.priratra.her.index.mvp.ui.fragment.ClipGiftDialogFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexContentFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexDatingFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexUserNearFragment;

/**
 * Component that injects the index fragments.
 */
public interface FragmentComponent {
  void injectIndexContent(IndexContentFragment indexContentFragment);
  void injectIndexDating(IndexDatingFragment indexDatingFragment);
  void injectIndexUserNear(IndexUserNearFragment indexUserNearFragment);
  void injectClipGift(ClipGiftDialogFragment giftDialogFragment);
  void injectIndex(IndexFragment indexFragment);

  /**
   * Builder for {@link FragmentComponent}.
   */
  interface ComponentBuilder {

	 /**
	  * Both setters return the builder, so calls can be chained before build.
	  */
	 ComponentBuilder appComponent(AppComponent appComponent);

    ComponentBuilder view(ContentView repoComponent);

    /**
     * The implementation rejects the build if either setter was never called.
     */
    FragmentComponent build();
  }
}
