package sj.keyboard.listener;

/**
 * What the comment keyboard (XhsEmoticonsKeyBoardEditTextBottomView) tells its screen.
 */
public interface CommentSaveListener {

    /** Send was tapped with the text of the input. */
    void onSendClick(String content);

    /** The input is being closed: its text may be kept as a draft. */
    void saveCommentToDB(String content);
}
