package com.aldalix.editor;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide的配置类
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

}
