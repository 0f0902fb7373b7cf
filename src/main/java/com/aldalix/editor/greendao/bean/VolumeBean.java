package com.aldalix.editor.greendao.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class VolumeBean extends AbstractExpandableItem<BookMuLuBean> implements MultiItemEntity {
    @Id
    private Long _id;
    private String id;
    private String book_id;
    private int order_num;
    private int status;
    private String volume_name;

    public String getBook_id() {
        return book_id;
    }

    public String getId() {
        if (TextUtils.isEmpty(id))
            id = "";
        return id;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getStatus() {
        return status;
    }

    public String getVolume_name() {
        if (TextUtils.isEmpty(volume_name))
            volume_name = "";
        return volume_name;
    }

    public Long get_id() {
        return _id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVolume_name(String volume_name) {
        this.volume_name = volume_name;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Generated(hash = 1443108215)
    public VolumeBean(Long _id, String id, String book_id, int order_num,
            int status, String volume_name) {
        this._id = _id;
        this.id = id;
        this.book_id = book_id;
        this.order_num = order_num;
        this.status = status;
        this.volume_name = volume_name;
    }

    @Generated(hash = 886304949)
    public VolumeBean() {
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
