/*
 * Turns a check change in the outline color radio group into a color index. It reports that index
 * to the popup's listener and stores it through updateSelectedColor.
 */
package com.aldalix.editor.custom.popup;

import android.widget.RadioGroup;

import com.aldalix.editor.R;

class OutlineColorCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final OutlineColorPopup popup;

    OutlineColorCheckedListener(OutlineColorPopup outlineColorPopup) {
        popup = outlineColorPopup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons map to indices out of order: rb_color1 gives 5, and rb_color2 to rb_color5 give
        // 1 to 4, the inverse of updateSelectedColor. popup.listener is used without a null check,
        // so it must be set before the user can change the selection.
        switch (checkedId) {
            case R.id.rb_color1:
                popup.listener.onSelectColor(5);
                popup.updateSelectedColor(5);
                break;
            case R.id.rb_color2:
                popup.listener.onSelectColor(1);
                popup.updateSelectedColor(1);
                break;
            case R.id.rb_color3:
                popup.listener.onSelectColor(2);
                popup.updateSelectedColor(2);
                break;
            case R.id.rb_color4:
                popup.listener.onSelectColor(3);
                popup.updateSelectedColor(3);
                break;
            case R.id.rb_color5:
                popup.updateSelectedColor(4);
                popup.listener.onSelectColor(4);
                break;
        }
    }
}
