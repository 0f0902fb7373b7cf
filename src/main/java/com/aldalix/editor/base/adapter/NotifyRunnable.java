package com.aldalix.editor.base.adapter;

/**
 * Runnable that calls notifyDataSetChanged on the given adapter, so a refresh can be queued and
 * run later as a task.
 */
class NotifyRunnable implements Runnable {

    final NotifyAdapter adapter;

    NotifyRunnable(NotifyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.notifyDataSetChanged();
    }
}
