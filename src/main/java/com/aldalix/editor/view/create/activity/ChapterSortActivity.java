/*
 * Lets the user reorder a book's chapters by dragging rows in a list, then saves the new order.
 * initData2 loads the chapters for the "bookId" extra. initListener builds the adapter, drag
 * helper and dialog over that list, and initView wires the done button to saveOrder. A move
 * reported by the adapter shows the red dot and enables the done button, and onBackPressed checks
 * that enabled state to decide whether to ask about saving. saveToDatabase sets saving, disables
 * the button and hands the adapter's current list, a seconds timestamp and the JSON to an
 * asynchronous save.
 */
package com.aldalix.editor.view.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.ChapterSortAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.ChapterSortBean;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.ItemTouchHelperCallback;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：修改章节排序
 */
public class ChapterSortActivity extends BaseActivity {
    /**
     * ButterKnife.bind(this) in onCreate assigns these views by id, so none of them may be used
     * before that call.
     */
    @BindView(R.id.rv_chapter)
    RecyclerView rvChapter;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;	//页眉右侧textview


    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;  //页面的父布局
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle; //页眉title
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction; //页眉右侧imageview
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;    //页眉小红点
    @BindView(R.id.driver)
    View driver;    //页眉分隔线
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack; //页眉返回按钮
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;  //页眉


    ChapterSortAdapter adapter;		//章节适配器
    /**
     * A separate ArrayList filled in initData2 with the loaded chapters, so its order does not
     * change when bookMuLuList is rearranged.
     */
    List<BookMuLuBean> originChapters;	//原始目录

    List<ChapterSortBean> chapterSortList;   //排序后的目录
    String draftId;
    String draftTitle;
    String bookId = "";
    /**
     * -1 means no row is pending; onMoveItem stores a row index here, and the delayed refresh in
     * the drag listener redraws that row and resets the value to -1.
     */
    int fromPosition = -1;  //开始
    int toPosition = -1;    //结束
    private MessageDialog dialog;
    /**
     * Set to false while a delayed list refresh is scheduled and back to true when that refresh
     * runs.
     */
    boolean enabled = true; //防止重复点击


	private AppSettings settingsManager;
    boolean nightMode = false;
	/**
	 * Set to true in saveToDatabase; onBackPressed and DialogFinishClick check it so a second save
	 * or prompt is not started meanwhile.
	 */
	boolean saving = false; //是否正在保存
	/**
	 * The same list object is handed to the adapter, so what the adapter shows starts from this
	 * database result.
	 */
	private List<BookMuLuBean> bookMuLuList;

