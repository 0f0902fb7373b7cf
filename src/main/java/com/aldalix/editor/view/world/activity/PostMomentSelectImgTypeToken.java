/*
 * Subclasses TypeToken so that getType() gives Gson the full List<SelectImgBean> type when
 * restoreSharedState parses the saved grid list.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.bean.SelectImgBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PostMomentSelectImgTypeToken extends TypeToken<List<SelectImgBean>> {
  final PostMomentActivity activity;

  PostMomentSelectImgTypeToken(PostMomentActivity postMomentActivity) {
    this.activity = postMomentActivity;
  }
}
