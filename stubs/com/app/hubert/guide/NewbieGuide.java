// Stands in for NewbieGuide (com.app.hubert.guide, not in a registry): guide overlays shown at most a set
// number of times per label.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;

import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;

public class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Forgets how often the guide with this label was shown, so it is shown again. */
    public static void resetLabel(Context context, String label) {
        context.getSharedPreferences(Controller.PREFS, Context.MODE_PRIVATE).edit().remove(label).apply();
    }
}
