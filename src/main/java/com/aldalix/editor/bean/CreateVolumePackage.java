package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of volume/addVolume: the server id of the new volume.
 */
public class CreateVolumePackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The volume created.
     */
    public static class ContentBean {
        /**
         * The server's id for the new volume; stays 0 until set.
         */
        private int volume_id;

        public int getVolume_id() {
            return volume_id;
        }

        public void setVolume_id(int volume_id) {
            this.volume_id = volume_id;
        }

    }
}
