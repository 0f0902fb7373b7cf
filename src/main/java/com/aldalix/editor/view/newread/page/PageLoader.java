/*
 * Reads the book's catalogue, lays chapters out one at a time on a single-thread executor, and
 * renders the page on show into a bitmap. Layout results go into pageCache by chapter id.
 * openChapter copies the cached list into chapterPages, picks curPage and notifies pageListener,
 * then starts laying out the following chapter in the background. next and prev move curPage
 * through chapterPages and cross into neighbouring chapters, first saving a snapshot that
 * pageCancel restores. Text-size changes clear the cache and lay the chapter out again, while
 * style changes only redraw.
 */
package com.aldalix.editor.view.newread.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;

import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookRecordBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lays the chapters of a book out into pages (LoadPagesTask) and draws them for the PageView. The
 * chapters come from the book's catalogue in the database, the text of each from its chapter row.
 * Pages of a chapter are kept in pageCache by chapter id; the page on show is getmCurPage.
 */
public class PageLoader {

    /**
     * pageStatus starts as LOADING; only openChapter sets FINISH, and only an empty catalogue sets
     * EMPTY. next and prev refuse to move unless the status is FINISH, and drawPage shows a tip
     * for any other status.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_EMPTY = 3;

    /** What the reader screen hears from the loader. */
    public interface PageLoaderCallback {
        void requestChapters(List<PageChapter> requestChapters, boolean execute);

        /**
         * Receives the new chapterPos whenever skipToChapter, a turn across chapters or pageCancel
         * changes the chapter.
         */
        void onChapterChange(int pos);

        void onCategoryFinish(List<BookMuLuBean> muLuBeanList);

        /**
         * Receives the size of the new chapterPages list.
         */
        void onPageCountChange(int pageCount);

        /**
         * Receives the zero-based position of curPage within its chapter.
         */
        void onPageChange(int pos);

        void onLoadPageFinish();

        /** A chapter's pages are ready (may come from a worker thread); open tells openChapter. */
        void onReloadPageFinish(boolean open);
    }

    /**
     * Stands in for a missing listener, so every pageListener call can run without a null check;
     * setOnPageChangeListener(null) falls back to it.
     */
    private static final PageLoaderCallback NO_CALLBACK = new PageLoaderCallback() {
        @Override
        public void requestChapters(List<PageChapter> requestChapters, boolean execute) {
        }

        @Override
        public void onChapterChange(int pos) {
        }

        @Override
        public void onCategoryFinish(List<BookMuLuBean> muLuBeanList) {
        }

        @Override
        public void onPageCountChange(int pageCount) {
        }

        @Override
        public void onPageChange(int pos) {
        }

        @Override
        public void onLoadPageFinish() {
        }

        @Override
        public void onReloadPageFinish(boolean open) {
        }
    };

    // ---- read by LoadPagesTask
    TextPaint titlePaint;
    TextPaint contentPaint;
    int textWidth;
    int pageHeight;
    int titleGap;
    int titleLineHeight;
    int lineHeight;
    int paragraphGap;
    /**
     * layoutChapter sets this just before running the layout task; because layoutChapter is
     * synchronized, two layouts cannot overwrite each other's text.
     */
    String contentText = "";
    /**
     * A concurrent map, because it is filled on the layout executor and read on the thread calling
     * openChapter, next and prev.
     */
    final Map<String, List<ReadPageInfo>> pageCache = new ConcurrentHashMap<>();
    PageLoaderCallback pageListener = NO_CALLBACK;
    boolean singlePageMode;

    // ---- set by the page list observers
    Disposable disposable;
    Disposable preloadDisposable;
    List<ReadPageInfo> chapterPages;
    List<ReadPageInfo> preloadPages;
    /**
     * While this is true, preloadNext starts nothing, so at most one preload is under way from
     * here.
     */
    boolean preloading;

    private final PageView pageView;
    private final Context context;
    private final String bookId;
    private final List<PageChapter> chapterList = new ArrayList<>();
    /**
     * A single thread, so chapter layouts queued by skipToChapter and preloads run one after
     * another in the order they were submitted.
     */
    private final ExecutorService layoutExecutor = Executors.newSingleThreadExecutor();
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();

    /**
     * Index into chapterList; it may come from the stored record, so refreshChapterList clamps it
     * before use.
     */
    private int chapterPos;
    private ReadPageInfo curPage;
    /**
     * Snapshot taken by saveCancelState before each turn; pageCancel puts it back.
     */
    private int lastChapterPos;
    private ReadPageInfo cancelPage;
    private List<ReadPageInfo> cancelPages;
    private int pageStatus = STATUS_LOADING;
    /**
     * The page to open at when a chapter is opened at its record; it comes from the stored record
     * or from relayout.
     */
    private int recordPagePos;
    private int displayWidth;
    private int displayHeight;
    private int marginWidth;
    private int marginHeight;
    private int textSize;
    private int textInterval;
    private PageStyle pageStyle;
    private int textColor;

