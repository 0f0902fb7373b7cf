/*
 * An RxJava Function returning each VolumePackage unchanged, so a map step leaves streams of that
 * type as they are.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.VolumePackage;

import io.reactivex.functions.Function;

class VolumePackageIdentityMapper implements Function<VolumePackage, VolumePackage> {
    final RemoteRepository repository;

    VolumePackageIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public VolumePackage apply(VolumePackage volumePackage) throws Exception {
        return volumePackage;
    }
}
