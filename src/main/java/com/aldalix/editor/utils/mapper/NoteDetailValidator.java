/*
 * Single shared mapper that casts each item to NoteDetailBean, passes it to
 * RemoteRepository.validateNoteDetail and returns the same object afterwards, unless that call
 * throws.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.NoteDetailBean;

import io.reactivex.functions.Function;

public final class NoteDetailValidator implements Function {
    public static final NoteDetailValidator INSTANCE = new NoteDetailValidator();

    private NoteDetailValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateNoteDetail((NoteDetailBean) t);
        return (NoteDetailBean) t;
    }
}
