/*
 * Hands each RedPackage back as the same instance, so the response continues down the stream
 * unchanged by this mapper.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.RedPackage;

import io.reactivex.functions.Function;

class RedPackagePassThrough implements Function<RedPackage, RedPackage> {
    final RemoteRepository owner;

    RedPackagePassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public RedPackage apply(RedPackage redPackage) throws Exception {
        return redPackage;
    }
}