	@Override
	public void onBackPressed() {
		// The done button starts disabled in initListener and is enabled only by onMoveItem, so an
		// enabled button means the order changed and has not yet been saved.
		if (pageHeadFunctionText.isEnabled()) {	//保存按钮可点击
			// dialog is only built in initListener, so the prompt is skipped while it is still
			// null or while a save is running.
			if (dialog != null && !saving) {
				dialog.setGone().setCancelable(false).setIsNightMode(nightMode)
						.setMsg("章节顺序已修改，是否保存")
						.setNegativeButton("取消", new DialogCloseClick())
						.setPositiveButton("确定", new DialogFinishClick())
						.show();
			}
		} else {
			// With no unsaved change, back behaves normally.
			super.onBackPressed();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_chapter_sort;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The lookup searches the window's decor view, and each bound view is required, so a
		// missing id fails right here.
		ButterKnife.bind(this);
	}

	@Override
	protected void initData2(Bundle savedInstanceState) {
		super.initData2(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, replacing the "" default, and
			// that value is passed straight to getBookMuLuData.
			bookId = intent.getStringExtra("bookId");
		}

		bookMuLuList = BookDbManager.getInstance().getBookMuLuData(bookId);
		chapterSortList = new ArrayList<>();
		originChapters = new ArrayList<>();
		originChapters.addAll(bookMuLuList);
		LogUtils.e(bookMuLuList);
	}

	@Override
	protected void initListener() {
		super.initListener();

		pageHeadTitle.setText("章节排序");
		pageHeadTitle.setVisibility(View.VISIBLE);
		pageHeadFunctionText.setText("完成");
		pageHeadFunctionText.setVisibility(View.VISIBLE);

        //初始化设置管理
        settingsManager = AppSettings.getInstance();
        //获取是否是夜间模式
        nightMode = settingsManager.isNightMode();

		if (nightMode) {
			ImmersionBar.with(this).
					statusBarDarkFont(false, 0.2f).
					statusBarColorInt(ContextCompat.getColor(ChapterSortActivity.this, R.color.app_theme_night)).init();
		} else {
			ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).
					statusBarColorInt(ContextCompat.getColor(ChapterSortActivity.this, R.color.app_theme)).init();
		}
		//设置字体颜色
		if (nightMode) {
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
        } else {
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.selector_verify_code));
        }
		// Disabled until the first move, which also keeps onBackPressed from prompting when
		// nothing changed.
		pageHeadFunctionText.setEnabled(false);

		rvChapter.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets bookMuLuList itself; saveToDatabase later reads the adapter's data to
        // store the order the user sees.
        adapter = new ChapterSortAdapter(R.layout.item_chapter_sort, bookMuLuList, nightMode);

		rvChapter.setAdapter(adapter);
		//设置空页面
		if (nightMode) {
			// The empty layout is placed into rvChapter's parent and appears when the chapter list
			// has no rows.
			adapter.setEmptyView(R.layout.layout_empty_chaptersort_night, (ViewGroup) rvChapter.getParent());
		} else {
			adapter.setEmptyView(R.layout.layout_empty_chaptersort, (ViewGroup) rvChapter.getParent());
		}
		//设置背景
        applyTheme();

		ItemTouchHelperCallback myCallback = new ItemTouchHelperCallback(adapter, nightMode, false);
		ItemTouchHelper helper = new ItemTouchHelper(myCallback);
		helper.attachToRecyclerView(rvChapter);

		// Built once here and reused by every back press that needs the save prompt.
		dialog = new MessageDialog(currentActivity).builder();

		//条目移动监听
		adapter.setOnMoveItemListener(new ChapterSortAdapter.OnMoveItemListener() {
			@Override
			public void onMoveItem(int from, int to) {
				// Only one end of a move is known per call: onMoveItem(-1, 3) stores 3 in
				// fromPosition, and onMoveItem(5, -1) stores 5 in toPosition.
				if (from == -1 && to != -1) {
					fromPosition = to;
				}
				if (to == -1 && from != -1) {
					toPosition = from;
				}
				tvRedPoint.setVisibility(View.VISIBLE);
				// Enabling the button both allows saving and makes the next back press ask first.
				pageHeadFunctionText.setEnabled(true);

			}
		});
		//拖拽结束监听
		adapter.setListener(new ChapterSortDragListener(this, helper) {
			@Override
			public void onSelectedChanged(int type, final int oldPosition, final int newPosition) {
				super.onSelectedChanged(type, oldPosition, newPosition);
				// Each selection change schedules a single refresh 600 ms later on rvChapter's
				// message queue.
				enabled = true;
				if (enabled) {
					enabled = false;

					rvChapter.postDelayed(new Runnable() {
						@Override
						public void run() {
							// A full refresh runs first; then the rows recorded by onMoveItem are
							// redrawn and reset to -1 so the next drag starts with none pending.
							adapter.notifyDataSetChanged();
							enabled = true;
							if (fromPosition != -1) {
								adapter.notifyItemChanged(fromPosition);
								fromPosition = -1;
							}
							if (toPosition != -1) {
								adapter.notifyItemChanged(toPosition);
								toPosition = -1;
							}
						}
					}, 600);
				}
			}
		});
	}

	/**
     * 对话框点击取消-关闭页面
     */
    private class DialogCloseClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Cancel in the prompt leaves without saving anything.
            ChapterSortActivity.this.finish();
        }
    }

    /**
     * 对话框点击确定-保存
     */
    private class DialogFinishClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
			// A repeated tap while an earlier save is still in progress is ignored.
			if (saving) {
				return;
			}
			saveOrder();
        }
    }

	/**
	 * Does nothing while chapterSortList is empty. It starts empty in initData2 and the drag
	 * listener adds one entry per move, so the database write is reached only after a move.
	 */
	final void saveOrder() {
		//获取更改之后的章节排序，生成json格式数据
		if (chapterSortList != null && chapterSortList.size() > 0) {
			// Gson writes the list as a JSON array with one object per entry, in list order.
			String json = new Gson().toJson(chapterSortList);
			LogUtils.e(json);
			saveToDatabase(json);
		}
	}

	/**
	 * 设置背景
	 */
	private void applyTheme() {
		// Header colours are applied first, then the page background for the same mode.
		applyHeaderTheme();
		if (nightMode) {
			llParentview.setBackgroundColor(
					ContextCompat.getColor(currentActivity, R.color.item_bg_night));
		} else {
			llParentview.setBackgroundColor(
					ContextCompat.getColor(currentActivity, R.color.app_theme));
		}
	}

	/**
	 * 设置页眉背景
	 */
	private void applyHeaderTheme() {
		if (nightMode) {
			rlApptitle.setBackgroundColor(
					ContextCompat.getColor(currentActivity, R.color.app_theme_night));
			pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
			pageHeadBack.setImageDrawable(ContextCompat.getDrawable(
					currentActivity, R.drawable.icon_return_night));
			driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
		} else {
			rlApptitle.setBackgroundColor(
					ContextCompat.getColor(currentActivity, R.color.app_theme));
			pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
			pageHeadBack.setImageDrawable(ContextCompat.getDrawable(
					currentActivity, R.drawable.icon_fanhui));
			driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.view_divider_ri));
		}
	}


    @Override
    protected void initView() {
        super.initView();

        pageHeadFunctionText.setOnClickListener(new ChapterSortNextClick(this));
    }

    /**
     * 点击完成按钮事件
     */
    private static class ChapterSortNextClick implements View.OnClickListener {
        /**
         * Holding the activity weakly lets the activity be collected even while the button still
         * holds this listener.
         */
        private final WeakReference<ChapterSortActivity> activityWeakReference;

        ChapterSortNextClick(ChapterSortActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void onClick(View v) {
            final ChapterSortActivity activity = activityWeakReference.get();
			// If the activity is already gone, the click does nothing.
			if (activity == null) {
				return;
			}
            activity.saveOrder();
        }
    }
	private static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
		View decor = activity.getWindow().getDecorView();
		if (lightStatusBar) {
			// Light mode adds the light-status-bar flag so status bar icons are drawn dark;
			// otherwise it uses the stable-layout flag instead.
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
	}
	/**
	 * 章节保存到数据库
	 * @param json json
	 */
	private void saveToDatabase(String json) {
		DialogHelper.getInstance().showProgressDialog(currentActivity,
				"", false);
		// The button is disabled and saving is set before the asynchronous call, so neither the
		// done button nor the back prompt can start a second save while it runs.
		pageHeadFunctionText.setEnabled(false);
		saving = true;

		final List<BookMuLuBean> data = adapter.getData();
		// Milliseconds are divided by 1000 with integer division, so 12,345,678 ms becomes
		// "12345".
		final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

		// The adapter's list, the seconds timestamp and the JSON are passed on together; the
		// callback receives this activity as well.
		BookDbManager.getInstance().saveBookMuluWithAsync(data,
				new ChapterMoveCallback(this, timestamp, json));
	}
}