    /**
     * Reads the saved settings and the reading record before any catalogue is loaded. textInterval
     * is forced to at least 1 because initPaints divides by it.
     */
    PageLoader(PageView pageView, BookshelfBean book) {
        this.pageView = pageView;
        this.context = pageView.getContext();
        this.bookId = book == null ? "" : String.valueOf(book.getBook_id());
        float density = context.getResources().getDisplayMetrics().density;
        // Margins are given in dp; at density 3 they become 54 px at the sides and 84 px at the
        // top and bottom.
        marginWidth = (int) (18 * density);
        marginHeight = (int) (28 * density);
        AppSettings settings = AppSettings.getInstance();
        textSize = settings.getTextSize();
        textInterval = Math.max(1, settings.getTextInterval());
        pageStyle = settings.getPageStyle();
        BookRecordBean record = BookDbManager.getInstance().getBookRecord(bookId);
        // Without a record, chapterPos and recordPagePos stay 0, so the book opens at its first
        // page.
        if (record != null) {
            chapterPos = record.getChapter();
            recordPagePos = record.getPagePos();
        }
        initPaints();
        pageView.setPageMode(settings.getPageMode());
    }

    private void initPaints() {
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // For example, text size 45 with interval 2 gives a title size of 58.5, a lineHeight of 22
        // (integer division), a titleLineHeight of 29, a paragraphGap of 44 and a titleGap of 58.
        titlePaint.setTextSize(textSize * 1.3f);
        titlePaint.setFakeBoldText(true);
        contentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setTextSize(textSize);
        tipPaint.setTextSize(textSize * 0.6f);
        // The interval setting is 1 (wide), 2 (normal) or 4 (narrow): the gap is a share of the
        // text size.
        lineHeight = textSize / textInterval;
        titleLineHeight = (int) (titlePaint.getTextSize() / textInterval);
        paragraphGap = lineHeight * 2;
        titleGap = (int) titlePaint.getTextSize();
        applyStyleColors();
    }

    private void applyStyleColors() {
        // The style holds colour resource ids; all three text paints share the single resolved
        // font colour.
        textColor = ContextCompat.getColor(context, pageStyle.getFontColor());
        bgPaint.setColor(ContextCompat.getColor(context, pageStyle.getBgColor()));
        titlePaint.setColor(textColor);
        contentPaint.setColor(textColor);
        tipPaint.setColor(textColor);
    }

    /** Sets the size of the view; pages are laid out again for it. */
    void prepareDisplay(int width, int height) {
        displayWidth = width;
        displayHeight = height;
        // Kept at 1 or more, so layout never gets a zero or negative area when the view is smaller
        // than its margins; for example, 1080 wide with 54 px margins gives 972.
        textWidth = Math.max(1, width - marginWidth * 2);
        pageHeight = Math.max(1, height - marginHeight * 2);
        // Before refreshChapterList has run there is nothing to lay out.
        if (!chapterList.isEmpty()) {
            relayout();
        }
    }

    public void setOnPageChangeListener(PageLoaderCallback listener) {
        pageListener = listener == null ? NO_CALLBACK : listener;
    }

    /** Reads the book's catalogue again and opens the recorded (or current) chapter. */
    public void refreshChapterList() {
        List<BookMuLuBean> muLuList = BookDbManager.getInstance().getBookMuLuData(bookId);
        chapterList.clear();
        String lastVolume = null;
        for (BookMuLuBean bean : muLuList) {
            PageChapter chapter = new PageChapter();
            chapter.setBook_id(bean.getBook_id());
            chapter.setChapter_id(bean.getChapter_id());
            chapter.setChapter_name(bean.getChapter_name());
            chapter.setVolume_id(bean.getVolume_id());
            // The first chapter of each volume opens with a page holding the volume's name.
            if (!TextUtils.isEmpty(bean.getVolume_id()) && !bean.getVolume_id().equals(lastVolume)) {
                chapter.setVolumeChapterOne(true);
                chapter.setVolume_name(BookDbManager.getInstance().getVolumeName(bean.getBook_id(), bean.getVolume_id()));
            }
            lastVolume = bean.getVolume_id();
            chapterList.add(chapter);
        }
        // The listener gets the raw catalogue rows, even when the catalogue is empty.
        pageListener.onCategoryFinish(muLuList);
        if (chapterList.isEmpty()) {
            pageStatus = STATUS_EMPTY;
            pageView.drawCurPage();
            return;
        }
        // A recorded chapter past the end is clamped; for example, chapter 12 in a 10-chapter book
        // opens chapter 9.
        skipToChapter(Math.min(Math.max(chapterPos, 0), chapterList.size() - 1), true);
    }

