/*
 * A bottom keyboard panel that sits under an editor. It hosts a function panel (funcLayout) whose
 * height follows the soft keyboard, a row of tappable punctuation marks, undo and redo buttons,
 * and a search-and-replace mode. The constructor inflates the layout, finds the child views and
 * binds their listeners, in that order. initAll must run before toggling or opening
 * search-replace, because it supplies the input, source and search views those paths use. Soft
 * keyboard pop and close callbacks drive funcLayout visibility, together with the one-shot
 * resetOnClose flag.
 */
package sj.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.adapter.EmoticonsAdapter;
import sj.keyboard.listener.KeyboardEventListener;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.search.KeyboardUtils;
import sj.keyboard.search.SearchReplaceHelper;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

/**
 * 表情盘主体容器
 * only bottom edittext:XhsEmoticonsKeyBoardEditTextBottomView.class
 */
public class XhsEmoticonsKeyBoard extends AutoHeightLayout implements EmoticonsFuncView.EmoticonsFuncListener, EmoticonsToolBarView.ToolBarItemListener, FuncLayout.FuncChangeListener {

    public static final int FUNC_KEY_DEFAULT = -1;
    /**
     * Key under which addFuncView registers a caller-supplied view in funcLayout. Every call
     * passes this same value, -2.
     */
    public static final int FUNC_KEY_CUSTOM = -2;


    ImageView revokeView;//撤销
    ImageView redoView;//重做
    private ImageView functionButton;//功能
    View searchHintView;
    ImageView shortcutView;
    View menuView;
    View searchReplaceView;
    EditText searchContentEdit;
    EditText inputText;
    EditText searchEdit;
    EditText replaceEdit;//替换
    TextView undoText;
    TextView replaceOneText;
    TextView replaceAllText;
    ImageView toLeftView;
    ImageView toRightView;
    LinearLayout punctuationLayout;
    private LinearLayout bottomToolsLayout;
    private TextView sourceTextView;
    private ImageView leftYyMask;
    ImageView undoMaskView;

    KeyboardEventListener listener;
    /**
     * Each entry becomes one TextView in punctuationLayout, in array order. The view's
     * R.id.id_tag_pos tag holds its index into this array, so one shared listener class can tell
     * the views apart. Paired marks such as "《》" are two characters long.
     */
    String[] punctuations = new String[]{"，", "。", "：", "“”", "？", "！", "……", "《》", "‘’", "；", "、", "——", "（）", "【】"};
    String[] skipPageIds = new String[]{"3", "7", "8", "12", "13"};
    /**
     * When true, the next back key is swallowed and the flag is cleared. Only a single back press
     * is ignored per setting.
     */
    protected boolean ignoreBackKey = false;


    protected FuncLayout funcLayout;
    protected EmoticonsToolBarView toolBarView;
    protected EmoticonsIndicatorView indicatorView;
    protected EmoticonsFuncView funcView;

    List<Integer> integerList;
    int searchType;


    protected LayoutInflater inflater;
    private Context appContext;
    private Animation slideInAnim;
    private Animation slideOutAnim;

    /**
     * Only when true do the search-replace open and close paths hide and restore searchHintView.
     */
    boolean searchTipShown = false;

    //判断搜索，替换，替换全部按钮是否可用
    boolean searchPending = false;
    boolean replacePending = false;

    /**
     * Set back to true by both OnSoftPop and OnSoftClose. A false value therefore spares at most
     * one keyboard close.
     */
    boolean resetOnClose = true;//软键盘关闭的时候是否需要隐藏底部所有视图

    /**
     * Read by buildPunctuationViews to pick the text colour. That method runs from the
     * constructor, before initAll or setBottomToolsBarNight can set this flag, so it sees the
     * default false there.
     */
    boolean nightMode;

