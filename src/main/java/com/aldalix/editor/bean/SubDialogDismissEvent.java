/*
 * Field-less event class; only its type conveys anything to a receiver.
 */
package com.aldalix.editor.bean;

public class SubDialogDismissEvent {
}
