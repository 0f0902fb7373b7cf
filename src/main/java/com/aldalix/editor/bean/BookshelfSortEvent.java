package com.aldalix.editor.bean;

/**
 * Empty event type with no data; only its class carries meaning.
 */
public class BookshelfSortEvent {
}
