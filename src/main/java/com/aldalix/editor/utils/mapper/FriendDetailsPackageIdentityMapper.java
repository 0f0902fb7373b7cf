/*
 * Returns each FriendDetailsPackage it is given without change, serving as a pass-through step for
 * streams of that type.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.friend.FriendDetailsPackage;

import io.reactivex.functions.Function;

class FriendDetailsPackageIdentityMapper implements Function<FriendDetailsPackage, FriendDetailsPackage> {
    final RemoteRepository repository;

    FriendDetailsPackageIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public FriendDetailsPackage apply(FriendDetailsPackage friendDetailsPackage) throws Exception {
        return friendDetailsPackage;
    }
}
