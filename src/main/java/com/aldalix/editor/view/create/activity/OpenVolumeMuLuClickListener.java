/*
 * Click handler that opens VolumeMuLuActivity for the CreateActivity's current book. It passes
 * bookId, volumeId and chapterId under the keys "bookId", "mVolumeId" and "mChapterId". It uses a
 * plain startActivity, so no result comes back.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.volume.activity.VolumeMuLuActivity;

class OpenVolumeMuLuClickListener extends SafeClickListener {
    final CreateActivity activity;

    OpenVolumeMuLuClickListener(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        Intent intent = new Intent(this.activity.currentActivity, VolumeMuLuActivity.class);
        intent.putExtra("bookId", this.activity.bookId);
        intent.putExtra("mVolumeId", this.activity.volumeId);
        intent.putExtra("mChapterId", this.activity.chapterId);
        this.activity.startActivity(intent);
    }
}
