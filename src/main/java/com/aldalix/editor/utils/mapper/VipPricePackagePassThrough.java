/*
 * Identity mapper for VipPricePackage: apply returns its argument unchanged, and OWNER holds the
 * RemoteRepository supplied to the constructor.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.VipPricePackage;

import io.reactivex.functions.Function;

class VipPricePackagePassThrough implements Function<VipPricePackage, VipPricePackage> {

    final RemoteRepository OWNER;

    VipPricePackagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public VipPricePackage apply(VipPricePackage vpp) throws Exception {
        return vpp;
    }
}
