/*
 * An identity Function for OutLineAllDataPackage streams: apply gives back the same object it
 * received, with no checks or changes made.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.OutLineAllDataPackage;

import io.reactivex.functions.Function;

class OutLineAllDataPackageIdentityMapper implements Function<OutLineAllDataPackage, OutLineAllDataPackage> {
    final RemoteRepository repository;

    OutLineAllDataPackageIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public OutLineAllDataPackage apply(OutLineAllDataPackage outLineAllDataPackage) throws Exception {
        return outLineAllDataPackage;
    }
}
