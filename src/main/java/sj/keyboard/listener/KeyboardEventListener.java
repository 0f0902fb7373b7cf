package sj.keyboard.listener;

/**
 * What the editor keyboard (XhsEmoticonsKeyBoard) tells its screen: undo and redo taps, the soft
 * keyboard opening and closing, search-and-replace results and the return from search.
 */
public interface KeyboardEventListener {

    /** The undo button was tapped. */
    void onIvChexiao();

    /** The redo button was tapped. */
    void onIvChongZu();

    void onSoftShow(int softKeyboardHeight);

    void onSoftClose();

    /** A replacement was made in the search view. */
    void onSearchReplace();

    /** The search found nothing. */
    void onSearchNoToast();

    /** A search action was asked for with an empty search box. */
    void onSearchEmptyToast();

    /** The search view was left: the screen takes the (replaced) title and text back. */
    void onFanhuikuaijieClick();
}
