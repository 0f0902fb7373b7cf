/*
 * Image entry for a list with several item types. It implements MultiItemEntity so that
 * getItemType supplies the adapter's view type, and it keeps a local path, a URL, a URI string and
 * a position.
 */
package com.aldalix.editor.bean;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.base.bean.BaseBean;

public class SelectImgBean extends BaseBean implements MultiItemEntity {
    private String imgPath;
    private String imgUrl;
    private String imgUri;
    private int itemType;
    private int position;

    private boolean isUriPath(){
        return imgPath != null && imgPath.contains("content://");
    }

    public String getImgPath() {
        return imgPath;
    }

    public Uri getImgUri() {
        if (imgUri != null && imgUri.length() > 0) {
            return Uri.parse(imgUri);
        } else if (isUriPath()) {
            return Uri.parse(imgPath);
        }
        return null;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getPosition() {
        return position;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