    /**
     * inflateLayout must come before findViews, because findViewById only searches the inflated
     * children. initListeners must come after findViews, because it needs funcLayout.
     */
    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        appContext = context;
        inflateLayout();
        findViews();
        initListeners();
    }

    /**
     * 初始化视图Listener
     */
    protected void initListeners() {
        bindFuncListener();
    }

    /**
     * Building the punctuation row and the click listeners comes last, because both dereference
     * the views found above.
     */
    protected void findViews() {
        bottomToolsLayout = findViewById(R.id.ll_bottom_tools);
        menuView = findViewById(R.id.ll_bottom_menu);
        searchReplaceView = findViewById(R.id.ll_searchreplaceview);
        punctuationLayout = findViewById(R.id.ll_biaodian);
        functionButton = findViewById(R.id.iv_gongneng);
        revokeView = findViewById(R.id.iv_chexiao);
        redoView = findViewById(R.id.iv_chongzu);
        shortcutView = findViewById(R.id.iv_kuaijie);
        searchEdit = findViewById(R.id.et_search);
        replaceEdit = findViewById(R.id.et_replace);
        toLeftView = findViewById(R.id.iv_toleft);
        toRightView = findViewById(R.id.iv_toright);
        undoText = findViewById(R.id.tv_chexiao);
        replaceOneText = findViewById(R.id.tv_replaceone);
        replaceAllText = findViewById(R.id.tv_replaceall);
        leftYyMask = findViewById(R.id.iv_leftyy_mask);
        undoMaskView = findViewById(R.id.iv_chexiao_mask);
        funcLayout = findViewById(R.id.ly_kvml);

        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        buildPunctuationViews();
        setClickListeners();
    }

    /**
     * Clears the row first, so calling this again rebuilds it instead of adding duplicates. The
     * first mark gets 18dp left and 9dp right padding, the last gets 9dp and 18dp, and the rest
     * get 9dp on each side. Neighbours are therefore 18dp apart, and both outer ends also have
     * 18dp.
     */
    private void buildPunctuationViews() {
        if (punctuations != null && punctuations.length > 0) {
            punctuationLayout.removeAllViews();
            for (int i = 0; i < punctuations.length; i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(context);
                textView.setLayoutParams(layoutParams);
                if (i == 0) {
                    textView.setPadding(dp2px(18), 0, dp2px(9), 0);
                } else if (i == punctuations.length - 1) {
                    textView.setPadding(dp2px(9), 0, dp2px(18), 0);
                } else textView.setPadding(dp2px(9), 0, dp2px(9), 0);
                textView.setTextSize(20);
                textView.setText(punctuations[i]);
                if (nightMode) {
                    textView.setTextColor(Color.rgb(0x61, 0x61, 0x61));
                } else textView.setTextColor(Color.rgb(0x66, 0x66, 0x66));
                textView.setTag(R.id.id_tag_pos, i);
                textView.setOnClickListener(new PunctuationClickListener(this));
                punctuationLayout.addView(textView);
            }
        }
    }

    /**
     * Each listener gets this keyboard so it can reach the fields and helper methods such as
     * insertText.
     */
    private void setClickListeners() {
        shortcutView.setOnClickListener(new ShortcutClickListener(this));
        functionButton.setOnClickListener(new FunctionClickListener(this));
        revokeView.setOnClickListener(new RevokeClickListener(this));
        redoView.setOnClickListener(new RedoClickListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        toLeftView.setOnClickListener(new ToLeftClickListener(this));
        toRightView.setOnClickListener(new ToRightClickListener(this));
        undoText.setOnClickListener(new UndoClickListener(this));
        replaceOneText.setOnClickListener(new ReplaceOneClickListener(this));
        replaceAllText.setOnClickListener(new ReplaceAllClickListener(this));
    }

    protected void inflateLayout() {
        inflater.inflate(R.layout.view_keyboard_xhs, this);
    }

    /**
     * 绑定表情盘监听
     */
    protected void bindFuncListener() {
        funcLayout.setOnFuncChangeListener(this);
    }

    // 切换显示表情盘/功能盘
    protected void toggleFuncView(int key) {
        // Before initAll has set inputText, toggling does nothing.
        if (inputText != null) {
            Log.e("TAG=db=", "" + px2dp(1000));
            if (isSoftKeyboardPop()) {
                //软键盘弹出时表情盘高度不足200dp则设为300dp
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) funcLayout.getLayoutParams();
                if (layoutParams.height < dp2px(200)) {
                    layoutParams.height = dp2px(300);
                    funcLayout.setLayoutParams(layoutParams);
                }
            }
            // Calls isSoftKeyboardPop again, so funcLayout gets the current keyboard state.
            funcLayout.toggleFuncView(key, isSoftKeyboardPop(), inputText);

        }
    }

    @Override
    public void onFuncChange(int key) {
    }

    public void addFuncView(View v) {
        funcLayout.addFuncView(FUNC_KEY_CUSTOM, v);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        funcLayout.addOnKeyBoardListener(listener);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back handling runs in a fixed order: first the one-shot ignore flag, then closing an
        // open function panel (which consumes the key), and only then default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (ignoreBackKey) {//无需隐藏,重置忽略标识物
                ignoreBackKey = false;
                return true;
            }
            if (funcLayout.isShown()) {
                reset();
                return true;
            }
            return super.dispatchKeyEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onSoftKeyboardHeightChanged(int px) {
        // Keeps the function panel as tall as the soft keyboard that was just measured.
        funcLayout.updateHeight(px);

    }

    @Override
    public void OnSoftPop(final int px) {
        // Notifies the listener, then shows funcLayout with mode 3 or 4 depending on whether the
        // keyboard counts as popped. onFuncChange(Integer.MIN_VALUE) stands for "no function key
        // selected".
        super.OnSoftPop(px);
        if (listener != null) {
            listener.onSoftShow(px);
        }
        funcLayout.setVisibility(true, isSoftKeyboardPop() ? 3 : 4);
        onFuncChange(Integer.MIN_VALUE);
        if (!resetOnClose) {
            resetOnClose = true;
        }
    }

    @Override
    public void OnSoftClose() {
        // By default, closing the keyboard also hides every function view. If resetOnClose was
        // false, the panel is kept unless funcLayout reports it showed only the soft keyboard, and
        // the flag is restored either way.
        super.OnSoftClose();
        if (listener != null) {
            listener.onSoftClose();
        }
        if (resetOnClose) {
            reset();
        } else {
            resetOnClose = true;
            if (funcLayout.isOnlyShowSoftKeyboard()) {
                reset();
            } else {
                onFuncChange(funcLayout.getCurrentFuncKey());
            }
        }
    }

    /**
     * Hides both the soft keyboard and all function views. Back handling, keyboard close and
     * showSearchReplace all rely on this.
     */
    public void reset() {
        KeyboardUtils.closeSoftKeyboard(this);
        funcLayout.hideAllFuncView();
    }


    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        // The remaining callbacks just forward emoticon paging and tool bar selection to the
        // matching child view.
        toolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        indicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        indicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        funcView.setCurrentPageSet(pageSetEntity);
    }

    /**
     * Stores the editor-side views and the listener, records the search type, and applies the
     * night or day theme immediately.
     */
    public void initAll(EditText editText, TextView sourceTextView, EditText editTextsearch, View viewSearchHint, int type, boolean isNight, KeyboardEventListener lister) {
        inputText = editText;
        this.sourceTextView = sourceTextView;
        searchContentEdit = editTextsearch;
        searchHintView = viewSearchHint;
        listener = lister;
        searchType = type;
        setBottomToolsBarNight(isNight);
    }

    /**
     * Adds one tool bar item per page set, in list order. The adapter is passed to funcView even
     * when it is null.
     */
    public void setAdapter(EmoticonsAdapter adapter) {
        if (adapter != null) {
            ArrayList<PageSetEntity> pageSetEntityList = adapter.getPageSetEntityList();
            if (pageSetEntityList != null) {
                for (PageSetEntity pageSetEntity : pageSetEntityList) {
                    toolBarView.addToolItemView(pageSetEntity);
                }
            }
        }
        funcView.setAdapter(adapter);
    }

    /**
     * Both branches set the undo and redo icons to their disabled variants, so callers must
     * re-enable them afterwards through setIvChexiaoImage or setIvChongzuImage. bottomToolsLayout
     * is null-checked and the other views are not.
     */
    public void setBottomToolsBarNight(boolean isNightModel) {
        nightMode = isNightModel;
        if (isNightModel) {
            shortcutView.setImageResource(R.drawable.cz_icon_kuaijieshuru_night);
            leftYyMask.setImageResource(R.drawable.cz_left_yy_night);
            undoMaskView.setImageResource(R.drawable.cz_yy_night);
            searchReplaceView.setBackgroundColor(ContextCompat.getColor(appContext, R.color.color2E2B2A));
            if (bottomToolsLayout != null)
                bottomToolsLayout.setBackgroundColor(ContextCompat.getColor(appContext, R.color.color20201f));
            functionButton.setImageResource(R.drawable.cz_icon_gongneng_night);
            revokeView.setImageResource(R.drawable.cz_icon_chexiao_disabled_night);
            redoView.setImageResource(R.drawable.cx_icon_chongzuo_disabled_night);
            searchEdit.setBackground(ContextCompat.getDrawable(appContext, R.drawable.shape_search_et_bg_night));
            searchEdit.setTextColor(ContextCompat.getColor(appContext, R.color.color9A9FAA));
            searchEdit.setHintTextColor(ContextCompat.getColor(appContext, R.color.color616161));
            replaceEdit.setBackground(ContextCompat.getDrawable(appContext, R.drawable.shape_search_et_bg_night));
            replaceEdit.setTextColor(ContextCompat.getColor(appContext, R.color.color9A9FAA));
            replaceEdit.setHintTextColor(ContextCompat.getColor(appContext, R.color.color616161));
            toLeftView.setImageResource(R.drawable.cz_icon_after_night);
            toRightView.setImageResource(R.drawable.cz_icon_front_night);
            undoText.setTextColor(ContextCompat.getColorStateList(appContext, R.color.selector_search_replace_color_night));
            replaceOneText.setTextColor(ContextCompat.getColorStateList(appContext, R.color.selector_search_replace_color_night));
            replaceAllText.setTextColor(ContextCompat.getColorStateList(appContext, R.color.selector_search_replace_color_night));
        } else {
            shortcutView.setImageResource(R.drawable.cz_icon_kuaijieshuru);
            leftYyMask.setImageResource(R.drawable.cz_left_yy);
            undoMaskView.setImageResource(R.drawable.cz_yy);
            searchReplaceView.setBackgroundColor(ContextCompat.getColor(appContext, R.color.colorFAFAFB));
            if (bottomToolsLayout != null)
                bottomToolsLayout.setBackgroundColor(getResources().getColor(R.color.white));
            functionButton.setImageResource(R.drawable.cz_icon_gongneng);
            revokeView.setImageResource(R.drawable.cz_icon_chexiao_disabled);
            redoView.setImageResource(R.drawable.cx_icon_chongzuo_disabled);
            searchEdit.setBackground(ContextCompat.getDrawable(appContext, R.drawable.shape_search_et_bg));
            searchEdit.setTextColor(ContextCompat.getColor(appContext, R.color.color212121));
            searchEdit.setHintTextColor(ContextCompat.getColor(appContext, R.color.color999999));
            replaceEdit.setBackground(ContextCompat.getDrawable(appContext, R.drawable.shape_search_et_bg));
            replaceEdit.setTextColor(ContextCompat.getColor(appContext, R.color.color212121));
            replaceEdit.setHintTextColor(ContextCompat.getColor(appContext, R.color.color999999));
            toLeftView.setImageResource(R.drawable.cz_icon_after);
            toRightView.setImageResource(R.drawable.cz_icon_front);
            undoText.setTextColor(ContextCompat.getColorStateList(appContext, R.color.selector_search_replace_color));
            replaceOneText.setTextColor(ContextCompat.getColorStateList(appContext, R.color.selector_search_replace_color));
            replaceAllText.setTextColor(ContextCompat.getColorStateList(appContext, R.color.selector_search_replace_color));
        }
    }

    private int getSelectionIndex(EditText editText) {
        return editText.getSelectionStart();
    }

    /**
     * With useCache true, the text goes in at the cursor; otherwise it is appended after the last
     * character.
     */
    final void insertText(EditText editText, String content, boolean useCache) {
        if (useCache) {
            editText.getText().insert(getSelectionIndex(editText), content);
        } else editText.getText().insert(editText.length(), content);
    }

    /**
     * Moves the cursor back by length. For example, inserting "《》" with the cursor at 5 leaves it
     * at 7, and a length of 1 puts it at 6, between the brackets. The target must stay within the
     * text, or setSelection throws.
     */
    final void moveCursor(EditText editText, int length) {
        int curIndex = getSelectionIndex(editText);
        editText.setSelection(curIndex - length);
    }

    /**
     * Rounds to the nearest pixel. 10dp at density 2.75 gives 27.5 + 0.5, which is 28px.
     */
    public int dp2px(float dpValue) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Uses the system display metrics rather than the view's context. 1000px at density 2 gives
     * 500dp.
     */
    public int px2dp(float pxValue) {
        final float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    //显示搜索替换view
    public void showSearchReplace(int lineSpace, int fontSize, boolean nightMode) {
        // searchType is overwritten here with fontSize + 4, replacing the value passed to initAll.
        SearchReplaceHelper.getInstance().clearAll();
        searchType = fontSize + 4;
        // A failure while clearing the fields is printed and skipped, so the panel still opens.
        try {
            searchEdit.setText("");
            replaceEdit.setText("");
            searchPending = false;
            replacePending = false;
            // Undo, replace-one and replace-all start disabled on every open.
            undoText.setEnabled(false);
            replaceOneText.setEnabled(false);
            replaceAllText.setEnabled(false);

            if (nightMode) {
                toLeftView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cz_icon_after_night));
                toRightView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cz_icon_front_night));
            } else {
                toLeftView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cz_icon_after));
                toRightView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cz_icon_front));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closes the keyboard and function panel before the search view takes their place.
        reset();
        if (searchTipShown) searchHintView.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
        searchReplaceView.setVisibility(View.VISIBLE);
        searchContentEdit.setVisibility(VISIBLE);
        searchContentEdit.setPadding(dp2px(20), dp2px(44), dp2px(20), 0);
        searchContentEdit.setLineSpacing(lineSpace, 1.0f);
        searchContentEdit.setTextSize(px2sp(fontSize));
        // The trimmed source text is wrapped as "\n" + text + "\n\n", and the current input text
        // is passed alongside it. Both sourceTextView and inputText must have been set by initAll.
        SearchReplaceHelper.getInstance().setSRContent(searchContentEdit, "\n" + sourceTextView.getText().toString().trim() + "\n" + "\n", inputText.getText().toString(), searchType);
        searchContentEdit.setSelection(0);
    }

    /**
     * Reverses showSearchReplace's visibility changes and clears the helper's search state.
     */
    public void closeSearchReplace() {
        if (searchTipShown)
            searchHintView.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);
        searchReplaceView.setVisibility(View.GONE);
        searchContentEdit.setVisibility(View.GONE);
        SearchReplaceHelper.getInstance().clearAll();
    }

    /**
     * 42px at scaledDensity 3 gives 14.
     */
    public int px2sp(int pxValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Restores the same views as closeSearchReplace but leaves the helper's state uncleared, then
     * notifies the listener.
     */
    public void searchTiHuan() {
        if (searchTipShown)
            searchHintView.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);
        searchReplaceView.setVisibility(View.GONE);
        searchContentEdit.setVisibility(View.GONE);
        if (listener != null) listener.onFanhuikuaijieClick();
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return toolBarView;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return funcView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return indicatorView;
    }

    /**
     * Sets an absolute height in pixels. It assumes funcLayout's parent is a LinearLayout.
     */
    protected void setFuncViewHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) funcLayout.getLayoutParams();
        params.height = height;
        funcLayout.setLayoutParams(params);
    }

    /**
     * Returns functionButton. The next getter returns shortcutView.
     */
    public ImageView getshortcutView() {
        return functionButton;
    }

    public ImageView getToolBarView() {
        return shortcutView;
    }

    /**
     * Returns revokeView, and the next getter returns redoView.
     */
    public ImageView getChexiaoView() {
        return revokeView;
    }

    public ImageView getUndoView() {
        return redoView;
    }

    //设置撤销显示图片
    public void setIvChexiaoImage(int resId) {
        // These setters are no-ops when the view is null.
        if (revokeView != null)
            revokeView.setImageResource(resId);
    }

    //设置撤销可点击
    public void setIvChexiaoClickable(boolean isClickable) {
        if (revokeView != null)
            revokeView.setClickable(isClickable);
    }

    public void setIvChongzuImage(int resId) {
        if (redoView != null)
            redoView.setImageResource(resId);
    }

    public void setIvChongzuClickable(boolean isClickable) {
        if (redoView != null)
            redoView.setClickable(isClickable);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // In full screen, focus requests are refused. Both overrides cast the context to Activity.
        if (KeyboardUtils.isFullScreen((Activity) getContext())) {
            return false;
        }

        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (KeyboardUtils.isFullScreen((Activity) getContext())) {
            return;
        }
        super.requestChildFocus(child, focused);
    }

    /**
     * Re-applies the selection start as the cursor, collapsing any range selection to its start.
     */
    public void setContentSelection(EditText editText) {
        int curIndex = getSelectionIndex(editText);
        editText.setSelection(curIndex);
    }
}
