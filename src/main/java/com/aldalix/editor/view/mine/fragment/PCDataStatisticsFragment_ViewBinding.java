/*
 * View binder for PCDataStatisticsFragment. The constructor finds each required view in the
 * source, casts it to the field's type and writes it into the fragment, and it gives each of the
 * three chart tabs its own click listener object. unbind reverses this by nulling the fragment's
 * view fields and detaching the tab listeners. The target is cleared first, so a second unbind
 * throws IllegalStateException. Binding is marked @UiThread.
 */
package com.aldalix.editor.view.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.graph.VerticalColumnarGraphView;

public class PCDataStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null to detect a repeated call.
   */
  private PCDataStatisticsFragment target;

  /**
   * The tab views are kept here so unbind can remove the listeners set on them after the
   * fragment's fields are cleared.
   */
  private View chartWordView;
  private View chartSpeedView;
  private View chartTimeView;

  @UiThread
  public PCDataStatisticsFragment_ViewBinding(final PCDataStatisticsFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the ButterKnife lookup throw, with the quoted
    // field description in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Each tab view is looked up once and used both as the fragment's field and as the host of its
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tv_chartWord, "field 'tvChartWord' and method 'onViewClicked'");
    target.tvChartWord = Utils.castView(view, R.id.tv_chartWord, "field 'tvChartWord'", TextView.class);
    chartWordView = view;
    // Each tab gets a separate listener object built from this binder and the target.
    view.setOnClickListener(new PCDataStatisticsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_chartSpeed, "field 'tvChartSpeed' and method 'onViewClicked'");
    target.tvChartSpeed = Utils.castView(view, R.id.tv_chartSpeed, "field 'tvChartSpeed'", TextView.class);
    chartSpeedView = view;
    view.setOnClickListener(new PCDataStatisticsClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_chartTime, "field 'tvChartTime' and method 'onViewClicked'");
    target.tvChartTime = Utils.castView(view, R.id.tv_chartTime, "field 'tvChartTime'", TextView.class);
    chartTimeView = view;
    view.setOnClickListener(new PCDataStatisticsClickListener3(this, target));
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvFastSpeed = Utils.findRequiredViewAsType(source, R.id.tv_fastSpeed, "field 'tvFastSpeed'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvDailyOutput = Utils.findRequiredViewAsType(source, R.id.tv_dailyOutput, "field 'tvDailyOutput'", TextView.class);
    target.tvLongTime = Utils.findRequiredViewAsType(source, R.id.tv_longTime, "field 'tvLongTime'", TextView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_wordCount, "field 'tvWordCount'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTime, "field 'tvTotalTime'", TextView.class);
    target.verticalColumnarGraphView = Utils.findRequiredViewAsType(source, R.id.view, "field 'verticalColumnarGraphView'", VerticalColumnarGraphView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCDataStatisticsFragment target = this.target;
    // Rejects a repeated unbind, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvChartWord = null;
    target.tvChartSpeed = null;
    target.tvChartTime = null;
    target.ll = null;
    target.tvFastSpeed = null;
    target.tvSpeed = null;
    target.tvDailyOutput = null;
    target.tvLongTime = null;
    target.tvWordCount = null;
    target.tvTotalTime = null;
    target.verticalColumnarGraphView = null;

    // The listeners are detached through the binder's own references, which remain valid after the
    // fragment's fields have been nulled.
    chartWordView.setOnClickListener(null);
    chartWordView = null;
    chartSpeedView.setOnClickListener(null);
    chartSpeedView = null;
    chartTimeView.setOnClickListener(null);
    chartTimeView = null;
  }
}
