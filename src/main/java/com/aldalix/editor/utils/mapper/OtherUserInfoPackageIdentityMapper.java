/*
 * Returns each OtherUserInfoPackage exactly as it arrives, acting as a pass-through map step for
 * streams of that package type.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.OtherUserInfoPackage;

import io.reactivex.functions.Function;

class OtherUserInfoPackageIdentityMapper implements Function<OtherUserInfoPackage, OtherUserInfoPackage> {
    final RemoteRepository repository;

    OtherUserInfoPackageIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public OtherUserInfoPackage apply(OtherUserInfoPackage otherUserInfoPackage) throws Exception {
        return otherUserInfoPackage;
    }
}
