/*
 * Binds WordPlanDetailsActivity's fields to the views of its layout, wires click handlers, and
 * undoes both on unbind. The constructor looks up each view by id under a root view with
 * ButterKnife's Utils and stores it in the activity's fields. The seven ll_week rows and seven
 * rl_zhu rows also get a click listener each. Those fourteen views are kept in this object so
 * unbind can detach their listeners. unbind may run only once, and afterwards every field it bound
 * on the activity is null.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.CircleProgress;

/**
 * Holds the activity only between construction and unbind. A null target marks bindings that are
 * already cleared.
 */
public class WordPlanDetailsActivity_ViewBinding implements Unbinder {
    private WordPlanDetailsActivity target;

    /**
     * Saved references to the fourteen clickable rows, kept only so unbind can remove their
     * listeners. The activity's own fields for these rows are nulled separately.
     */
    private View llWeek1View;
    private View llWeek2View;
    private View llWeek3View;
    private View llWeek4View;
    private View llWeek5View;
    private View llWeek6View;
    private View llWeek7View;
    private View rlZhu1View;
    private View rlZhu2View;
    private View rlZhu3View;
    private View rlZhu4View;
    private View rlZhu5View;
    private View rlZhu6View;
    private View rlZhu7View;

    /**
     * Convenience constructor that searches the window's decor view for every id. The activity's
     * content view must already be set, or the required lookups fail.
     */
    @UiThread
    public WordPlanDetailsActivity_ViewBinding(WordPlanDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id throws an exception whose message names the
     * field, and typed lookups also throw when the view has another class. A layout change that
     * drops or retypes any of these ids therefore fails at bind time, not at first use.
     */
    @UiThread
    public WordPlanDetailsActivity_ViewBinding(final WordPlanDetailsActivity target, View source) {
        this.target = target;

        // The CircleProgress view and text views tv1, tv2 and tv3 get typed lookups with no
        // listener.
        target.circleprogress = Utils.findRequiredViewAsType(source, R.id.circleprogress, "field 'circleprogress'", CircleProgress.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // Week row 1: its two text views are typed lookups.
        target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
        target.tvWeekdate1 = Utils.findRequiredViewAsType(source, R.id.tv_weekdate1, "field 'tvWeekdate1'", TextView.class);
        // The row is fetched untyped first so the same View can be cast to LinearLayout for the
        // activity, saved for unbind and given its listener. The description names onViewClicked,
        // so a missing id also reports the lost click binding.
        View WeekcheckList1View = Utils.findRequiredView(source, R.id.ll_week1, "field 'llWeek1' and method 'onViewClicked'");
        target.llWeek1 = Utils.castView(WeekcheckList1View, R.id.ll_week1, "field 'llWeek1'", LinearLayout.class);
        llWeek1View = WeekcheckList1View;
        // Each row gets its own listener instance, built from this binding and the activity.
        WeekcheckList1View.setOnClickListener(new WordPlanDetailsSixthClickListener(this, target));
        // Week row 2 repeats the row 1 pattern with its own listener class.
        target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
        target.tvWeekdate2 = Utils.findRequiredViewAsType(source, R.id.tv_weekdate2, "field 'tvWeekdate2'", TextView.class);
        View WeekcheckList2View = Utils.findRequiredView(source, R.id.ll_week2, "field 'llWeek2' and method 'onViewClicked'");
        target.llWeek2 = Utils.castView(WeekcheckList2View, R.id.ll_week2, "field 'llWeek2'", LinearLayout.class);
        llWeek2View = WeekcheckList2View;
        WeekcheckList2View.setOnClickListener(new WordPlanDetailsSeventhClickListener(this, target));
        // Week row 3, same pattern as row 1.
        target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
        target.tvWeekdate3 = Utils.findRequiredViewAsType(source, R.id.tv_weekdate3, "field 'tvWeekdate3'", TextView.class);
        View WeekcheckList3View = Utils.findRequiredView(source, R.id.ll_week3, "field 'llWeek3' and method 'onViewClicked'");
        target.llWeek3 = Utils.castView(WeekcheckList3View, R.id.ll_week3, "field 'llWeek3'", LinearLayout.class);
        llWeek3View = WeekcheckList3View;
        WeekcheckList3View.setOnClickListener(new WordPlanDetailsClickListener(this, target));
        // Week row 4, same pattern as row 1.
        target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
        target.tvWeekdate4 = Utils.findRequiredViewAsType(source, R.id.tv_weekdate4, "field 'tvWeekdate4'", TextView.class);
        View WeekcheckList4View = Utils.findRequiredView(source, R.id.ll_week4, "field 'llWeek4' and method 'onViewClicked'");
        target.llWeek4 = Utils.castView(WeekcheckList4View, R.id.ll_week4, "field 'llWeek4'", LinearLayout.class);
        llWeek4View = WeekcheckList4View;
        WeekcheckList4View.setOnClickListener(new WordPlanDetailsClickListener2(this, target));
        // Week row 5, same pattern as row 1.
        target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
        target.tvWeekdate5 = Utils.findRequiredViewAsType(source, R.id.tv_weekdate5, "field 'tvWeekdate5'", TextView.class);
        View WeekcheckList5View = Utils.findRequiredView(source, R.id.ll_week5, "field 'llWeek5' and method 'onViewClicked'");
        target.llWeek5 = Utils.castView(WeekcheckList5View, R.id.ll_week5, "field 'llWeek5'", LinearLayout.class);
        llWeek5View = WeekcheckList5View;
        WeekcheckList5View.setOnClickListener(new WordPlanDetailsClickListener3(this, target));
        // Week row 6, same pattern as row 1.
        target.tvWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_week6, "field 'tvWeek6'", TextView.class);
        target.tvWeekdate6 = Utils.findRequiredViewAsType(source, R.id.tv_weekdate6, "field 'tvWeekdate6'", TextView.class);
        View WeekcheckList6View = Utils.findRequiredView(source, R.id.ll_week6, "field 'llWeek6' and method 'onViewClicked'");
        target.llWeek6 = Utils.castView(WeekcheckList6View, R.id.ll_week6, "field 'llWeek6'", LinearLayout.class);
        llWeek6View = WeekcheckList6View;
        WeekcheckList6View.setOnClickListener(new WordPlanDetailsClickListener4(this, target));
        // Week row 7, the last week row, same pattern as row 1.
        target.tvWeek7 = Utils.findRequiredViewAsType(source, R.id.tv_week7, "field 'tvWeek7'", TextView.class);
        target.tvWeekdate7 = Utils.findRequiredViewAsType(source, R.id.tv_weekdate7, "field 'tvWeekdate7'", TextView.class);
        View WeekcheckList7View = Utils.findRequiredView(source, R.id.ll_week7, "field 'llWeek7' and method 'onViewClicked'");
        target.llWeek7 = Utils.castView(WeekcheckList7View, R.id.ll_week7, "field 'llWeek7'", LinearLayout.class);
        llWeek7View = WeekcheckList7View;
        WeekcheckList7View.setOnClickListener(new WordPlanDetailsClickListener5(this, target));
        // Group 1: vLine1, vProBlue1 and vProGreen1 use untyped lookups, so they stay plain View
        // fields.
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
        target.vProBlue1 = Utils.findRequiredView(source, R.id.v_pro_blue1, "field 'vProBlue1'");
        target.vProGreen1 = Utils.findRequiredView(source, R.id.v_pro_green1, "field 'vProGreen1'");
        // The rl_zhu1 container is fetched untyped, cast to RelativeLayout, saved for unbind and
        // made clickable.
        View ll1View = Utils.findRequiredView(source, R.id.rl_zhu1, "field 'rlZhu1' and method 'onViewClicked'");
        target.rlZhu1 = Utils.castView(ll1View, R.id.rl_zhu1, "field 'rlZhu1'", RelativeLayout.class);
        rlZhu1View = ll1View;
        ll1View.setOnClickListener(new WordPlanDetailsClickListener6(this, target));
        // Group 2 repeats the group 1 pattern with its own listener class.
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
        target.vProBlue2 = Utils.findRequiredView(source, R.id.v_pro_blue2, "field 'vProBlue2'");
        target.vProGreen2 = Utils.findRequiredView(source, R.id.v_pro_green2, "field 'vProGreen2'");
        View ll2View = Utils.findRequiredView(source, R.id.rl_zhu2, "field 'rlZhu2' and method 'onViewClicked'");
        target.rlZhu2 = Utils.castView(ll2View, R.id.rl_zhu2, "field 'rlZhu2'", RelativeLayout.class);
        rlZhu2View = ll2View;
        ll2View.setOnClickListener(new WordPlanDetailsClickListener7(this, target));
        // Group 3, same pattern as group 1.
        target.vLine3 = Utils.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
        target.vProBlue3 = Utils.findRequiredView(source, R.id.v_pro_blue3, "field 'vProBlue3'");
        target.vProGreen3 = Utils.findRequiredView(source, R.id.v_pro_green3, "field 'vProGreen3'");
        View ll3View = Utils.findRequiredView(source, R.id.rl_zhu3, "field 'rlZhu3' and method 'onViewClicked'");
        target.rlZhu3 = Utils.castView(ll3View, R.id.rl_zhu3, "field 'rlZhu3'", RelativeLayout.class);
        rlZhu3View = ll3View;
        ll3View.setOnClickListener(new WordPlanDetailsFirstClickListener(this, target));
        // Group 4, same pattern as group 1.
        target.vLine4 = Utils.findRequiredView(source, R.id.v_line4, "field 'vLine4'");
        target.vProBlue4 = Utils.findRequiredView(source, R.id.v_pro_blue4, "field 'vProBlue4'");
        target.vProGreen4 = Utils.findRequiredView(source, R.id.v_pro_green4, "field 'vProGreen4'");
        View ll4View = Utils.findRequiredView(source, R.id.rl_zhu4, "field 'rlZhu4' and method 'onViewClicked'");
        target.rlZhu4 = Utils.castView(ll4View, R.id.rl_zhu4, "field 'rlZhu4'", RelativeLayout.class);
        rlZhu4View = ll4View;
        ll4View.setOnClickListener(new WordPlanDetailsSecondClickListener(this, target));
        // Group 5, same pattern as group 1.
        target.vLine5 = Utils.findRequiredView(source, R.id.v_line5, "field 'vLine5'");
        target.vProBlue5 = Utils.findRequiredView(source, R.id.v_pro_blue5, "field 'vProBlue5'");
        target.vProGreen5 = Utils.findRequiredView(source, R.id.v_pro_green5, "field 'vProGreen5'");
        View ll5View = Utils.findRequiredView(source, R.id.rl_zhu5, "field 'rlZhu5' and method 'onViewClicked'");
        target.rlZhu5 = Utils.castView(ll5View, R.id.rl_zhu5, "field 'rlZhu5'", RelativeLayout.class);
        rlZhu5View = ll5View;
        ll5View.setOnClickListener(new WordPlanDetailsThirdClickListener(this, target));
        // Group 6, same pattern as group 1.
        target.vLine6 = Utils.findRequiredView(source, R.id.v_line6, "field 'vLine6'");
        target.vProBlue6 = Utils.findRequiredView(source, R.id.v_pro_blue6, "field 'vProBlue6'");
        target.vProGreen6 = Utils.findRequiredView(source, R.id.v_pro_green6, "field 'vProGreen6'");
        View ll6View = Utils.findRequiredView(source, R.id.rl_zhu6, "field 'rlZhu6' and method 'onViewClicked'");
        target.rlZhu6 = Utils.castView(ll6View, R.id.rl_zhu6, "field 'rlZhu6'", RelativeLayout.class);
        rlZhu6View = ll6View;
        ll6View.setOnClickListener(new WordPlanDetailsFourthClickListener(this, target));
        // Group 7, the last group, same pattern as group 1.
        target.vLine7 = Utils.findRequiredView(source, R.id.v_line7, "field 'vLine7'");
        target.vProBlue7 = Utils.findRequiredView(source, R.id.v_pro_blue7, "field 'vProBlue7'");
        target.vProGreen7 = Utils.findRequiredView(source, R.id.v_pro_green7, "field 'vProGreen7'");
        View ll7View = Utils.findRequiredView(source, R.id.rl_zhu7, "field 'rlZhu7' and method 'onViewClicked'");
        target.rlZhu7 = Utils.castView(ll7View, R.id.rl_zhu7, "field 'rlZhu7'", RelativeLayout.class);
        rlZhu7View = ll7View;
        ll7View.setOnClickListener(new WordPlanDetailsFifthClickListener(this, target));
        // The remaining fields get no listener, so unbind only has to null them.
        target.tvZhusum = Utils.findRequiredViewAsType(source, R.id.tv_zhusum, "field 'tvZhusum'", TextView.class);
        target.tvBottom7Yiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_bottom_7_yiwancheng, "field 'tvBottom7Yiwancheng'", TextView.class);
        target.tvBottom7zong = Utils.findRequiredViewAsType(source, R.id.tv_bottom_7zong, "field 'tvBottom7zong'", TextView.class);
        target.tvJinbu = Utils.findRequiredViewAsType(source, R.id.tv_jinbu, "field 'tvJinbu'", TextView.class);
        target.llZhuview = Utils.findRequiredViewAsType(source, R.id.ll_zhuview, "field 'llZhuview'", LinearLayout.class);
        target.llZhufuview = Utils.findRequiredViewAsType(source, R.id.ll_zhufuview, "field 'llZhufuview'", LinearLayout.class);
        // llZhuviewWeight1 is bound as a plain View with no type check.
        target.llZhuviewWeight1 = Utils.findRequiredView(source, R.id.ll_zhuview_weight1, "field 'llZhuviewWeight1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // IllegalStateException instead of clearing again.
        WordPlanDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled so the activity no longer holds these views
        // after unbind.
        target.circleprogress = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tvWeek1 = null;
        target.tvWeekdate1 = null;
        target.llWeek1 = null;
        target.tvWeek2 = null;
        target.tvWeekdate2 = null;
        target.llWeek2 = null;
        target.tvWeek3 = null;
        target.tvWeekdate3 = null;
        target.llWeek3 = null;
        target.tvWeek4 = null;
        target.tvWeekdate4 = null;
        target.llWeek4 = null;
        target.tvWeek5 = null;
        target.tvWeekdate5 = null;
        target.llWeek5 = null;
        target.tvWeek6 = null;
        target.tvWeekdate6 = null;
        target.llWeek6 = null;
        target.tvWeek7 = null;
        target.tvWeekdate7 = null;
        target.llWeek7 = null;
        target.vLine1 = null;
        target.vProBlue1 = null;
        target.vProGreen1 = null;
        target.rlZhu1 = null;
        target.vLine2 = null;
        target.vProBlue2 = null;
        target.vProGreen2 = null;
        target.rlZhu2 = null;
        target.vLine3 = null;
        target.vProBlue3 = null;
        target.vProGreen3 = null;
        target.rlZhu3 = null;
        target.vLine4 = null;
        target.vProBlue4 = null;
        target.vProGreen4 = null;
        target.rlZhu4 = null;
        target.vLine5 = null;
        target.vProBlue5 = null;
        target.vProGreen5 = null;
        target.rlZhu5 = null;
        target.vLine6 = null;
        target.vProBlue6 = null;
        target.vProGreen6 = null;
        target.rlZhu6 = null;
        target.vLine7 = null;
        target.vProBlue7 = null;
        target.vProGreen7 = null;
        target.rlZhu7 = null;
        target.tvZhusum = null;
        target.tvBottom7Yiwancheng = null;
        target.tvBottom7zong = null;
        target.tvJinbu = null;
        target.llZhuview = null;
        target.llZhufuview = null;
        target.llZhuviewWeight1 = null;

        // Each saved row loses its listener before its reference is dropped. The reference is
        // needed to reach the view, so the order cannot be swapped.
        llWeek1View.setOnClickListener(null);
        llWeek1View = null;
        llWeek2View.setOnClickListener(null);
        llWeek2View = null;
        llWeek3View.setOnClickListener(null);
        llWeek3View = null;
        llWeek4View.setOnClickListener(null);
        llWeek4View = null;
        llWeek5View.setOnClickListener(null);
        llWeek5View = null;
        llWeek6View.setOnClickListener(null);
        llWeek6View = null;
        llWeek7View.setOnClickListener(null);
        llWeek7View = null;
        rlZhu1View.setOnClickListener(null);
        rlZhu1View = null;
        rlZhu2View.setOnClickListener(null);
        rlZhu2View = null;
        rlZhu3View.setOnClickListener(null);
        rlZhu3View = null;
        rlZhu4View.setOnClickListener(null);
        rlZhu4View = null;
        rlZhu5View.setOnClickListener(null);
        rlZhu5View = null;
        rlZhu6View.setOnClickListener(null);
        rlZhu6View = null;
        rlZhu7View.setOnClickListener(null);
        rlZhu7View = null;
    }

}
