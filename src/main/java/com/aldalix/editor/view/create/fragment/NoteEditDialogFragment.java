/*
 * Bottom dialog that lists notes over a blurred copy of the CreateActivity root view and lets the
 * user add or edit them. onCreateView first binds the views and builds the adapter, then loads the
 * notes from BookDbManager, and only then attaches listeners that are separate classes constructed
 * with this fragment. Each save writes to the local database first and then sends the note to the
 * server through RemoteRepository. The RxJava subscriptions are collected in one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.aldalix.editor.view.create.fragment;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.NoteDialogAdapter;
import com.aldalix.editor.custom.MyScrollView;
import com.aldalix.editor.custom.SpaceItemDecoration;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.CreateActivity;

import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;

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

/**
 * Fields are package-private so the listener and consumer classes built with this instance can
 * reach them.
 */
public class NoteEditDialogFragment extends DialogFragment {

    RelativeLayout dialogNoteLayout;

    TextView centerTimeText;
    /**
     * Gate for updateCompleteState: while it is false, text changes leave the complete button
     * untouched.
     */
    boolean completeEnabled = false;
    TextView completeText;
    DateFormat timeFormat;
    NoteDialogAdapter noteAdapter;
    /**
     * saveNewNote sets currentMemoId to the timestamp id of the note it has just created.
     */
    String currentMemoId, pendingMemoId;
    MyScrollView scrollView;
    LinearLayout bottomInputLayout;
    ImageView backButton;
    ImageView addButton;
    EditText contentEdit;
    List<NoteBean> notes;
    RecyclerView noteRecycler;
    private RelativeLayout rootLayout;
    private BlurView blurView;
    boolean firstOpen = true;
    boolean isEdited = false;
    /**
     * Index into notes of the note that updateNote rewrites. It must be valid for notes, or the
     * get call throws.
     */
    int selectedIndex;
    int pendingIndex = 0;
    ImageView functionButton;
    RelativeLayout locationLayout;
    TextView timeText;
    TextView bookNameText;
    TextView chapterNameText;
    TextView leftText, rightText;
    ImageView locationIcon;
    /**
     * Set to true by both saveNewNote and updateNote.
     */
    boolean dataChanged = false;
    long lastSaveTime = 0;
    private List<NoteBean> noteList;

