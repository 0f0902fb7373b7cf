/*
 * Lays out one chapter's text into pages, measuring with the loader's paints and sizes, and stores
 * the result in loader.pageCache under the chapter id. An optional volume page comes first, then
 * the chapter title lines, then the body text from loader.contentText, each line cut to textWidth
 * by breakText and packed until the remaining page height is used up. Once three pages exist, a
 * copy is cached and the listener is told early. At the end the full list replaces the cache
 * entry, and the listener is told only if nothing was cached yet.
 */
package com.aldalix.editor.view.newread.page;

import android.text.TextUtils;

import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

class LoadPagesTask implements Runnable {
    final PageLoader loader;
    final PageChapter chapter;
    final BookChapterBean bookChapter;
    /**
     * Passed unchanged to onReloadPageFinish.
     */
    final boolean reload;

    LoadPagesTask(PageLoader loader, PageChapter chapter, BookChapterBean bookChapter, boolean reload) {
        this.loader = loader;
        this.chapter = chapter;
        this.bookChapter = bookChapter;
        this.reload = reload;
    }

    @Override
    public void run() {
        // Start time for the duration logged at the end.
        long time0 = System.currentTimeMillis();
        LogUtils.error("TAG=loadPages=start=time="+time0);
        {


            // 生成的页面
            List<ReadPageInfo> pages = new ArrayList<>();
            // 当前页的行
            List<String> lines = new ArrayList<>();
            //说明 本章有卷标
            if (chapter.isVolumeChapterOne()) {
                // The volume name gets a page of its own, wrapped with the title paint; no height
                // is checked, so every volume line lands on this one page and titleLines equals
                // the line count.
                List<String> volumeNameLineStrings = new ArrayList<>();
                int volumeNameLine = 0;
                String volumeStr = chapter.getVolume_name();
                if (TextUtils.isEmpty(volumeStr)) {
                    volumeStr = "";
                }
                // An empty or null volume name skips the loop, giving a volume page with no lines.
                while (volumeStr.length() > 0) {
                    volumeNameLine++;
                    // 当前空间，是否容得下一行文字
                    int nextLength = loader.titlePaint.breakText(volumeStr, true, loader.textWidth, null);
                    String subStr = volumeStr.substring(0, nextLength);
                    // A newline inside the fitted span ends the line early. For example, with "Vol
                    // A\nPart 2" fitting whole, "Vol A\n" is added and "Part 2" continues with the
                    // prefix from halfToFull.
                    if (subStr.indexOf("\n") != -1) {
                        String str = subStr.substring(0, subStr.indexOf("\n"));
                        volumeNameLineStrings.add(str + "\n");
                        volumeStr = volumeStr.substring(subStr.indexOf("\n") + 1);
                        volumeStr = CommonUtils.halfToFull("  ") + volumeStr;
                    } else {
                        volumeNameLineStrings.add(subStr);
                        volumeStr = volumeStr.substring(nextLength);
                    }
                }
                // The volume page is always at position 0 and is the only page marked
                // volumeFirstPage.
                ReadPageInfo readPageInfo = new ReadPageInfo();
                readPageInfo.position = pages.size();
                readPageInfo.title = chapter.getVolume_name();
                readPageInfo.lines = new ArrayList<>(volumeNameLineStrings);
                readPageInfo.titleLines = volumeNameLine;
                readPageInfo.volume = true;
                readPageInfo.volumeFirstPage = true;
                pages.add(readPageInfo);
            }

            // 当前页标题行数
            int titleLines = 0;
            // 当前页面剩余高度
            int rHeight = loader.pageHeight;
            // 是否是标题
            boolean isTitle = true;
            // 正文是否尚未开始处理
            boolean isFirst = true;
            // 获取当前章节标题内容
            String chapterContent = chapter.getChapter_name();
            try {
                // Runs at most twice: the first pass lays out the title, the second the body.
                // After the second pass both flags are false.
                while (isTitle || isFirst) {
                    if (!isTitle && isFirst) {
                        isFirst = false;
                        // An empty body ends layout here, since the loop condition is now false.
                        if (chapterContent.equals("")) continue;
                        // The indent prefix is added only when both the update and create times
                        // are below AppConfig.seed.
                        if (bookChapter != null&&(bookChapter.getUpdate_time()<AppConfig.seed&&bookChapter.getCreate_time()<AppConfig.seed)) {//旧章节，补全首行缩进
                            chapterContent = CommonUtils.halfToFull("  ") + chapterContent;
                        }
                    } else {
                        // 减去行间距
                        rHeight = rHeight - loader.titleGap;
                    }
                    while (chapterContent.length() > 0) {
                        // 是否是标题
                        float textSize = isTitle ? loader.titlePaint.getTextSize() : loader.contentPaint.getTextSize();
                        // 绘制该行后的剩余高度
                        int dHeight = (int) (rHeight - textSize);
                        // No room for the line, so the current lines become a page and the same
                        // text is tried again on an empty page; nothing is consumed on this pass.
                        if (dHeight <= 0) {
                            // 创建Page
                            ReadPageInfo readPageInfo = new ReadPageInfo();
                            readPageInfo.position = pages.size();
                            readPageInfo.title = chapter.getVolume_name() + " " + chapter.getChapter_name();
                            readPageInfo.lines = new ArrayList<>(lines);
                            readPageInfo.titleLines = titleLines;
                            if (chapter.isVolumeChapterOne()) {
                                readPageInfo.volume = true;
                            }
                            pages.add(readPageInfo);
                            LogUtils.error("TAG=pages1=size="+pages.size());
                            // When exactly three pages exist, a copy is cached and the listener
                            // called before layout ends, so callers get a partial chapter first. A
                            // volume page counts toward the three.
                            if (pages.size()==3) {
                                loader.pageCache.put(chapter.getChapter_id(),new ArrayList<>(pages));
                                loader.pageListener.onReloadPageFinish(reload);
                                long time2 = System.currentTimeMillis();
                                LogUtils.error("TAG=loadPages=end=time5=" +time2);
                                String cha=time2-time0+"、chapterId="+chapter.getChapter_id()+"、pagesize="+pages.size();
                                LogUtils.error("TAG=loadPages=cha=end=time5_____cha="+cha);
                            }
                            // 重置Lines
                            lines.clear();
                            // 重置剩余高度
                            rHeight = loader.pageHeight;
                            // 重置段落标题行数
                            titleLines = 0;
                            continue;
                        }
                        // 当前空间，是否容得下一行文字
                        int nextLength = isTitle ? loader.titlePaint.breakText(chapterContent, true, loader.textWidth, null)
                                : loader.contentPaint.breakText(chapterContent, true, loader.textWidth, null);

                        String subStr = chapterContent.substring(0, nextLength);
                        // The line ends at a newline, closing a paragraph; only the text up to it
                        // is kept on this line.
                        if (subStr.indexOf("\n") != -1) {
                            // 重置段落
                            String str = subStr.substring(0, subStr.indexOf("\n"));

                            lines.add(str + "\n");
                            if (isTitle) {
                                titleLines += 1;
                                // Example: 970 left, title size 50, titleLineHeight 20 gives
                                // dHeight 920 and 900 left.
                                rHeight = dHeight - loader.titleLineHeight;
                            } else {
                                rHeight = dHeight - loader.lineHeight;
                            }
                            // The first newline in chapterContent is the one found in subStr,
                            // since subStr is its prefix.
                            chapterContent = chapterContent.substring(chapterContent.indexOf("\n") + 1);
                            if (bookChapter != null&&(bookChapter.getUpdate_time()<AppConfig.seed&&bookChapter.getCreate_time()<AppConfig.seed)) {//旧章节，补全首行缩进
                                chapterContent = CommonUtils.halfToFull("  ") + chapterContent;
                            }
                            // For body text the paragraph gap takes the place of the line gap.
                            // Example: dHeight 850, lineHeight 15, paragraphGap 25 gives 850 − 15
                            // − 25 + 15 = 825.
                            if (!isTitle && lines.size() != 0) {
                                rHeight = rHeight - loader.paragraphGap + loader.lineHeight;
                            }
                        } else {
                            lines.add(subStr);
                            if (isTitle) {
                                titleLines += 1;
                                rHeight = dHeight - loader.titleLineHeight;
                            } else {
                                rHeight = dHeight - loader.lineHeight;
                            }
                            chapterContent = chapterContent.substring(nextLength);
                        }
                    }
                    // After the title the last title line gap is swapped for the title gap.
                    // Example: 900 − 30 + 20 = 890 left for the body, which comes from
                    // loader.contentText.
                    if (isTitle) {
                        rHeight = rHeight - loader.titleGap + loader.titleLineHeight;
                        chapterContent = loader.contentText;
                        isTitle = false;
                    }

                }
                // Whatever lines did not fill a page become the last page.
                if (lines.size() != 0) {
                    // 创建Page
                    ReadPageInfo readPageInfo = new ReadPageInfo();
                    readPageInfo.position = pages.size();
                    readPageInfo.title = chapter.getVolume_name() + " " + chapter.getChapter_name();
                    readPageInfo.lines = new ArrayList<>(lines);
                    readPageInfo.titleLines = titleLines;
                    if (chapter.isVolumeChapterOne()) {
                        readPageInfo.volume = true;
                    }
                    pages.add(readPageInfo);
                    LogUtils.error("TAG=pages2=size="+pages.size());
                    lines.clear();
                }

            } catch (Exception e) {
                // Any exception, such as a null body text, ends layout; pages built so far are
                // kept and still cached below.
                e.printStackTrace();

            }
            // In single-page mode only the first page is kept; with a volume page that is the
            // volume page.
            if (loader.singlePageMode && pages.size() > 1) {
                List<ReadPageInfo> pages2 = new ArrayList<>();
                pages2.add(pages.get(0));
                pages.clear();
                pages.addAll(pages2);
                LogUtils.error("TAG=pages3=size="+pages.size());
            }
            long time1 = System.currentTimeMillis();
            LogUtils.error("TAG=loadPages=end=time="+time1);
            String cha=time1-time0+"、chapterId="+chapter.getChapter_id()+"、pagesize="+pages.size();
            LogUtils.error("TAG=loadPages=cha=end=time_____cha="+cha);
            // If an entry already exists, for instance from the three-page step, the full list
            // replaces it without calling the listener again; otherwise the list is stored and the
            // listener called once.
            List<ReadPageInfo> readPageInfoList = loader.pageCache.get(chapter.getChapter_id());
            if (readPageInfoList!=null&&readPageInfoList.size()>0){
                loader.pageCache.put(chapter.getChapter_id(),pages);
            }else{
                loader.pageCache.put(chapter.getChapter_id(),pages);
                loader.pageListener.onReloadPageFinish(reload);
            }
        }
    }
}
