/*
 * Returns each WordPlanPackage as the very instance it received, so this mapper leaves the
 * response and its content unchanged.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.WordPlanPackage;

import io.reactivex.functions.Function;

class WordPlanPassThrough implements Function<WordPlanPackage, WordPlanPackage> {
    final RemoteRepository owner;

    WordPlanPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public WordPlanPackage apply(WordPlanPackage wordPlanPackage) throws Exception {
        return wordPlanPackage;
    }
}
