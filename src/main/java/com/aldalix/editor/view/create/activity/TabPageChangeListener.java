/*
 * Keeps the two bottom tabs in step with the ViewPager: page 0 marks bottomTab1 selected and
 * bottomTab2 not, and page 1 does the reverse. Any other position leaves both tabs as they were,
 * and the scroll callbacks do nothing.
 */
package com.aldalix.editor.view.create.activity;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
   final CreateActivity activity;

   TabPageChangeListener(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      if (position == 0) {
         this.activity.bottomTab1.setSelected(true);
         this.activity.bottomTab2.setSelected(false);
      } else if (position == 1) {
         this.activity.bottomTab1.setSelected(false);
         this.activity.bottomTab2.setSelected(true);
      }
   }
}
