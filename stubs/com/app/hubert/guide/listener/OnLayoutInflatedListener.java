// Stands in for NewbieGuide (com.app.hubert.guide, not in a registry): told when a page's layout is inflated,
// so its buttons can drive the guide through the controller.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
