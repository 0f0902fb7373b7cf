/*
 * Passes each WorldMsgSumPackage through as the same object; the mapper keeps the stream typed as
 * that package and applies no check, copy or change to it.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.friend.WorldMsgSumPackage;

import io.reactivex.functions.Function;

class WorldMsgSumPassThrough implements Function<WorldMsgSumPackage, WorldMsgSumPackage> {
    final RemoteRepository owner;

    WorldMsgSumPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public WorldMsgSumPackage apply(WorldMsgSumPackage worldMsgSumPackage) throws Exception {
        return worldMsgSumPackage;
    }
}
