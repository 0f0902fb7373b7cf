package com.aldalix.editor.app;

import com.aldalix.editor.utils.mapper.ApiClient;

/**
 * Note colours, title patterns for imported text and the version page.
 */
public class AppUrls {

    /** Background colours of notes, picked in turn (index 0 to 5). */
    public static String[] colorArray = {"#FFF4B8", "#FFD9D9", "#D4ECFF", "#D9F5D3", "#E6DDFF", "#FFE2C2"};

    /** A chapter title line, e.g. "第12章 归来" (multiline mode). */
    public static String chapterPattern = "^[ \\u3000]*第[0-9０-９零〇一二两三四五六七八九十百千万]+[章节回][^\\n]*";

    /** A volume title line, e.g. "第一卷 少年" (multiline mode). */
    public static String volumePattern = "^[ \\u3000]*第[0-9０-９零〇一二两三四五六七八九十百千万]+卷[^\\n]*";

    /** Page with the version history, on the server the API base URL setting names. */
    public static String versionUrl = System.getProperty(ApiClient.BASE_URL_PROPERTY, "https://api.service.example/") + "version";
}