    public List<PageChapter> getChapterList() {
        return chapterList;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public int getPageStatus() {
        return pageStatus;
    }

    /** The chapter on show. */
    public PageChapter getShowTxtChapter() {
        if (chapterList.isEmpty()) {
            return null;
        }
        // Clamped, so a chapterPos left past the end still yields the last chapter.
        return chapterList.get(Math.min(chapterPos, chapterList.size() - 1));
    }

    /** The page on show. */
    public ReadPageInfo getmCurPage() {
        return curPage;
    }

    /**
     * Lays the chapter at pos out (on a worker thread) and then opens it: at the recorded page if
     * openAtRecord, else at its first page.
     */
    public void skipToChapter(int pos, boolean openAtRecord) {
        // A position out of range is ignored with no state change.
        if (pos < 0 || pos >= chapterList.size()) {
            return;
        }
        chapterPos = pos;
        if (!openAtRecord) {
            // Resetting the page makes openChapter start at page 0.
            recordPagePos = 0;
        }
        // With curPage null, drawPage shows the loading tip, next and prev refuse, and openChapter
        // does not treat the new list as the chapter already on show.
        curPage = null;
        pageStatus = STATUS_LOADING;
        pageListener.onChapterChange(pos);
        final PageChapter chapter = chapterList.get(pos);
        // The layout runs on the executor, so this method returns before the pages exist.
        layoutExecutor.execute(new Runnable() {
            @Override
            public void run() {
                layoutChapter(chapter, openAtRecord);
            }
        });
    }

    /** Lays one chapter out into pageCache; the task tells pageListener when pages are ready. */
    private synchronized void layoutChapter(PageChapter chapter, boolean reload) {
        // A missing chapter row or missing content is laid out as empty text. The method is
        // synchronized because it runs both on the executor and, through loadPageList, on the
        // thread turning the page.
        BookChapterBean bean = BookDbManager.getInstance().getBookChapterInfoData(chapter.getBook_id(), chapter.getChapter_id());
        contentText = bean == null || bean.getContent() == null ? "" : bean.getContent();
        new LoadPagesTask(this, chapter, bean, reload).run();
    }

    /** The pages of the chapter at position, laid out now unless cached. */
    List<ReadPageInfo> loadPageList(int position) {
        PageChapter chapter = chapterList.get(position);
        List<ReadPageInfo> pages = pageCache.get(chapter.getChapter_id());
        // On a cache miss the chapter is laid out right away on the calling thread, which waits if
        // another layout holds the lock.
        if (pages == null) {
            layoutChapter(chapter, false);
            pages = pageCache.get(chapter.getChapter_id());
        }
        // Returns a copy, so later cache writes do not change the caller's list; an empty result
        // makes next and prev report no page.
        return pages == null ? new ArrayList<ReadPageInfo>() : new ArrayList<>(pages);
    }

    /**
     * Shows the laid-out current chapter: at the recorded page if open, else at its first page.
     * If that chapter is already on show the page stays (the list may have grown).
     */
    public void openChapter(boolean open) {
        PageChapter chapter = getShowTxtChapter();
        if (chapter == null) {
            return;
        }
        List<ReadPageInfo> pages = pageCache.get(chapter.getChapter_id());
        // Returns without change while the chapter's pages are not ready yet.
        if (pages == null || pages.isEmpty()) {
            return;
        }
        List<ReadPageInfo> copy;
        try {
            copy = new ArrayList<>(pages);
        } catch (RuntimeException e) {
            return;
        }
        // The identity of the first page tells whether the cache still holds the list already on
        // show; the page position is then kept and clamped to the new size. After relayout the
        // cache is rebuilt and curPage is null, so this is false.
        boolean sameChapter = curPage != null && chapterPages != null && !chapterPages.isEmpty()
                && chapterPages.get(0) == copy.get(0);
        chapterPages = copy;
        int pos;
        if (sameChapter) {
            pos = Math.min(curPage.getPosition(), copy.size() - 1);
        } else {
            // For example, a recordPagePos of 30 in a 12-page chapter opens page 11.
            pos = open ? Math.min(Math.max(recordPagePos, 0), copy.size() - 1) : 0;
        }
        curPage = copy.get(pos);
        pageStatus = STATUS_FINISH;
        pageView.drawCurPage();
        pageListener.onPageCountChange(copy.size());
        pageListener.onPageChange(pos);
        pageListener.onLoadPageFinish();
        // Each open also lays out the following chapter in the background.
        preloadNext();
    }

    private void preloadNext() {
        final int next = chapterPos + 1;
        // Skipped while a preload runs, at the last chapter, or when the next chapter is already
        // cached.
        if (preloading || next >= chapterList.size()
                || pageCache.containsKey(chapterList.get(next).getChapter_id())) {
            return;
        }
        preloading = true;
        // The work is scheduled on the layout executor, so it queues behind any chapter layout,
        // and PreloadObserver gets the result on the Android main thread.
        Single.create(new PageListLoaderAlt(this, next))
                .subscribeOn(Schedulers.from(layoutExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreloadObserver(this));
    }

    /** Moves to the next page, into the next chapter at a chapter's end; false at the book's end. */
    boolean next() {
        if (pageStatus != STATUS_FINISH || curPage == null) {
            return false;
        }
        // The snapshot is taken before anything changes, so pageCancel can undo even a move into
        // another chapter.
        saveCancelState();
        int index = curPage.getPosition() + 1;
        if (index < chapterPages.size()) {
            curPage = chapterPages.get(index);
        } else {
            // At the last page of the last chapter this returns false; only the snapshot has been
            // updated.
            if (chapterPos + 1 >= chapterList.size()) {
                return false;
            }
            List<ReadPageInfo> pages = loadPageList(chapterPos + 1);
            if (pages.isEmpty()) {
                return false;
            }
            // chapterPos and chapterPages change only once the new chapter's pages are in hand.
            chapterPos++;
            chapterPages = pages;
            curPage = pages.get(0);
            pageListener.onChapterChange(chapterPos);
            pageListener.onPageCountChange(pages.size());
            // Entering a chapter starts the preload of the one after it.
            preloadNext();
        }
        pageListener.onPageChange(curPage.getPosition());
        pageView.drawNextPage();
        return true;
    }

    /** Moves to the previous page, into the previous chapter's last page; false at the start. */
    boolean prev() {
        if (pageStatus != STATUS_FINISH || curPage == null) {
            return false;
        }
        saveCancelState();
        int index = curPage.getPosition() - 1;
        if (index >= 0) {
            curPage = chapterPages.get(index);
        } else {
            if (chapterPos <= 0) {
                return false;
            }
            // Unlike next, this does not start a preload.
            List<ReadPageInfo> pages = loadPageList(chapterPos - 1);
            if (pages.isEmpty()) {
                return false;
            }
            chapterPos--;
            chapterPages = pages;
            // A backward move into the previous chapter lands on its last page.
            curPage = pages.get(pages.size() - 1);
            pageListener.onChapterChange(chapterPos);
            pageListener.onPageCountChange(pages.size());
        }
        pageListener.onPageChange(curPage.getPosition());
        pageView.drawNextPage();
        return true;
    }

    private void saveCancelState() {
        lastChapterPos = chapterPos;
        cancelPage = curPage;
        cancelPages = chapterPages;
    }

    /** A turn was cancelled: back to the page shown before it. */
    void pageCancel() {
        // Without a snapshot from next or prev there is nothing to restore.
        if (cancelPage == null) {
            return;
        }
        // The chapter listeners are told only if the cancelled turn had crossed into another
        // chapter.
        if (lastChapterPos != chapterPos) {
            chapterPos = lastChapterPos;
            pageListener.onChapterChange(chapterPos);
            pageListener.onPageCountChange(cancelPages.size());
        }
        // chapterPages is restored too, since crossing a chapter replaced it.
        chapterPages = cancelPages;
        curPage = cancelPage;
        pageListener.onPageChange(curPage.getPosition());
    }

    public boolean skipToPrePage() {
        return pageView.autoPrevPage();
    }

    public boolean skipToNextPage() {
        return pageView.autoNextPage();
    }

    /** Text size in px; interval 1, 2 or 4 sets the line spacing, 0 keeps it. */
    public void setTextSize(int textSize, int interval) {
        AppSettings settings = AppSettings.getInstance();
        // A value of zero or less keeps the current setting; accepted values are also saved to the
        // settings.
        if (textSize > 0) {
            this.textSize = textSize;
            settings.setTextSize(textSize);
        }
        if (interval > 0) {
            textInterval = interval;
            settings.setTextInterval(interval);
        }
        // The paints and spacings are rebuilt before relayout, so the new layout uses them.
        initPaints();
        relayout();
    }

    public void setPageStyle1(PageStyle style) {
        // Only colours change and the layout stays valid, so a redraw is enough.
        pageStyle = style;
        AppSettings.getInstance().setPageStyle(style);
        applyStyleColors();
        pageView.drawCurPage();
    }

    public void setPageMode(PageMode mode) {
        AppSettings.getInstance().setPageMode(mode);
        pageView.setPageMode(mode);
    }

    /** Drops the laid-out pages and lays the current chapter out again, staying near the page. */
    private void relayout() {
        // The cache is cleared first, so no chapter is served with the old spacing or size.
        pageCache.clear();
        if (chapterList.isEmpty()) {
            return;
        }
        // The current page position is reused in the new layout and clamped by openChapter; if
        // nothing is shown, the earlier recordPagePos stands.
        recordPagePos = curPage == null ? recordPagePos : curPage.getPosition();
        skipToChapter(chapterPos, true);
    }

    /** Keeps the chapter and page on show as the book's reading record. */
    public void saveRecord() {
        // Nothing is saved without a book id or before the catalogue is loaded.
        if (TextUtils.isEmpty(bookId) || chapterList.isEmpty()) {
            return;
        }
        BookRecordBean record = new BookRecordBean();
        record.setBookId(bookId);
        record.setChapter(chapterPos);
        // While a chapter is still loading, page 0 is recorded.
        record.setPagePos(curPage == null ? 0 : curPage.getPosition());
        // Seconds since the epoch, stored as a string.
        record.setLastRead(String.valueOf(System.currentTimeMillis() / 1000));
        BookDbManager.getInstance().saveBookRecord(record);
    }

    /** Drops the temporary page cache and stops pending work (the reader is closing). */
    public void clearLingShiMap() {
        pageCache.clear();
        if (disposable != null) {
            disposable.dispose();
        }
        if (preloadDisposable != null) {
            preloadDisposable.dispose();
        }
        // After shutdownNow the executor accepts no more work, so the loader can no longer lay out
        // chapters; this call belongs at the end of the reader's use.
        layoutExecutor.shutdownNow();
    }

    /** Draws the page on show into bitmap: background, chapter title line, text and page number. */
    void drawPage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        // The whole bitmap is filled first, so nothing from the previous page shows through.
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), bgPaint);
        float tipTop = marginHeight / 2f;
        if (pageStatus != STATUS_FINISH || curPage == null) {
            // The tip reads differently for an empty catalogue and for loading; either way it is
            // centred and drawn alone.
            String tip = pageStatus == STATUS_EMPTY ? "暂无章节" : "正在加载...";
            canvas.drawText(tip, (displayWidth - tipPaint.measureText(tip)) / 2f, displayHeight / 2f, tipPaint);
            return;
        }
        PageChapter chapter = getShowTxtChapter();
        // The chapter name header appears from the second page on; the first page omits it.
        if (chapter != null && curPage.getPosition() > 0) {
            canvas.drawText(chapter.getChapter_name() == null ? "" : chapter.getChapter_name(),
                    marginWidth, tipTop + tipPaint.getTextSize() / 2f, tipPaint);
        }
        float y = marginHeight;
        List<String> lines = curPage.getLines();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            boolean title = i < curPage.getTitleLines();
            TextPaint paint = title ? titlePaint : contentPaint;
            // y is advanced by the text size before drawing, so it is the baseline. For example,
            // with a 45 px size and an 84 px margin the first content line's baseline is 129;
            // after a 22 px lineHeight the next is at 196.
            y += paint.getTextSize();
            // A trailing newline marks the end of a paragraph: it is stripped for drawing and adds
            // paragraphGap instead of lineHeight.
            String text = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
            float x = marginWidth;
            if (title && curPage.isVolumeFirstPage()) {
                x = (displayWidth - paint.measureText(text)) / 2f;
            }
            canvas.drawText(text, x, y, paint);
            if (title) {
                // Only the last title line is followed by titleGap, which separates the title from
                // the body.
                y += i == curPage.getTitleLines() - 1 ? titleGap : titleLineHeight;
            } else {
                y += line.endsWith("\n") ? paragraphGap : lineHeight;
            }
        }
        if (chapterPages != null) {
            // The page number is one-based, as in "3/12", right-aligned and centred in the bottom
            // margin.
            String pageTip = (curPage.getPosition() + 1) + "/" + chapterPages.size();
            canvas.drawText(pageTip, displayWidth - marginWidth - tipPaint.measureText(pageTip),
                    displayHeight - marginHeight / 2f, tipPaint);
        }
    }
}
