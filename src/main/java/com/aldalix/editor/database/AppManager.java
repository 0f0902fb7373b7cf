/*
 * Keeps a shared stack of activities that callers register with addActivity and later finish in
 * several ways: the top one, by class, from the top down to a given class, all but MainActivity,
 * or all at once. The stack is static and is created on the first add, so every finish or query
 * method first checks it for null and treats null as empty. Each finishing path also takes the
 * activity off the stack. finishAllActivity is the exception: it finishes everything first and
 * then clears the stack in one step.
 */
package com.aldalix.editor.database;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.aldalix.editor.view.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

    /**
     * Shared by every caller. It stays null until the first addActivity call, and the most
     * recently added activity sits at the end (top).
     */
    private static Stack<Activity> activityStack;
    /**
     * Set on the first getAppManager call and reused afterwards.
     */
    private static AppManager instance;

    private AppManager() {

    }

    /**
     * 单一实例（单例模式）
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * True when the activity is null or finishing. The isDestroyed check applies only from API 17
     * up; below that, only the first two checks decide.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        // Exiting is done only by finishing every activity held in the stack.
        this.finishAllActivity();
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // The stack is created here, on first use.
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // There is no duplicate check, so adding the same activity twice stores it twice.
        activityStack.add(activity);
    }

    /**
     * 结束堆栈中最后一个Activity
     */
    public void finishActivity() {
        // Works on the top entry. A live one is removed and finished. One already finishing is
        // only removed, and the method recurses so the next entry down is tried. Example: [A,
        // B(finishing)] drops B, then finishes A.
        if (activityStack != null && activityStack.size() != 0) {
            Activity activity = activityStack.lastElement();
            // A null top entry ends the call without being removed.
            if (activity != null) {
                if (!activity.isFinishing()) {
                    finishActivity(activity);
                } else {
                    activityStack.remove(activity);
                    finishActivity();
                }
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            // Stack.remove(Object) drops only the first matching entry before finish is called.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack != null && cls != null) {
            // Loops over a copy because finishActivity(Activity) removes from activityStack, and
            // changing the stack while iterating it directly would throw
            // ConcurrentModificationException. Matching uses exact class equality, so subclasses
            // are not finished.
            for (Activity activity : new ArrayList<Activity>(activityStack)) {
                if (cls.equals(activity.getClass())) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 供外部调用（关闭通过这个方法添加到堆栈的界面）
     */
    public void finishAllActivity() {
        if (activityStack == null) return;
        // The size is read once, which holds because nothing is removed until clear() below. Null
        // entries are skipped.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        // Clearing happens only after the loop, so the indices used above stay valid.
        activityStack.clear();
    }

    /**
     * 从栈顶开始结束Activity，直到遇到指定类名的Activity为止
     */
    public void finishAllActivityByActivityName(Class<?> cls) {
        if (null != activityStack && null != cls) {
            // Walks from the top index downward, finishing and removing entries until it meets an
            // instance of cls. That instance and everything below it stay. A null entry also stops
            // the walk, and if cls is absent the whole stack is emptied. Example: with [Main, A,
            // B] and cls = A, only B is finished.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity mActivity = activityStack.get(i);
                if (null != mActivity) {
                    if (cls.equals(mActivity.getClass())) {
                        return;
                    }
                    activityStack.get(i).finish();
                    // Removing index i while counting down does not shift the entries still to be
                    // visited.
                    activityStack.remove(i);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * 退出除了主界面
     */
    public void finishAllActivityNoMain() {
        if (activityStack == null || activityStack.size() == 0) return;
        // size() is read on every pass because entries are removed inside the loop.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i) != null) {
                Activity activity = activityStack.get(i);
                if (!(activity instanceof MainActivity)) {
                    activityStack.remove(activity);
                    activity.finish();
                    // Steps back so the element that shifted into index i is checked next.
                    // Example: with [Main, A, B], A is removed at i = 1, B moves to 1, and i--
                    // followed by i++ revisits index 1.
                    i--;
                }
            }
        }
    }

    /**
     * 获取最后一个activity
     */
    public Activity getLastActivity() {
        // Null when the stack is absent or empty.
        if (activityStack != null && activityStack.size() != 0) {
            return activityStack.lastElement();
        }
        return null;
    }

    /**
     * 获取堆栈中activity的个数
     */
    public int getStackSize() {
        if (activityStack != null) {
            return activityStack.size();
        }
        return 0;
    }

    /**
     * 是否存某个activity
     */
    public boolean isHaveActivity(Class<?> cls) {
        if (activityStack == null) {
            return false;
        }
        for (Activity activity : activityStack) {
            // Compares fully qualified class names rather than Class objects. Unlike the finish
            // methods, this one does not check cls or the entries for null.
            if (activity.getClass().getName().equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }
}
