/*
 * Callback interface for comment clicks by position and type, or by author id.
 */
package com.aldalix.editor.listener;

public interface CommentClickListener {
    
    void onCommentClick(int position, int type);
    
    void onCommentClickUserName(String authorId);
}
