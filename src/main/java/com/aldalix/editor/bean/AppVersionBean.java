package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of the version check (synchronization/appVersion): the envelope only; no caller reads content.
 */
public class AppVersionBean extends BaseBean {
}
