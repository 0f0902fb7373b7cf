/*
 * Scroll and touch callbacks that CreateScrollRestoreRunnable installs on the editor's
 * MyScrollView; every piece of state lives in fields of the owning CreateActivity. onMove and onUp
 * track whether a finger is dragging, and onScroll relies on that. At the top it shows the
 * toolbar, and during drags it shows or hides the toolbar by direction. On the first drag after a
 * release it clears the focus-mode highlight by recolouring the whole text.
 */
package com.aldalix.editor.view.create.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.MyScrollView;

class CreateScrollListener implements MyScrollView.ScrollEventListener {
    final CreateScrollRestoreRunnable owner;

    CreateScrollListener(CreateScrollRestoreRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onUp() {
        owner.activity.touchMoving = false;
        // Marking the release lets the next drag scroll reset the focus highlight exactly once.
        owner.activity.touchReleased = true;
    }

    @Override
    public void onMove() {
        owner.activity.touchMoving = true;
    }

    @Override
    public void onScroll(int scrollY, int old) {
        owner.activity.scrollHeight = scrollY;
        //滚动到顶部时显示工具栏
        if (scrollY == 0) {
            if (owner.activity.toolbarHidden) {
                owner.activity.toolbarHidden = false;
                owner.activity.toolbarShown = true;
                owner.activity.showToolbar();
                LogUtils.e("TAG=scrollY下下下=" + scrollY + "、oldScrollY=" + old);
            }
            return;
        }
        // Scrolls made while no finger is moving skip everything below. This covers programmatic
        // scrollTo calls and motion that continues after onUp.
        if (owner.activity.touchMoving) {
            if (owner.activity.touchReleased) {
                // Cleared right away, so the recolouring runs only on the first drag scroll after
                // each release.
                owner.activity.touchReleased = false;
                //焦点恢复
                if (owner.activity.focusStartLine != -1 || owner.activity.paragraphStartIndex != -1 || owner.activity.focusEndLine != -1) {
                    LogUtils.e("TAG=scrollYAAAAAAAA=" + scrollY + "、oldScrollY=" + old + owner.activity.toolbarHidden);
                    owner.activity.focusStartLine = -1;
                    owner.activity.focusEndLine = -1;
                    owner.activity.paragraphStartIndex = -1;
                    // Colour precedence is a non-zero custom text colour first, then the night
                    // colour, then the day colour.
                    if (owner.activity.appSettings.getCustomCreateTextColor() != 0) {
                        Editable et = owner.activity.contentEditText.getEditableText();
                        try {
                            et.setSpan(new ForegroundColorSpan(owner.activity.appSettings.getCustomCreateTextColor()), 0, owner.activity.contentEditText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (owner.activity.nightMode) {
                        Editable et = owner.activity.contentEditText.getEditableText();
                        try {
                            int white = ContextCompat.getColor(owner.activity.context, R.color.txt_color_first_night);
                            et.setSpan(new ForegroundColorSpan(white), 0, owner.activity.contentEditText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Editable et = owner.activity.contentEditText.getEditableText();
                        try {
                            int black = ContextCompat.getColor(owner.activity.context, R.color.txt_color_first);
                            et.setSpan(new ForegroundColorSpan(black), 0, owner.activity.contentEditText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The 20-pixel threshold ignores jitter. Going from old 500 to scrollY 470 (a change
            // of 30) shows the toolbar, while going from 500 to 490 does nothing.
            if (old - scrollY > 20) {
                //向下
                if (owner.activity.toolbarHidden) {
                    owner.activity.toolbarHidden = false;
                    owner.activity.toolbarShown = true;
                    // While focusScrollPending is set, the state flags still change but no show or
                    // hide is started.
                    if (!owner.activity.focusScrollPending) {
                        owner.activity.showToolbar();
                    }
                    LogUtils.e("TAG=scrollY下下下=" + scrollY + "、oldScrollY=" + old);
                }
            } else if (scrollY - old > 20) {
                //向上
                if (owner.activity.toolbarShown) {
                    owner.activity.toolbarShown = false;
                    owner.activity.toolbarHidden = true;
                    if (!owner.activity.focusScrollPending) {
                        owner.activity.hideToolbar();
                    }
                    LogUtils.e("TAG=scrollY上上上=" + scrollY + "、oldScrollY=" + old);
                }
            }
        }
    }

    @Override
    public void onTouchSliding() {
    }
}
