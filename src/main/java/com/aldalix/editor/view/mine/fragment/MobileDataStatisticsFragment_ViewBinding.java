/*
 * Builds the ButterKnife binding for the statistics fragment: the constructor finds each view by
 * id in the inflated layout and assigns it to the fragment's field, failing if a required view is
 * missing or of the wrong type. The four chart tabs also get click listeners that forward to
 * onViewClicked, and those views are kept here so unbind can detach the listeners later. unbind
 * clears every field and listener, and it works only once.
 */
package com.aldalix.editor.view.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.graph.VerticalColumnarGraphView;

public class MobileDataStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the flag that unbind has already run.
   */
  private MobileDataStatisticsFragment target;

  /**
   * Kept only so unbind can remove this tab's click listener.
   */
  private View viewChartWord;

  private View viewChartSpeed;

  private View viewChartTime;

  private View viewIncreaseWrite;

  @UiThread
  public MobileDataStatisticsFragment_ViewBinding(final MobileDataStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chartWord, "field 'tvChartWord' and method 'onViewClicked'");
    target.tvChartWord = Utils.castView(view, R.id.tv_chartWord, "field 'tvChartWord'", TextView.class);
    viewChartWord = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles the re-enable
    // it posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chartSpeed, "field 'tvChartSpeed' and method 'onViewClicked'");
    target.tvChartSpeed = Utils.castView(view, R.id.tv_chartSpeed, "field 'tvChartSpeed'", TextView.class);
    viewChartSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chartTime, "field 'tvChartTime' and method 'onViewClicked'");
    target.tvChartTime = Utils.castView(view, R.id.tv_chartTime, "field 'tvChartTime'", TextView.class);
    viewChartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFastSpeed = Utils.findRequiredViewAsType(source, R.id.tv_fastSpeed, "field 'tvFastSpeed'", TextView.class);
    // Bound like the other summary views, with no click handling.
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvDailyOutput = Utils.findRequiredViewAsType(source, R.id.tv_dailyOutput, "field 'tvDailyOutput'", TextView.class);
    target.tvLongTime = Utils.findRequiredViewAsType(source, R.id.tv_longTime, "field 'tvLongTime'", TextView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_wordCount, "field 'tvWordCount'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTime, "field 'tvTotalTime'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The graph is found by the plain id view and cast to VerticalColumnarGraphView; a different
    // view type there fails binding.
    target.verticalColumnarGraphView = Utils.findRequiredViewAsType(source, R.id.view, "field 'verticalColumnarGraphView'", VerticalColumnarGraphView.class);
    view = Utils.findRequiredView(source, R.id.tv_increaseWrite, "field 'tvIncreaseWrite' and method 'onViewClicked'");
    target.tvIncreaseWrite = Utils.castView(view, R.id.tv_increaseWrite, "field 'tvIncreaseWrite'", TextView.class);
    viewIncreaseWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileDataStatisticsFragment target = this.target;
    // A second call throws instead of clearing fields that a newer binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above trip on any later call.
    this.target = null;

    target.tv = null;
    target.tvChartWord = null;
    target.tvChartSpeed = null;
    target.tvChartTime = null;
    target.tvFastSpeed = null;
    target.tvSpeed = null;
    target.tvDailyOutput = null;
    target.tvLongTime = null;
    target.tvWordCount = null;
    target.tvTotalTime = null;
    target.ll = null;
    target.verticalColumnarGraphView = null;
    target.tvIncreaseWrite = null;

    // Removing the listeners stops the tab views from holding a reference to the fragment after
    // unbind.
    viewChartWord.setOnClickListener(null);
    viewChartWord = null;
    viewChartSpeed.setOnClickListener(null);
    viewChartSpeed = null;
    viewChartTime.setOnClickListener(null);
    viewChartTime = null;
    viewIncreaseWrite.setOnClickListener(null);
    viewIncreaseWrite = null;
  }
}
