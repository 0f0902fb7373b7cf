/*
 * Handles taps on the generated-name grid: it marks the tapped position as selected and copies
 * that name to the clipboard, with a short toast to confirm.
 */
package com.aldalix.editor.view.create.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.ClipboardUtils;

class PersonNameItemClickListener implements AdapterView.OnItemClickListener {
  final PersonNameFragment fragment;

  PersonNameItemClickListener(PersonNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.randomNameAdapter.setSelPos(position);
    // position indexes randomNames, so the adapter must show those names in the same order. An
    // empty entry still becomes selected but is not copied.
    String name = fragment.randomNames.get(position);
    if (!TextUtils.isEmpty(name)) {
      ClipboardUtils.copyText(name);
      ToastUtils.showShort("已复制到粘贴板");
    }
  }
}
