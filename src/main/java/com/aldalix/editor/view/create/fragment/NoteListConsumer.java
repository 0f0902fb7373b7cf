/*
 * Success callback for the memo list request of NoteSheetDialogFragment. If the response reports
 * no error and has content, it replaces the owner's notes and resets the adapter to that list;
 * otherwise the current list stays.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.bean.NoteListBean;

import io.reactivex.functions.Consumer;

class NoteListConsumer implements Consumer<NoteListBean> {
    final NoteSheetDialogFragment owner;

    NoteListConsumer(NoteSheetDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(NoteListBean noteListBean) throws Exception {
        if (noteListBean.noError() && noteListBean.getContent() != null) {
            owner.notes = noteListBean.getContent();
            owner.noteAdapter.setNewData(owner.notes);
        }

    }
}
