package sj.keyboard;

import android.text.TextUtils;

import sj.keyboard.search.SearchReplaceHelper;

/**
 * Before a search button acts: an empty search box or a search without matches is told to the
 * screen (which shows its toast) instead.
 */
final class SearchCheck {

    private SearchCheck() {
    }

    static boolean ready(XhsEmoticonsKeyBoard keyBoard) {
        String keyword = keyBoard.searchEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            if (keyBoard.listener != null) {
                keyBoard.listener.onSearchEmptyToast();
            }
            return false;
        }
        // With no search view field the text is empty, so every keyword counts as having no match.
        String text = keyBoard.searchContentEdit == null ? "" : keyBoard.searchContentEdit.getText().toString();
        // The search reruns on the current text at each tap, so edits since the last search are
        // taken into account.
        if (SearchReplaceHelper.getInstance().searchAllIndex(text, keyword).isEmpty()) {
            if (keyBoard.listener != null) {
                keyBoard.listener.onSearchNoToast();
            }
            return false;
        }
        return true;
    }
}
