// Stand-in for Umeng share (com.umeng.socialize, needs the platforms' apps and clouds): a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
    }
}
