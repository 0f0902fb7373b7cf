/*
 * An identity RxJava Function for KuaiJieYuPackage: apply returns the same instance it receives,
 * so the stream's items are left untouched.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.KuaiJieYuPackage;

import io.reactivex.functions.Function;

class KuaiJieYuPackageIdentityMapper implements Function<KuaiJieYuPackage, KuaiJieYuPackage> {
    final RemoteRepository repository;

    KuaiJieYuPackageIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public KuaiJieYuPackage apply(KuaiJieYuPackage kuaiJieYuPackage) throws Exception {
        return kuaiJieYuPackage;
    }
}
