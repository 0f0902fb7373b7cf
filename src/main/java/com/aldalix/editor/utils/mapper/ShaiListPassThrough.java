/*
 * Returns each ShaiListPackage as the same object, so this mapper keeps the stream typed as that
 * package without altering its content.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.ShaiListPackage;

import io.reactivex.functions.Function;

class ShaiListPassThrough implements Function<ShaiListPackage, ShaiListPackage> {
    final RemoteRepository owner;

    ShaiListPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public ShaiListPackage apply(ShaiListPackage shaiListPackage) throws Exception {
        return shaiListPackage;
    }
}
