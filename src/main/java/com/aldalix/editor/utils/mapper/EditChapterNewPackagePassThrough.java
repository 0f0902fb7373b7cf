/*
 * Passes each EditChapterNewPackage through unchanged, so mapping with it alters nothing; the
 * constructor stores the RemoteRepository it receives in OWNER.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.EditChapterNewPackage;

import io.reactivex.functions.Function;

class EditChapterNewPackagePassThrough implements Function<EditChapterNewPackage, EditChapterNewPackage> {

    final RemoteRepository OWNER;

    EditChapterNewPackagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public EditChapterNewPackage apply(EditChapterNewPackage ecnp) throws Exception {
        return ecnp;
    }
}
