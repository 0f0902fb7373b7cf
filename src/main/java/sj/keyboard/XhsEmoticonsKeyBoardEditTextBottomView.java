/*
 * A lighter keyboard panel that has only a bottom comment input and send button above the function
 * panel (funcLayout). The constructor inflates the layout, finds the views and binds listeners, in
 * that order. Each soft keyboard pop shows the comment row and moves the cursor to the end of the
 * text. Closing through hideCommentView hands the text to a CommentSaveListener and then clears
 * the field. The emoticon and tool bar callbacks do nothing here.
 */
package sj.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.keyboard.view.R;

import sj.keyboard.listener.CommentSaveListener;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.search.KeyboardUtils;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

/**
 * 表情盘主体容器
 * only bottom edittext
 */
public class XhsEmoticonsKeyBoardEditTextBottomView extends AutoHeightLayout implements EmoticonsFuncView.EmoticonsFuncListener, EmoticonsToolBarView.ToolBarItemListener, FuncLayout.FuncChangeListener {

    public static final int FUNC_KEY_DEFAULT = -1;
    public static final int FUNC_KEY_CUSTOM = -2;

    LinearLayout commentLayout;
    EditText inputEdit;
    CommentSaveListener commentListener;
    TextView sendView;

    protected boolean ignoreBackKey = false;

    protected FuncLayout funcLayout;
    protected LayoutInflater inflater;
    /**
     * OnSoftPop sets this back to true, and so does OnSoftClose.
     */
    boolean resetOnClose = true;//软键盘关闭的时候是否需要隐藏底部所有视图
    Context appContext;

    /**
     * The order matters: findViewById needs the inflated layout, and bindFuncListener needs
     * funcLayout.
     */
    public XhsEmoticonsKeyBoardEditTextBottomView(Context context, AttributeSet attrs) {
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
     * bindViewListeners runs last because it dereferences sendView and inputEdit.
     */
    protected void findViews() {
        commentLayout = findViewById(R.id.ll_commentview);
        inputEdit = findViewById(R.id.et_input);
        sendView = findViewById(R.id.tv_send);
        funcLayout = findViewById(R.id.ly_kvml);
        bindViewListeners();
    }

    protected void inflateLayout() {
        inflater.inflate(R.layout.view_keyboard_xhs_only_bottom_edittext, this);
    }

    /**
     * 绑定表情盘监听
     */
    protected void bindFuncListener() {
        funcLayout.setOnFuncChangeListener(this);
    }

    @Override
    public void onFuncChange(int key) {
    }

    public void addFuncView(View v) {
        funcLayout.addFuncView(FUNC_KEY_CUSTOM, v);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The one-shot ignore flag is checked first, then an open function panel is closed and the
        // key consumed. Otherwise the key gets default handling.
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
        funcLayout.updateHeight(px);

    }

    /**
     * Each keyboard pop makes the comment row visible and puts the cursor after the last
     * character. funcLayout gets mode 3 or 4, and Integer.MIN_VALUE stands for "no function key".
     */
    @Override
    public void OnSoftPop(final int px) {
        super.OnSoftPop(px);
        if (!resetOnClose) {
            resetOnClose = true;
        }
        commentLayout.setVisibility(View.VISIBLE);
        setContentSelectionEnd(inputEdit);//放到光标在文字最后
        funcLayout.setVisibility(true, isSoftKeyboardPop() ? 3 : 4);
        onFuncChange(Integer.MIN_VALUE);
        if (!resetOnClose) {
            resetOnClose = true;
        }
    }

    @Override
    public void OnSoftClose() {
        // Hides everything by default. A false resetOnClose keeps the panel unless it showed only
        // the soft keyboard.
        super.OnSoftClose();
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

    public void reset() {
        KeyboardUtils.closeSoftKeyboard(this);
        funcLayout.hideAllFuncView();
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
    }

    /**
     * Until this is called, saves are skipped.
     */
    public void initAll(CommentSaveListener saveListener) {
        commentListener = saveListener;
    }

    private int getSelectionIndex(EditText editText) {
        return editText.getSelectionStart();
    }

    /**
     * With useCache true, the text goes in at the cursor; otherwise it is appended at the end.
     */
    private void insertText(EditText editText, String content, boolean useCache) {
        if (useCache) {
            editText.getText().insert(getSelectionIndex(editText), content);
        } else editText.getText().insert(editText.length(), content);
    }

    /**
     * Moves the cursor back by length, which must leave it within the text or setSelection throws.
     */
    private void moveCursor(EditText editText, int length) {
        int curIndex = getSelectionIndex(editText);
        editText.setSelection(curIndex - length);
    }

    /**
     * 10dp at density 3 gives 30px.
     */
    public int dp2px(float dpValue) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 42px at scaledDensity 3 gives 14.
     */
    public int px2sp(int pxValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // In full screen, focus requests are refused. The context is cast to Activity.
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
     * Collapses any range selection to its start.
     */
    public void setContentSelection(EditText editText) {
        int curIndex = getSelectionIndex(editText);
        editText.setSelection(curIndex);
    }

    private void bindViewListeners() {
        // Both listeners get this view so they can reach inputEdit and commentListener.
        sendView.setOnClickListener(new SendClickListener(this));
        inputEdit.addTextChangedListener(new InputTextWatcher(XhsEmoticonsKeyBoardEditTextBottomView.this));
    }

    //打开软件盘
    public void editTextRequstFocus() {
        KeyboardUtils.openSoftKeyboard(inputEdit);
    }

    //隐藏commentView，并且保存数据
    public void hideCommentView() {
        // The text is saved before it is cleared. Reversing these steps would save an empty
        // string.
        reset();
        if (commentListener != null) commentListener.saveCommentToDB(inputEdit.getText().toString());
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.setVisibility(View.GONE);
        }
        inputEdit.setText("");
    }

    //保存数据
    public void saveCommentToDB() {
        if (commentListener != null) commentListener.saveCommentToDB(inputEdit.getText().toString());
    }

    //设置评论属性
    public void setCommentAboutData(String hint, String content) {
        // Sets the hint and existing text, then moves the cursor after it.
        inputEdit.setHint(hint);
        inputEdit.setText(content);
        setContentSelectionEnd(inputEdit);
    }

    //让光标在文字最后
    public void setContentSelectionEnd(EditText editText) {
        // The length is used as the index. For "abc" the cursor goes to 3, after the last
        // character.
        int len = editText.getText().toString().length();
        editText.setSelection(len);
    }
}
