/*
 * Runs the live search whenever the search box changes. afterTextChanged records in searchPending
 * whether there is a keyword. With no keyword it clears the highlights and disables all five
 * buttons. Otherwise it hands the search view, keyword, night mode and searchType to the shared
 * SearchReplaceHelper, passing itself as the FindReplaceListener. The helper then switches buttons
 * on or off through the on...Enable callbacks below.
 */
package sj.keyboard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;

import com.aldalix.editor.listener.FindReplaceListener;

import sj.keyboard.search.SearchReplaceHelper;

/**
 * Searches the chapter (title and text in the search view) for the search box's text as it is
 * typed, and keeps the arrow, undo and replace buttons enabled as the search result allows.
 */
class SearchTextWatcher implements TextWatcher, FindReplaceListener {

    final XhsEmoticonsKeyBoard keyBoard;

    SearchTextWatcher(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no search view there is nothing to search or highlight, so searchPending also keeps
        // its previous value.
        if (keyBoard.searchContentEdit == null) {
            return;
        }
        String keyword = s.toString();
        keyBoard.searchPending = !TextUtils.isEmpty(keyword);
        SearchReplaceHelper helper = SearchReplaceHelper.getInstance();
        if (!keyBoard.searchPending) {
            // The match marks go, the text stays; all buttons off.
            Editable text = keyBoard.searchContentEdit.getText();
            // Removes every BackgroundColorSpan in the search view, not only the spans the search
            // added.
            for (BackgroundColorSpan span : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
                text.removeSpan(span);
            }
            onLeftEnable(false);
            onRightEnable(false);
            onCheXiaoEnable(false);
            onReplaceOneEnable(false);
            onReplaceAllEnable(false);
            return;
        }
        helper.searchContent(keyBoard.nightMode, keyBoard.searchContentEdit, keyword, keyBoard.searchType, this);
    }

    @Override
    public void onLeftEnable(boolean enable) {
        // A disabled arrow is dimmed to 40% opacity, so its state shows as well as blocking taps.
        keyBoard.toLeftView.setEnabled(enable);
        keyBoard.toLeftView.setAlpha(enable ? 1f : 0.4f);
    }

    @Override
    public void onRightEnable(boolean enable) {
        keyBoard.toRightView.setEnabled(enable);
        keyBoard.toRightView.setAlpha(enable ? 1f : 0.4f);
    }

    @Override
    public void onReplaceOneEnable(boolean enable) {
        keyBoard.replaceOneText.setEnabled(enable);
    }

    @Override
    public void onReplaceAllEnable(boolean enable) {
        keyBoard.replaceAllText.setEnabled(enable);
    }

    @Override
    public void onCheXiaoEnable(boolean enable) {
        keyBoard.undoText.setEnabled(enable);
    }
}
