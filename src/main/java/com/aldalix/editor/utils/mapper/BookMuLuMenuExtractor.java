/*
 * Turns a BookMuLuPackage into its menu list, yielding an empty list instead of failing when the
 * package is null, reports an error, or has no content or menu.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookMuLuPackage;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

class BookMuLuMenuExtractor implements Function<BookMuLuPackage, List<BookMuLuBean>> {
    final RemoteRepository owner;

    BookMuLuMenuExtractor(final RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<BookMuLuBean> apply(@io.reactivex.annotations.NonNull BookMuLuPackage bmlp) throws Exception {
        // Checks run left to right, so each getter is only called on a non-null result; the empty
        // case returns a new mutable list rather than null.
        if(null == bmlp || !bmlp.noError() || bmlp.getContent() == null || bmlp.getContent().getMenu() == null || bmlp.getContent().getMenu().size() <= 0){
            return new ArrayList<>();
        }
        return bmlp.getContent().getMenu();
    }
}
