/*
 * Pairs a display name and an image URL, both final and set once in the constructor, with an
 * identifier that can still be changed through its setter.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.utils.cn.CN;

public class UserAddressBean extends BaseBean implements CN {

    private String identifier;
    public final String name;
    public final String imgUrl;

    public UserAddressBean(String name, String url,String identifier) {
        this.name = name;
        this.imgUrl = url;
        this.identifier = identifier;
    }

    /**
     * The CN method chinese() returns name unchanged, so it always matches getName().
     */
    @Override
    public String chinese() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
