/*
 * Passes each SensitiveWordsPackage through unchanged, so a stream of that type keeps its items
 * when mapped with this Function.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.SensitiveWordsPackage;

import io.reactivex.functions.Function;

class SensitiveWordsPackageIdentityMapper implements Function<SensitiveWordsPackage, SensitiveWordsPackage> {
    final RemoteRepository repository;

    SensitiveWordsPackageIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public SensitiveWordsPackage apply(SensitiveWordsPackage sensitiveWordsPackage) throws Exception {
        return sensitiveWordsPackage;
    }
}
