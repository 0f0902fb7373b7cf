/*
 * Identity mapper for NameDataPackage: apply returns its argument untouched, and OWNER stores the
 * RemoteRepository supplied to the constructor.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.NameDataPackage;

import io.reactivex.functions.Function;

class NameDataPackagePassThrough implements Function<NameDataPackage, NameDataPackage> {

    final RemoteRepository OWNER;

    NameDataPackagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public NameDataPackage apply(NameDataPackage ndp) throws Exception {
        return ndp;
    }
}