    /**
     * Holds the last colour passed to saveNewNote.
     */
    String selectedColor = "";
    Boolean listReversed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_note, container);
        // Order matters. bindViews creates noteAdapter and noteRecycler, which loadNoteList uses,
        // and the listeners are attached to the adapter and views created there.
        bindViews(view);
        initData();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // addDisposable creates disposables lazily, so it is still null if no request was ever
        // made.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {

            // The window spans the full screen width and 70% of the screen height, pinned to the
            // bottom with no dimming. For example, a 2000 px tall screen gives a 1400 px window.
            int windowHeight = (int) (ScreenUtils.getScreenHeight() * 0.7);
            int windowWidth = ScreenUtils.getScreenWidth();
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.0f;
            lp.width = windowWidth;
            lp.height = windowHeight;
            lp.windowAnimations = R.style.anim_slide_bottom_in_out;
            // A transparent window background keeps the default dialog frame from drawing behind
            // the layout.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setAttributes(lp);

        }
    }

    private void initData() {
        loadNoteList();
    }

    final void loadNoteList() {
        // The database list is reversed before display, matching saveNewNote, which adds new notes
        // at index 0; updateNote reverses a copy again before writing back.
        List<NoteBean> noteBeans = BookDbManager.getInstance().selectNoteList();
        if (noteBeans != null && noteBeans.size() > 0) {
            Collections.reverse(noteBeans);
            notes = noteBeans;
            noteAdapter.setNewData(notes);
        } else {
            // On a null or empty result, notes keeps the empty list from bindViews and the adapter
            // shows the empty-note layout.
            noteAdapter.setEmptyView(R.layout.layout_empty_note, (ViewGroup) noteRecycler.getParent());
        }
    }

    private void bindViews(View view) {

        rootLayout = view.findViewById(R.id.rl_root);
        blurView = view.findViewById(R.id.blurview);
        noteRecycler = view.findViewById(R.id.rv_note);
        contentEdit = view.findViewById(R.id.et_noteContent);
        bottomInputLayout = view.findViewById(R.id.ll_et_bottomview);
        scrollView = view.findViewById(R.id.scrollView);
        backButton = view.findViewById(R.id.page_head_back);
        addButton = view.findViewById(R.id.iv_add);
        completeText = view.findViewById(R.id.tv_complete);
        functionButton = view.findViewById(R.id.page_head_function);
        dialogNoteLayout = view.findViewById(R.id.rl_dialog_note);
        centerTimeText = view.findViewById(R.id.tv_noteTime_center);
        locationLayout = view.findViewById(R.id.rl_location);
        timeText = view.findViewById(R.id.tv_noteTime);
        bookNameText = view.findViewById(R.id.tv_bookName);
        chapterNameText = view.findViewById(R.id.tv_chapterName);
        leftText = view.findViewById(R.id.tv_left);
        rightText = view.findViewById(R.id.tv_right);
        locationIcon = view.findViewById(R.id.iv_location);


        // Blur is set up only when the host is CreateActivity and it returns a root view;
        // otherwise the BlurView is left unconfigured.
        if (getActivity() instanceof CreateActivity) {

            LinearLayout decorView = ((CreateActivity) getActivity()).getRootView();

            if (decorView != null) {
                Drawable windowBackground = getActivity().getWindow().getDecorView()
                        .getBackground();

                blurView.setupWith(decorView)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurAlgorithm(new SupportRenderScriptBlur(getActivity()))
                        .setBlurRadius(10f)
                        .setHasFixedTransformationMatrix(true);
            }


        }


        // The adapter is built on this same list instance. loadNoteList later replaces both the
        // field and the adapter data.
        notes = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        noteRecycler.addItemDecoration(new SpaceItemDecoration(getContext()));
        noteRecycler.setLayoutManager(layoutManager);
        noteAdapter = new NoteDialogAdapter(R.layout.item_dialog_note, notes);
        noteRecycler.setAdapter(noteAdapter);
        timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());


    }


    private void bindListeners() {

        noteAdapter.setOnItemChildClickListener(new NoteItemChildClickListener(this));

        backButton.setOnClickListener(new SaveNoteClickListener(this));
        completeText.setOnClickListener(new SaveNoteDebouncedClickListener(this));
        addButton.setOnClickListener(new NewNoteClickListener(this));
        contentEdit.addTextChangedListener(new NoteTextWatcher(this));
        functionButton.setOnClickListener(new SortToggleClickListener(this));
        getDialog().setOnKeyListener(new BackKeyListener(this));


    }


    final void saveNewNote(String color, String content) {
        // Null or empty content is rejected with a short toast before anything is stored or sent.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入便签内容 :)");
            return;
        }
        // ColorPosition is stored in SPUtils as a string and advanced on each save, cycling 1, 2,
        // 3, 4, 5, 0. A stored 5 wraps to 0, and a null reading starts at 1. The note itself uses
        // the color argument, not this counter.
        int colorPosition;
        if (SPUtils.getInstance().getString("ColorPosition") != null) {
            colorPosition = Integer.parseInt(SPUtils.getInstance().getString("ColorPosition"));
            if (colorPosition == 5) {
                colorPosition = 0;
            } else {
                colorPosition++;
            }
        } else {
            colorPosition = 1;
        }

        SPUtils.getInstance().put("ColorPosition", colorPosition + "");

        selectedColor = color;
        NoteBean note = new NoteBean();
        // The memo id is the local millisecond time. The same id is passed to MemoIdUpdateConsumer
        // and UpdateNoteErrorConsumer so that both callbacks can identify this note.
        String memoId = System.currentTimeMillis() + "";
        note.setMemo_id(memoId);
        note.setColor(color);
        note.setContent(content);
        // Stored times are in whole seconds, so 12,345 ms becomes 12.
        note.setColor_update_time(System.currentTimeMillis() / 1000);
        note.setUpdate_time(System.currentTimeMillis() / 1000);
        BookDbManager.getInstance().insertNoteSingle(note);

        LogUtils.e(BookDbManager.getInstance().selectNoteList());

        dataChanged = true;
        // Inserting at index 0 keeps the newest-first order. The scroll to the top is posted 100
        // ms later rather than run at once, so it follows the insertion.
        noteAdapter.addData(0, note);
        new Handler().postDelayed(new ScrollToTopRunnable(this), 100);
        currentMemoId = memoId;
        // The request is sent only after the local insert, so the note exists locally even if the
        // request fails. A failure passes the id, content, color and update time to
        // UpdateNoteErrorConsumer.
        String unique_code = AppSettings.getInstance().getUnique_code();
        String update_time = (System.currentTimeMillis() / 1000) + "";
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("unique_code", unique_code);
        reqBody.put("content", content);
        reqBody.put("color", color);
        reqBody.put("update_time", update_time);
        addDisposable(RemoteRepository.getInstance().addMemo(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new MemoIdUpdateConsumer(this, memoId), new UpdateNoteErrorConsumer(this, memoId, content, color, update_time)));


    }

    /**
     * Rewrites the note at selectedIndex with new content and color and moves it to the top of
     * notes. It then writes the whole list back to the database in reversed order and sends the
     * edit to the server. For example, with selectedIndex 2, the note is inserted at 0, which
     * shifts the old entry to 3, and remove(3) drops it.
     */
    final void updateNote(String content, String memoId, String color) {

        // This value is in milliseconds and is divided by 1000 for the bean. The request below
        // takes its own reading in seconds.
        long update_time = System.currentTimeMillis();
        NoteBean mNote = notes.get(selectedIndex);
        mNote.setContent(content);
        mNote.setColor(color);
        mNote.setColor_update_time(update_time / 1000);
        mNote.setUpdate_time(update_time / 1000);
        notes.add(0, mNote);
        notes.remove(selectedIndex + 1);
        noteAdapter.setNewData(notes);
        dataChanged = true;

        // noteList is a reused buffer, so reversing it leaves notes in its newest-first order.
        if (noteList == null) {
            noteList = new ArrayList<>();
        } else {
            noteList.clear();
        }

        noteList.addAll(notes);
        Collections.reverse(noteList);
        // The whole list is written, not just the edited note; the boolean result is only logged.
        boolean ids = BookDbManager.getInstance().insertNoteList(noteList);
        LogUtils.e(": " + ids);
        BookDbManager.getInstance().selectNoteList();


        String unique_code = AppSettings.getInstance().getUnique_code();
        String _update_time = System.currentTimeMillis() / 1000 + "";
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("unique_code", unique_code);
        reqBody.put("content", content);
        reqBody.put("color", color);
        reqBody.put("memo_id", memoId);
        reqBody.put("update_time", _update_time);
        addDisposable(RemoteRepository.getInstance().editMemo(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new BaseBeanConsumer(this), new UpdateNoteColorErrorConsumer(this, memoId, content, color, _update_time)));

    }


    /**
     * Creates the CompositeDisposable on first use. onDestroy clears it, which disposes of every
     * request still pending.
     */
    private void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected CompositeDisposable disposables;

    /**
     * Only enables and recolours the complete button; nothing here disables it, and the Editable
     * argument is never read.
     */
    void updateCompleteState(Editable s) {

        if (completeEnabled) {
            completeText.setEnabled(true);
            completeText.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_theme_blue));
        }

    }


}
