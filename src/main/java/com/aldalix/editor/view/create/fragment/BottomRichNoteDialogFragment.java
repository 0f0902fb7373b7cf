/*
 * Bottom-anchored dialog that lists saved notes and hosts a rich-text editor for writing a new
 * note or changing an existing one. onCreateView wires it up in a fixed order: it builds the views
 * and adapter, loads the note list from the local database into that adapter, attaches the click,
 * touch and keyboard listeners, and only then binds the formatting toolbar fields. Helper listener
 * classes in the same package read and write the package-private fields directly. Back and
 * Complete finish an edit by calling saveNewNote for a new note or updateNote for an existing one.
 * Both methods write the local database and then send the same data to the remote repository,
 * tracking each request in disposables so onDestroy can cancel it.
 */
package com.aldalix.editor.view.create.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.NoteDialogAdapter;
import com.aldalix.editor.custom.SpaceItemDecoration;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.CreateActivity;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.melreza.editor.RichEditer;

import eightbitlab.com.blurview.BlurView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

/**
 * 底部便签对话框
 */
public class BottomRichNoteDialogFragment extends DialogFragment {
    private TextView titleText;

    /**
     * The formatting toolbar fields below are filled by ButterKnife.bind, which runs last in
     * onCreateView, so they are still null while initViews, initData and bindListeners run.
     */
    @BindView(R.id.view_bold_bg)
    View viewBoldBg;
    @BindView(R.id.rl_bold)
    FrameLayout rlBold;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.view_underline)
    View viewUnderline;
    @BindView(R.id.rl_underline)
    FrameLayout rlUnderline;
    @BindView(R.id.iv_underline)
    ImageView ivUnderline;
    @BindView(R.id.view_italic_bg)
    View viewItalicBg;
    @BindView(R.id.fl_italic)
    FrameLayout flItalic;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.view_bullet_bg)
    View viewBulletBg;
    @BindView(R.id.fl_bullet)
    FrameLayout flBullet;
    @BindView(R.id.iv_bullet)
    ImageView ivBullet;
    @BindView(R.id.rl_todo)
    FrameLayout rlTodo;
    @BindView(R.id.iv_todo)
    ImageView ivTodo;
    @BindView(R.id.view_todo_bg)
    View viewTodoBg;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    ImageView backButton;
    private View dividerView;
    private LinearLayout noteBgLayout;
    ScrollView scrollView;
    LinearLayout bottomViewLayout;
    TextView tvComplete;
    ImageView ivFunction;
    RecyclerView recyclerView;
    RelativeLayout dialogNoteLayout;
    TextView noteTimeCenter;
    TextView noteTime;
    RelativeLayout locationLayout;
    ImageView locationIcon;
    TextView bookName;
    TextView chapterName;
    TextView leftText;
    TextView rightText;
    RichEditer editor;
    ImageView addButton;
    private RelativeLayout rootLayout;
    private BlurView blurView;
    /**
     * Reused buffer in updateNote that holds a reversed copy of notes for the database write; it
     * is created on first use.
     */
    private List<NoteBean> cachedNoteList;

    /**
     * Non-null only between startSaveTimer and stopSaveTimer.
     */
    private Timer saveTimer;
    /**
     * Notes in display order, which is the reverse of what selectNoteList returns; updateNote
     * indexes this list with position.
     */
    List<NoteBean> notes;
    NoteDialogAdapter adapter;
    boolean nightMode;
    DateFormat dateFormat;
    /**
     * True while the list is shown instead of the editor; Back and Complete set it back to true
     * when they close the editor.
     */
    boolean isDisplayMode = true;
    /**
     * Gates updateCompleteButton; Back and Complete clear it when the editor closes.
     */
    boolean canComplete = false;

    boolean isLoading = false;

    int selectedIndex = 0;
    String textColor = "#212121";

    /**
     * color, memoId and position describe the existing note being edited. Back and Complete pass
     * color and memoId to updateNote, which reads notes at position. saveNewNote sets memoId to
     * the id it has just created.
     */
    String color;
    String memoId;
    int position;

    boolean isSaveTimerRunning = false;

    /**
     * Last HTML produced by editor.toHtml in saveNewNote or updateNote.
     */
    String htmlContent = "";

    /**
     * When true, Back and Complete treat the editor content as a new note and call saveNewNote,
     * which sets this back to false. When false, they call updateNote on memoId.
     */
    boolean isEditingNote = false;

    /**
     * Index into AppUrls.colorArray, loaded from the "ColorPosition" preference by Back and
     * Complete before saving.
     */
    int colorPosition = 0;
    /**
     * Created lazily by addDisposable and cleared in onDestroy.
     */
    protected CompositeDisposable disposables;

    LinearLayout actionLayout;
    EditText editText;
    boolean isNewNoteAllowed = true;
    Boolean isDebugMode = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_rich_note, container);
        // Read before initViews because initViews picks the night or day colours from it.
        nightMode = AppSettings.getInstance().isNightMode();
        initViews(view);
        // initData needs the adapter that initViews creates, and bindListeners needs both the
        // views and the adapter, so these calls must stay in this order.
        initData();
        bindListeners();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the periodic sync task so it does not keep running after the fragment is
        // destroyed.
        stopSaveTimer();

        // clear disposes every pending upload but leaves the composite usable.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The window takes the full screen width and half the height; for example, a
            // 1920-pixel-tall screen gives 960, and the cast drops any fraction.
            int height = (int) (ScreenUtils.getScreenHeight() * 0.5);
            int width = ScreenUtils.getScreenWidth();
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            // A zero dim amount and a transparent background leave the activity behind undarkened,
            // so the blur view can show it.
            layoutParams.dimAmount = 0.0f;
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.windowAnimations = R.style.anim_slide_bottom_in_out;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.rl_bold, R.id.rl_underline, R.id.fl_italic, R.id.rl_todo, R.id.fl_bullet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bold: {
                if (ivBold.isSelected()) {
                    editor.bold(false);
                    viewBoldBg.setSelected(false);
                    ivBold.setSelected(false);
                } else {
                    editor.bold(true);
                    viewBoldBg.setSelected(true);
                    ivBold.setSelected(true);
                }
            }
            break;
            case R.id.rl_underline: {
                if (ivUnderline.isSelected()) {
                    editor.underline(false);
                    viewUnderline.setSelected(false);
                    ivUnderline.setSelected(false);
                } else {
                    editor.underline(true);
                    viewUnderline.setSelected(true);
                    ivUnderline.setSelected(true);
                }
            }
            break;
            case R.id.fl_italic: {
                if (ivItalic.isSelected()) {
                    editor.italic(false);
                    viewItalicBg.setSelected(false);
                    ivItalic.setSelected(false);
                } else {
                    editor.italic(true);
                    viewItalicBg.setSelected(true);
                    ivItalic.setSelected(true);
                }
            }
            break;

            case R.id.fl_bullet: {
                // 列表与待办互斥
                if (ivTodo.isSelected()) {
                    ivTodo.setSelected(false);
                    viewTodoBg.setSelected(false);
                }

                if (ivBullet.isSelected()) {
                    editor.bullet(false);
                    viewBulletBg.setSelected(false);
                    ivBullet.setSelected(false);
                } else {
                    editor.bullet(true);
                    viewBulletBg.setSelected(true);
                    ivBullet.setSelected(true);
                }
            }
            break;
            case R.id.rl_todo: {
                if (ivBullet.isSelected()) {
                    ivBullet.setSelected(false);
                    viewBulletBg.setSelected(false);
                }

                if (ivTodo.isSelected()) {
                    editor.todo(false);
                    viewTodoBg.setSelected(false);
                    ivTodo.setSelected(false);
                } else {
                    editor.todo(true);
                    viewTodoBg.setSelected(true);
                    ivTodo.setSelected(true);
                }
            }
            break;
        }

    }

    public void resetTabStates() {
        if (ivTodo != null && ivBullet != null) {
            if (ivTodo.isSelected()) {
                ivTodo.setSelected(false);
                viewTodoBg.setSelected(false);
            }
            if (ivBullet.isSelected()) {
                ivBullet.setSelected(false);
                viewBulletBg.setSelected(false);
            }
        }
    }

    /**
     * java.util.Timer runs NoteContentSyncTask on its own background thread, first immediately and
     * then every 1000 ms, until stopSaveTimer cancels it.
     */
    public void startSaveTimer() {
        isSaveTimerRunning = true;
        saveTimer = new Timer();
        saveTimer.schedule(new NoteContentSyncTask(this), 0, 1000);
    }

    /**
     * Does nothing when no timer is running, so Back, Complete and onDestroy can each call it.
     */
    final void stopSaveTimer() {
        if (saveTimer != null) {
            saveTimer.cancel();
            saveTimer = null;
            isSaveTimerRunning = false;
        }
    }

    private void initData() {
        loadNoteList();
    }

    /**
     * A null or empty result leaves notes and the adapter data unchanged and shows the empty
     * layout inside the RecyclerView's parent.
     */
    final void loadNoteList() {
        List<NoteBean> noteList = BookDbManager.getInstance().selectNoteList();
        if (noteList != null && noteList.size() > 0) {
            // Reversed in place, so the adapter shows the database list in the opposite order.
            Collections.reverse(noteList);
            notes = noteList;
            adapter.setNewData(noteList);
        } else {
            adapter.setEmptyView(R.layout.layout_empty_note, (ViewGroup) recyclerView.getParent());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        adapter.setOnItemChildClickListener(new NoteItemChildClickListener2(this));
        backButton.setOnClickListener(new BackClickListener(this));
        tvComplete.setOnClickListener(new CompleteClickListener(this));
        addButton.setOnClickListener(new RichNoteEnableListener(this));
        ivFunction.setOnClickListener(new ReverseOrderClickListener(this));
        scrollView.setOnTouchListener(new NoteTouchListener(this));

        // Keyboard show and hide events are tracked on the host activity, not only on the dialog.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new NoteSoftInputListener(this));

        editor.setOnEditerKeyBordClickListener(new NoteKeyBoardListener(this));

        // Key presses on the dialog, such as the hardware back key, go to NoteBackKeyListener.
        getDialog().setOnKeyListener(new NoteBackKeyListener(this));
    }

    private void initViews(View view) {
        rootLayout = view.findViewById(R.id.rl_root);
        blurView = view.findViewById(R.id.blurview);
        recyclerView = view.findViewById(R.id.rv_note);
        backButton = view.findViewById(R.id.page_head_back);
        addButton = view.findViewById(R.id.iv_add);
        tvComplete = view.findViewById(R.id.tv_complete);
        ivFunction = view.findViewById(R.id.page_head_function);
        dialogNoteLayout = view.findViewById(R.id.rl_dialog_note);
        noteTimeCenter = view.findViewById(R.id.tv_noteTime_center);
        noteBgLayout = view.findViewById(R.id.ll_noteBg);
        titleText = view.findViewById(R.id.page_head_title);
        dividerView = view.findViewById(R.id.driver);
        locationLayout = view.findViewById(R.id.rl_location);
        noteTime = view.findViewById(R.id.tv_noteTime);
        bookName = view.findViewById(R.id.tv_bookName);
        chapterName = view.findViewById(R.id.tv_chapterName);
        leftText = view.findViewById(R.id.tv_left);
        rightText = view.findViewById(R.id.tv_right);
        locationIcon = view.findViewById(R.id.iv_location);
        scrollView = view.findViewById(R.id.scrollView);
        editor = view.findViewById(R.id.editor);
        actionLayout = view.findViewById(R.id.ll_action);
        bottomViewLayout = view.findViewById(R.id.ll_bottomView);
        // Blur is set up only when the host is a CreateActivity with a non-null root view;
        // otherwise blurView stays unconfigured. Each frame is cleared with the window background
        // before a radius-10 blur is applied.
        if (getActivity() instanceof CreateActivity) {
            LinearLayout rootView = ((CreateActivity) getActivity()).getRootView();
            if (rootView != null) {
                Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
                blurView.setupWith(rootView)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurAlgorithm(new SupportRenderScriptBlur(getActivity()))
                        .setBlurRadius(10f)
                        .setHasFixedTransformationMatrix(true);
            }
        }
        // The adapter starts with this empty list; loadNoteList later replaces its data through
        // setNewData.
        notes = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NoteDialogAdapter(R.layout.item_dialog_note, notes);
        recyclerView.setAdapter(adapter);

        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        if (nightMode) {
            noteBgLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.color.color2E2B2A));
            titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color616161));
            dividerView.setBackground(ContextCompat.getDrawable(getActivity(), R.color.color3E3E40));
            addButton.setImageResource(R.drawable.note_dialog_add_night);
            ivFunction.setImageResource(R.drawable.bq_icon_dx_night);
        } else {
            noteBgLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.color.tran_day_bg));
            titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_color_first));
            dividerView.setBackground(ContextCompat.getDrawable(getActivity(), R.color.view_divider_ri));
            addButton.setImageResource(R.drawable.note_dialog_add);
            ivFunction.setImageResource(R.drawable.bq_icon_dx_night);
        }
    }

    /**
     * Inserts a new note under a millisecond-timestamp id, advances the stored colour index,
     * optionally shows the note at the top of the list, and uploads it. taskColor is this note's
     * colour, and the advanced index is for the next note. Empty content returns before any state
     * changes.
     */
    final void saveNewNote(final String taskColor, final String content, boolean showSnackbar) {
        if (StringUtils.isEmpty(content)) {
            return;
        }
        final String memoId = String.valueOf(System.currentTimeMillis());

        htmlContent = editor.toHtml();
        // 下一条便签的颜色序号，在 0..5 之间循环
        String colorPosition = "" + 1;
        // With no stored value the next index is 1. Otherwise 5 wraps to 0 and any other value
        // goes up by one; for example, a stored "3" becomes "4".
        if (SPUtils.getInstance().getString("ColorPosition") != null) {
            String position = SPUtils.getInstance().getString("ColorPosition");
            int currentPosition = Integer.parseInt(position);
            if (currentPosition == 5) {
                colorPosition = "" + 0;
            } else {
                colorPosition = "" + (currentPosition + 1);
            }
        }

        SPUtils.getInstance().put("ColorPosition", colorPosition);

        final NoteBean insertNote = new NoteBean();
        insertNote.setMemo_id(memoId);
        insertNote.setColor(taskColor);
        insertNote.setContent(content);
        insertNote.setHtmlContent(editor.toHtml());
        // Times are stored in whole seconds; for example, 5999 ms becomes 5.
        insertNote.setColor_update_time(System.currentTimeMillis() / 1000);
        insertNote.setUpdate_time(System.currentTimeMillis() / 1000);

        BookDbManager.getInstance().insertNoteSingle(insertNote);
        // Re-reads the database and reverses the result into notes so the order matches
        // loadNoteList. If the database returns nothing, notes keeps its previous list.
        List<NoteBean> newNList = BookDbManager.getInstance().selectNoteList();
        if (newNList != null && newNList.size() > 0) {
            Collections.reverse(newNList);
            notes = newNList;
        }
        LogUtils.e(newNList);

        // The editor is cleared and the note prepended to the adapter. The scroll to the top is
        // posted 100 ms later so it runs after the adapter change.
        if (showSnackbar) {
            if (editor != null) {
                editor.removeAllWeight();
            }
            adapter.addData(0, insertNote);
            new Handler().postDelayed(new ScrollToTopRunnable2(this), 100);
        }

        // Clearing the flag and storing memoId mean a further save from this editor goes through
        // updateNote for this note instead of inserting another.
        isEditingNote = false;
        this.memoId = memoId;

        // The upload runs on the IO scheduler and its result or error arrives on the main thread.
        // Both consumers receive memoId; the error consumer also gets the content, colour and
        // timestamp that were sent.
        String uniqueId = AppSettings.getInstance().getUnique_code();
        String update_time = System.currentTimeMillis() / 1000 + "";
        Map<String, String> data = new HashMap<>();
        data.put("unique_code", uniqueId);
        data.put("content", content);
        data.put("color", taskColor);
        data.put("update_time", update_time);

        addDisposable(RemoteRepository
                .getInstance()
                .addMemo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoteResultConsumer(this, memoId), new UploadErrorConsumer(this, memoId, content, taskColor, update_time)));
    }

    /**
     * Rewrites the note at position in notes, moves it to the front, saves the whole list, and
     * then sends the edit to the server. position must index the edited note. An empty memoId or
     * color returns after htmlContent is set, before any local or remote change. With updateLocal
     * false, only the remote edit is sent.
     */
    final void updateNote(String newNote, String memoId, String color, boolean updateLocal) {
        htmlContent = editor.toHtml();
        if (StringUtils.isEmpty(memoId) || StringUtils.isEmpty(color)) {
            return;
        }

        if (updateLocal) {
            long updateTime = System.currentTimeMillis();
            NoteBean newNoteBean = notes.get(position);
            newNoteBean.setContent(newNote);
            newNoteBean.setColor(color);
            newNoteBean.setHtmlContent(editor.toHtml());
            newNoteBean.setColor_update_time(updateTime / 1000);
            newNoteBean.setUpdate_time(updateTime / 1000);
            // 把修改过的便签移到列表最前面
            notes.add(0, newNoteBean);
            // Moving the note to the front: with position 2, [A,B,C,D] becomes [C,A,B,C,D] after
            // the add, and removing index 3 gives [C,A,B,D].
            notes.remove(position + 1);
            adapter.setNewData(notes);
            if (cachedNoteList == null) {
                cachedNoteList = new ArrayList<>();
            } else {
                cachedNoteList.clear();
            }
            // The copy is reversed back to database order before insertNoteList, so notes itself
            // keeps display order.
            cachedNoteList.addAll(notes);
            Collections.reverse(cachedNoteList);
            LogUtils.e(": " + BookDbManager.getInstance().insertNoteList(cachedNoteList));
            if (editor != null) {
                editor.removeAllWeight();
            }
        }

        String uniqueId = AppSettings.getInstance().getUnique_code();
        String update_time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> data = new HashMap<>();
        data.put("unique_code", uniqueId);
        data.put("content", newNote);
        data.put("color", color);
        data.put("memo_id", memoId);
        data.put("update_time", update_time);
        // Uses the same threading as the upload in saveNewNote; the error consumer receives
        // memoId, the text, the colour and the timestamp.
        addDisposable(RemoteRepository
                .getInstance()
                .editMemo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoteBaseBeanConsumer(this), new NoteColorChangeErrorConsumer(this, memoId, newNote, color, update_time)));
    }

    /**
     * Creates the composite lazily, so every subscription added before onDestroy is cleared there.
     */
    private void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    /**
     * Acts only while canComplete is true. Text that is empty after trimming disables Complete and
     * gives it the primary text colour; otherwise Complete is enabled in theme blue.
     */
    private void updateCompleteButton(Editable s) {
        if (canComplete) {
            if (TextUtils.isEmpty(s.toString().trim())) {
                tvComplete.setEnabled(false);
                tvComplete.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_color_first));
            } else {
                tvComplete.setEnabled(true);
                tvComplete.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_theme_blue));
            }
        }
    }

    /**
     * Clears the editor, loads the note with memoId from the database and prepends it to the list;
     * nothing is added if the note is not found.
     */
    private void showSavedNote() {
        if (editor != null) {
            editor.removeAllWeight();
        }
        final NoteBean newNote = BookDbManager.getInstance().selectNote(memoId);
        if (newNote != null) {
            adapter.addData(0, newNote);
            // The scroll is delayed by 100 ms, as in saveNewNote, so it runs after the new item is
            // added.
            new Handler().postDelayed(new ScrollToTopRunnable3(this), 100);
        }
    }

}
