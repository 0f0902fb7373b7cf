/*
 * Bottom sheet that shows the note list fetched from the server. onCreateView builds the recycler
 * and adapter and then starts the memo list request; NoteListConsumer fills the list on the main
 * thread. onStart makes the sheet full height. Once the view is attached, it takes the sheet's
 * BottomSheetBehavior, sets the peek height to half the display and installs
 * BottomSheetStateCallback, which collapses the sheet whenever it is dragged. Requests are held in
 * a CompositeDisposable that is cleared in onDestroy.
 */
package com.aldalix.editor.view.create.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.NoteAdapter;
import com.aldalix.editor.custom.SpaceItemDecoration;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NoteSheetDialogFragment extends BottomSheetDialogFragment {

    NoteAdapter noteAdapter;
    protected CompositeDisposable disposables;
    private RecyclerView noteRecycler;
    List<NoteBean> notes;
    BottomSheetBehavior sheetBehavior;
    /**
     * Created together with the fragment but registered only in onStart. The callback reads
     * sheetBehavior, which is assigned just before the registration.
     */
    BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetStateCallback(this);

    public NoteSheetDialogFragment() {
    }

    public static NoteSheetDialogFragment newInstance() {
        return new NoteSheetDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_note, container);

        bindViews(view);
        // bindListeners only starts loadMemos, so the request is made after the adapter exists and
        // the consumer can call setNewData on it.
        bindListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the design_bottom_sheet container
            // fills the dialog's height.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = -1;
        }

        View view = getView();
        if (view != null) {
            // Posted so it runs once the view is attached, when its parent is the sheet container
            // whose CoordinatorLayout params carry the BottomSheetBehavior.
            view.post(() -> {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
                sheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
                sheetBehavior.setBottomSheetCallback(sheetCallback);
                int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                // The peek height is half the display height; for example, 1920 px gives 960 px.
                height /= 2;
                sheetBehavior.setPeekHeight(height);


            });
        }

    }

    private void bindViews(View view) {
        noteRecycler = view.findViewById(R.id.rv_note);

        notes = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        noteRecycler.addItemDecoration(new SpaceItemDecoration(getContext()));
        noteRecycler.setLayoutManager(layoutManager);
        noteAdapter = new NoteAdapter(R.layout.item_note, notes);
        noteRecycler.setAdapter(noteAdapter);
    }

    private void bindListeners() {

        loadMemos();
    }


    /**
     * Errors only print a stack trace, and the list keeps its current contents.
     */
    private void loadMemos() {
        addDisposable(RemoteRepository.getInstance().memoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new NoteListConsumer(this), Throwable::printStackTrace));
    }


    /**
     * Creates the CompositeDisposable lazily, so onDestroy has nothing to clear if no request was
     * made.
     */
    private void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


}
