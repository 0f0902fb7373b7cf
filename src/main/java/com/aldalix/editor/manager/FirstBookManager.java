package com.aldalix.editor.manager;

import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;

/**
 * The built-in first book (id -1024) that FirstBookInitializer puts on the shelf.
 */
public class FirstBookManager {
    /**
     * volatile makes the double-checked locking in getInstance hand out only a fully constructed
     * instance.
     */
    private static volatile FirstBookManager instance;

    private FirstBookManager() {
    }

    public static FirstBookManager getInstance() {
        if (instance == null) {
            synchronized (FirstBookManager.class) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new FirstBookManager();
                }
            }
        }
        return instance;
    }

    /**
     * Records that the user deleted the first book and drops its pending upload rows: the book
     * exists only on this device, so there is nothing of it to send.
     */
    public void delFirstBook() {
        AppSettings.getInstance().setDelFirstBook(true);
        BookDbManager.getInstance().removeUpload1024Data();
    }
}
