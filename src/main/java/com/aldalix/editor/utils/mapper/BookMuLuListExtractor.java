/*
 * Pulls the BookMuLuBean list out of a BookMuLuPackage's content menu, and returns a new empty
 * list whenever that list can't be used.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookMuLuPackage;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

class BookMuLuListExtractor implements Function<BookMuLuPackage, List<BookMuLuBean>> {
    final RemoteRepository owner;

    BookMuLuListExtractor(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<BookMuLuBean> apply(@io.reactivex.annotations.NonNull BookMuLuPackage bookMuLuPackage) throws Exception {
        List<BookMuLuBean> result;
        // A null package, a package whose noError() is false, missing content, or a null or empty
        // menu each falls through to the empty list, so subscribers never get null.
        if (bookMuLuPackage != null && bookMuLuPackage.noError() && bookMuLuPackage.getContent() != null
                && bookMuLuPackage.getContent().getMenu() != null && bookMuLuPackage.getContent().getMenu().size() > 0) {
            result = bookMuLuPackage.getContent().getMenu();
        } else {
            result = new ArrayList<>();
        }
        return result;
    }
}
