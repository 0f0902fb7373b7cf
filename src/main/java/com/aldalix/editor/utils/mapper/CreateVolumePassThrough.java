/*
 * Returns each CreateVolumePackage as the very object it received, so this mapper keeps the stream
 * typed as that package without inspecting or altering its content.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.CreateVolumePackage;

import io.reactivex.functions.Function;

class CreateVolumePassThrough implements Function<CreateVolumePackage, CreateVolumePackage> {
    final RemoteRepository owner;

    CreateVolumePassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public CreateVolumePackage apply(CreateVolumePackage createVolumePackage) throws Exception {
        return createVolumePackage;
    }
}
