/*
 * Passes each ShiGuangJiListPackage straight through unchanged; as an RxJava Function it keeps the
 * stream's item type while applying no check, copy or edit to the response.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.ShiGuangJiListPackage;

import io.reactivex.functions.Function;

class ShiGuangJiListPassThrough implements Function<ShiGuangJiListPackage, ShiGuangJiListPackage> {
    final RemoteRepository owner;

    ShiGuangJiListPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public ShiGuangJiListPackage apply(ShiGuangJiListPackage shiGuangJiListPackage) throws Exception {
        return shiGuangJiListPackage;
    }
}
