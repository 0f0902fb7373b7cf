/*
 * Passes each CreateChapterPackage straight through as the same instance, so subscribers after
 * this mapping step read the response with no check, copy or change applied.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.CreateChapterPackage;

import io.reactivex.functions.Function;

class CreateChapterPassThrough implements Function<CreateChapterPackage, CreateChapterPackage> {
    final RemoteRepository owner;

    CreateChapterPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public CreateChapterPackage apply(CreateChapterPackage createChapterPackage) throws Exception {
        return createChapterPackage;
    }
}
