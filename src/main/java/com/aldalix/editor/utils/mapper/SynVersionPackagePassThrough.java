/*
 * Passes each SynVersionPackage through untouched; the constructor records the RemoteRepository it
 * is handed in OWNER, and apply does nothing else.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.SynVersionPackage;

import io.reactivex.functions.Function;

class SynVersionPackagePassThrough implements Function<SynVersionPackage, SynVersionPackage> {

    final RemoteRepository OWNER;

    SynVersionPackagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public SynVersionPackage apply(SynVersionPackage svp) throws Exception {
        return svp;
    }
}
