package com.aldalix.editor.config;

/**
 * State and request codes of the outline screen.
 */
public class Constants {

    /** The outline screen was left by its back button. */
    public static boolean outlineExit;
    /** Book shown in the outline screen. */
    public static String outlineBookId;
    /** Request code of the outline colour filter screen. */
    public static final int OUTLINE_FILTER = 1021;
}
