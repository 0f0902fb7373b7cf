// Stand-in for Umeng share (com.umeng.socialize, needs the platforms' apps and clouds): a shared medium's
// title, description and thumbnail, which no platform receives here.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
