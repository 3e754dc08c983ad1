/*
 * Handles the popup's cancel entry; onClick is empty because the popup closes itself on click.
 */
package com.priratra.her.trend.mvp.ui.activity;

import android.view.View;

public class VideoPlayActivity$CancelClickListener implements View.OnClickListener {
   public final VideoPlayActivity activity;

   public VideoPlayActivity$CancelClickListener(VideoPlayActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
   }
}
