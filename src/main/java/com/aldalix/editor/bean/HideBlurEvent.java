/*
 * Empty class with no members; only its type carries meaning.
 */
package com.aldalix.editor.bean;

public class HideBlurEvent {

}
