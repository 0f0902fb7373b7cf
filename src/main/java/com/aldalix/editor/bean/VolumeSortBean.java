/*
 * Carries a from and a to volume id, both as Strings; it has no logic, and either id is null until
 * its setter runs.
 */
package com.aldalix.editor.bean;

public class VolumeSortBean {

    private String from_volume_id;
    private String to_volume_id;

    public String getFrom_volume_id() {
        return from_volume_id;
    }

    public void setFrom_volume_id(String from_volume_id) {
        this.from_volume_id = from_volume_id;
    }

    public String getTo_volume_id() {
        return to_volume_id;
    }

    public void setTo_volume_id(String to_volume_id) {
        this.to_volume_id = to_volume_id;
    }
}
