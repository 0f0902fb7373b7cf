/*
 * Shows a one-time newbie guide on the recovery list, highlighting its first child row with the
 * recovery guide layout. setShowCounts(1) under the fixed label limits how often it appears, and
 * getChildAt(0) needs at least one row laid out when this runs.
 */
package com.aldalix.editor.view.create.activity;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.aldalix.editor.R;

import com.app.hubert.guide.NewbieGuide;

class MuLuRecoveryGuideRunnable implements Runnable {
   final CreateMuLuActivity activity;

   MuLuRecoveryGuideRunnable(CreateMuLuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      NewbieGuide.with(this.activity.currentActivity)
         .setLabel("cmulurecovery_view_guide")
         .setShowCounts(1)
         .addGuidePage(GuidePage.newInstance()
            .addHighLight(this.activity.rvRecovery.getChildAt(0), new RelativeGuide(R.layout.view_guide_cmulu_recovery_activity, 80)))
         .show();
   }
}
