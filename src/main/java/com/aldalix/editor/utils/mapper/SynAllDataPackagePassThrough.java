/*
 * Identity mapper for SynAllDataPackage: apply returns the same package it receives, and the
 * constructor keeps the given RemoteRepository in OWNER.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.SynAllDataPackage;

import io.reactivex.functions.Function;

class SynAllDataPackagePassThrough implements Function<SynAllDataPackage, SynAllDataPackage> {

    final RemoteRepository OWNER;

    SynAllDataPackagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public SynAllDataPackage apply(SynAllDataPackage sadp) throws Exception {
        return sadp;
    }
}
