/*
 * Subclasses TypeToken so Gson's getType() returns the full List<ImageItem> type when
 * restoreSharedState parses the saved picker list.
 */
package com.aldalix.editor.view.world.activity;

import com.google.gson.reflect.TypeToken;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.List;

class PostMomentImageTypeToken extends TypeToken<List<ImageItem>> {
  final PostMomentActivity activity;

  PostMomentImageTypeToken(PostMomentActivity postMomentActivity) {
    this.activity = postMomentActivity;
  }
}
