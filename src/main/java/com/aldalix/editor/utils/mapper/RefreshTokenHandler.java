/*
 * Casts each element to RefreshToken, passes it to RemoteRepository.processRefreshToken, and
 * returns the same object; INSTANCE is the only instance since the constructor is private.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.RefreshToken;

import io.reactivex.functions.Function;

public final class RefreshTokenHandler implements Function {
    public static final RefreshTokenHandler INSTANCE = new RefreshTokenHandler();

    private RefreshTokenHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        RefreshToken bean = (RefreshToken) o;
        RemoteRepository.processRefreshToken(bean);
        return bean;
    }
}
