/*
 * An RxJava Function that returns each CreateOutLinePackage exactly as received, so the map step
 * keeps the stream's item type and value.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.CreateOutLinePackage;

import io.reactivex.functions.Function;

class CreateOutLinePackageIdentityMapper implements Function<CreateOutLinePackage, CreateOutLinePackage> {
    final RemoteRepository repository;

    CreateOutLinePackageIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public CreateOutLinePackage apply(CreateOutLinePackage createOutLinePackage) throws Exception {
        return createOutLinePackage;
    }
}
