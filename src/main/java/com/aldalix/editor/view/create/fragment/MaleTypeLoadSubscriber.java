/*
 * Success path for MaleTypeFragment's remote category request, run on the main thread. It copies
 * the package's male list into maleTypes and displayedTypes and hands it to the adapter.
 */
package com.aldalix.editor.view.create.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.bean.BookCatePackage;

import io.reactivex.functions.Consumer;

class MaleTypeLoadSubscriber implements Consumer<BookCatePackage> {
  final MaleTypeFragment fragment;

  MaleTypeLoadSubscriber(MaleTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(BookCatePackage data) throws Exception {
    // A package that reports an error, or that has no content, is ignored, so the list keeps what
    // it already shows.
    if (data.noError()) {
      if (data.getContent() != null) {
        fragment.maleTypes = data.getContent().getMale();
        fragment.displayedTypes = fragment.maleTypes;
        fragment.typeAdapter.setData(fragment.maleTypes);
        LogUtils.e(fragment.displayedTypes.toString());
      }
    }
  }
}
