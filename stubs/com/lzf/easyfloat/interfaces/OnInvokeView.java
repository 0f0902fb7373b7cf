// Small working replacement for EasyFloat (com.lzf.easyfloat, not served by a registry): hands the inflated float view to the app.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
