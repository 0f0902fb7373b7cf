/*
 * Runs find-and-replace over an EditText whose text is laid out as a title followed by content,
 * painting every keyword match with a background span and the current match in a distinct colour.
 * searchContent opens a session and pushes a baseline onto six parallel history lists; replaceOne
 * and replaceAll each push one more entry, and cheXiao pops one so the text, title, selected match
 * and cursor go back a step. addToRightSearch and addToLeftSearch move the current match and
 * rebuild all spans from the plain text, rewriting the top history entry only while recordHistory
 * is set. After each step the FindReplaceListener is told which of five buttons (previous, undo,
 * replace one, replace all, next) are enabled. One shared instance is offered through getInstance.
 */
package sj.keyboard.search;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;

import com.aldalix.editor.bean.RelaceWordBean;
import com.aldalix.editor.listener.FindReplaceListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置字体颜色则使用ForegroundColorSpan
 * 设置背景色则使用BackgroundColorSpan
 * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE 前后都不包括。
 * Spanned.SPAN_EXCLUSIVE_INCLUSIVE 前面不包括，后面包括。
 * Spanned.SPAN_INCLUSIVE_EXCLUSIVE 前面包括，后面不包括。
 * Spanned.SPAN_INCLUSIVE_INCLUSIVE 前后都包括 。
 */

public class SearchReplaceHelper {
    /**
     * Assigned by searchContent; the replace, undo and navigation methods reach it only after
     * their guards show that a search has run.
     */
    EditText editText;
    /**
     * The six history lists are parallel stacks: each search or replace step appends one element
     * to every list, so the last element of each describes the current state and the first
     * describes the search baseline. Navigation may overwrite some top elements in place instead
     * of appending.
     */
    List<SpannableStringBuilder> spanHistory=new ArrayList<>();
    /**
     * For each step, the ranges of text produced by replaceOne so far, used to redraw replaced
     * text with its own colours after spans are dropped.
     */
    List<List<RelaceWordBean>> replaceWordHistory=new ArrayList<>();
    /**
     * Title after each step, restored by undo so the title/content split point follows the text.
     */
    List<String> titleHistory=new ArrayList<>();
    /**
     * Number of matches after each step; undo uses the restored count to choose button states.
     */
    List<Integer> matchCountHistory=new ArrayList<>();
    /**
     * currentIndex after each step, restored by undo.
     */
    List<Integer> indexHistory=new ArrayList<>();
    /**
     * Cursor offset after each step, restored by undo.
     */
    List<Integer> selectionHistory=new ArrayList<>();
    FindReplaceListener listener;
    boolean darkTheme;
    /**
     * The shown text is built as title followed by content, so the title's length marks both where
     * the bold title span ends and where content starts.
     */
    String title="";
    String content="";
    /**
     * Set only when a search finds at least one match; while false, the replace methods return at
     * once and navigation turns every button off.
     */
    boolean searchActive=false;
    String keyword="";
    /**
     * While true, moving between matches overwrites the top history entry rather than adding one,
     * so navigation is never an undoable step. searchContent sets it, any replacement clears it,
     * and undo sets it again on reaching the baseline.
     */
    boolean recordHistory=true;//是否记录历史
    //查询结果中选中项的索引
    int currentIndex=0;
    /**
     * Start offsets of the keyword in the current text, ascending and non-overlapping, as returned
     * by searchAllIndex; currentIndex points into this list.
     */
    List<Integer> matchIndexes=new ArrayList<>();//查询结果索引
    //查询搜索的关键字，返回其所有索引位置。
    public List<Integer> searchAllIndex(String content, String keyword) {
        // An empty or null keyword gives an empty list; without this check the loop below would
        // never end, since an empty keyword is found again at the same index.
        if (TextUtils.isEmpty(keyword)) {
            return new ArrayList<>();
        }
        List<Integer> indexList = new ArrayList<>();
        int index = content.indexOf(keyword);
        if (index != -1) {
            indexList.add(index);
        }
        while (index != -1) {
            // The search resumes just past the previous match, so matches never overlap: "aaaa"
            // with keyword "aa" gives 0 and 2, not 0, 1 and 2.
            index = content.indexOf(keyword, index + keyword.length());
            if (index != -1) {
                indexList.add(index);
            }
        }
        return indexList;
    }
    /**
     * 从前往后查询匹配的文本
     */
    public List<Integer> searchContent(boolean darkTheme, EditText textview, String keyword, int textSize,FindReplaceListener listener) {
        this.darkTheme = darkTheme;
        this.editText=textview;
        this.listener=listener;
        this.currentIndex=0;
        this.keyword=keyword;
        this.searchActive=false;
        // All history lists and the match list are emptied, so a new search starts a fresh
        // session; the baseline entry is pushed below only if something matched.
        selectionHistory.clear();
        spanHistory.clear();
        replaceWordHistory.clear();
        indexHistory.clear();
        titleHistory.clear();
        matchCountHistory.clear();
        matchIndexes.clear();
            // The search runs on the plain string the EditText shows now, so spans from earlier
            // steps are dropped and rebuilt here.
            String text=editText.getText().toString();
        List<Integer> indexes=searchAllIndex(text,keyword);
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // setSpan rejects an end past the text, so a title longer than the text makes setTitleSpan
        // throw; catching it lets the match highlighting still happen.
        try {
            setTitleSpan(spannable,textSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < indexes.size(); i++) {
            int selStart =  indexes.get(i);
            int selEnd = selStart + keyword.length();
            // The first match is the current one, since currentIndex was reset to 0, and gets the
            // current-match colour of the theme; every later match gets the other colour.
            if(i==0){
                if(darkTheme){
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(2, 43, 142)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(114, 156, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else {
                if(darkTheme){
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(11, 35, 91)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(204, 219, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        }
        editText.setText(spannable);
        // Flags go in the order previous, undo, replace one, replace all, next. With one match
        // there is nothing to move to; with several only next is offered because the current match
        // is the first.
        if(indexes.size()==0){//查询结果为0
            setButtonStates(false,
                    false,
                    false,
                    false,
                    false);
        }else if(indexes.size()==1){//结果为1，只能替换
            setButtonStates(false,
                    false,
                    true,
                    true,
                    false);
        }else{//结果大于一个，可以前后切换
            setButtonStates(false,
                    false,
                    true,
                    true,
                    true);
        }
        // Only a search with results opens a session: the baseline entry holds the highlighted
        // text, no replaced ranges, index 0 and cursor 0. Undo can return here but never pops it.
        if(indexes.size()>0) {
            searchActive=true;
            spanHistory.add(spannable);
            replaceWordHistory.add(new ArrayList<>());
            selectionHistory.add(0);
            matchCountHistory.add(indexes.size());
            indexHistory.add(0);
            titleHistory.add(title);
            listener.onCheXiaoEnable(false);
            matchIndexes.addAll(indexes);
        }
        // Navigation right after a search therefore rewrites this baseline entry instead of
        // stacking steps.
        recordHistory=true;
        return indexes;
    }

    /**
     * Styles the first title.length() characters with an absolute pixel size and bold. It must run
     * after title is set and the text is laid out as title plus content; an empty title gives
     * zero-length spans.
     */
    public void setTitleSpan(SpannableStringBuilder spannable, int textSizes) {
        spannable.setSpan(new AbsoluteSizeSpan(textSizes), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 替换一次
     */
    public void replaceOne(String replacement,int textSize) {
        // A null replacement is treated as empty, so the match is deleted.
        if(TextUtils.isEmpty(replacement)){
            replacement="";
        }
        // An inactive search has no history entry to build on, and the reads from spanHistory
        // below need at least the baseline.
        if(!searchActive){
            return;
        }
        if(listener==null){
            return;
        }
        //上一次执行操作后的SpannableStringBuilder对象
        SpannableStringBuilder lastSpannableStringBuilder=spanHistory.get(spanHistory.size()-1);
        //复制一份
        SpannableStringBuilder spannable = new SpannableStringBuilder(lastSpannableStringBuilder.toString());
        // Copying only the plain string drops every span of the previous step, so the title style,
        // match highlights and replaced-range colours are all reapplied below from recorded data.
        List<RelaceWordBean> lastHistory=new ArrayList<>();//用于记录上一次的替换数据
        List<RelaceWordBean> lastReplaceWorldList=replaceWordHistory.get(replaceWordHistory.size()-1);
        // Earlier replaced ranges are redrawn with the replaced-text colours and then copied into
        // lastHistory, which becomes this step's own list of ranges.
        if(lastReplaceWorldList!=null&&lastReplaceWorldList.size()>0) {
            for (int k = 0; k < lastReplaceWorldList.size(); k++) {
                RelaceWordBean wordBean = lastReplaceWorldList.get(k);
                int startPos = wordBean.getStartPos();
                int endPos = wordBean.getEndPos();
                if (darkTheme) {
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(1, 1, 1)), startPos,
                            endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(Color.rgb(43, 87, 192)), startPos,
                            endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(255, 255, 255)), startPos,
                            endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(Color.rgb(52, 112, 255)), startPos,
                            endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            for (RelaceWordBean bean : lastReplaceWorldList) {
                RelaceWordBean copy = new RelaceWordBean();
                copy.setStartPos(bean.getStartPos());
                copy.setEndPos(bean.getEndPos());
                lastHistory.add(copy);
            }
        }

        //如果当前匹配索引和结果列表有效，则设置当前匹配索引为开始索引，否则为0
        Integer startIndex =0;
        // If currentIndex does not point into matchIndexes, the edit falls back to offset 0.
        if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {
            startIndex = matchIndexes.get(currentIndex);
        }
        // The replaced range is the current match, keyword.length() characters from its start;
        // with a match at 8 and keyword "ab", characters 8 and 9 are replaced.
        int endIndex = startIndex + keyword.length();
        // 使用replace替换匹配项
        spannable.replace(startIndex, endIndex, replacement);
        //4.处理之前的替换记录位置（肯定都在后面的）
        List<RelaceWordBean> lastHistory2=lastHistory;
        // Records that start after the edited point are shifted by the length change. For example,
        // with keyword "ab" and replacement "xyz", a record at 10..13 moves to 11..14. These bean
        // objects are copies, so the previous history entry keeps its own positions.
        for(int k=0;k<lastHistory2.size();k++){
            RelaceWordBean wordBean=lastHistory2.get(k);
            int startPos=wordBean.getStartPos();
            if(startPos>startIndex){//只处理选中点之后的数据
                int endPos=wordBean.getEndPos();
                int newStartPos=startPos+replacement.length()-keyword.length();//肯定是新位置在后面
                int newEndPos=endPos+replacement.length()-keyword.length();//肯定是新位置在后面
                wordBean.setStartPos(newStartPos);
                wordBean.setEndPos(newEndPos);
            }
        }

        // The new text gets the replaced-text colours over its own length; an empty replacement
        // gives zero-length spans.
        if(darkTheme) {
            spannable.setSpan(new BackgroundColorSpan(Color.rgb(1, 1, 1)), startIndex,
                    startIndex + replacement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.rgb(43, 87, 192)), startIndex,
                    startIndex + replacement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            spannable.setSpan(new BackgroundColorSpan(Color.rgb(255, 255, 255)), startIndex,
                    startIndex + replacement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.rgb(52, 112, 255)), startIndex,
                    startIndex + replacement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // The new range is added after the shift loop, so its own length change does not move it.
        RelaceWordBean replaceWord=new RelaceWordBean();
        replaceWord.setStartPos(startIndex);
        replaceWord.setEndPos(startIndex + replacement.length());
        lastHistory.add(replaceWord);
        //搜索并设置匹配文本和背景色
        matchIndexes = searchAllIndex(spannable.toString(),keyword);
        // currentIndex usually stays put and so points at the match after the replaced one: with
        // matches at 2, 8 and 15, index 1, and a replacement without the keyword, matches become 2
        // and the shifted 15, and index 1 selects the latter. When the last match was replaced,
        // the index drops to the new last one.
        if(matchIndexes.size()<=1) {
            currentIndex = 0;
        }else{
            if(currentIndex>=matchIndexes.size()){
                currentIndex=matchIndexes.size()-1;
            }
        }

        //处理标题和内容
        if(startIndex<title.length()){
            // An edit starting inside the title changes its length by the length difference: title
            // "Hello" with "ll" replaced by "LLL" at 2 becomes the first 6 characters, "HeLLLo".
            title = spannable.subSequence(0, title.length() + replacement.length() - keyword.length()).toString();
        }else{
            // Otherwise the title is unchanged and content is everything after it.
            content=spannable.subSequence(title.length(),spannable.length()).toString();
        }
        // Applied after the title update so the bold span covers the new title length.
        setTitleSpan(spannable,textSize);
        // Matches are painted in the same two colours as in searchContent, now with the current
        // match at currentIndex.
        for (int i = 0; i < matchIndexes.size(); i++) {
            int selStart = matchIndexes.get(i);
            int selEnd = selStart+keyword.length();
            if(i==currentIndex){
                if(darkTheme){
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(2, 43, 142)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(114, 156, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else {
                if(darkTheme){
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(11, 35, 91)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    spannable.setSpan(new BackgroundColorSpan(Color.rgb(204, 219, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        }
        editText.setText(spannable);
        //当前匹配文本的索引有效，则选中该索引处的字符
        if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {//选中替换的字符
            // The cursor goes to the start of the current match, or to 0 when no match is left.
            editText.setSelection(matchIndexes.get(currentIndex)); // 将输入光标设置为匹配字符位置
        }else{
            editText.setSelection(0);
        }
        //4.插入未替换之前的标题和内容的长度下标集合
        recordHistory=false;
        // One entry is appended to each of the six lists so undo pops this step as a unit;
        // recordHistory was cleared just above so navigation no longer rewrites the top entry,
        // which now holds this replacement.
        spanHistory.add(spannable);
        replaceWordHistory.add(lastHistory);
        indexHistory.add(currentIndex);
        matchCountHistory.add(matchIndexes.size());
        if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {//选中替换的字符
            selectionHistory.add(matchIndexes.get(currentIndex));
        }else{
            selectionHistory.add(0);
        }
        titleHistory.add(title);

        //5.重新设置四个按钮的状态
        if(matchIndexes.size()<=1){//没有结果和只有一个结果时,左右都禁用
            // Previous and next follow currentIndex in the new match list: previous is off at the
            // first match, next at the last, and both are off with one match or none.
            listener.onLeftEnable(false);
            listener.onRightEnable(false);
        }else{
            if(currentIndex==0){
                listener.onLeftEnable(false);
                listener.onRightEnable(true);
            }else if(currentIndex==matchIndexes.size()-1){
                listener.onLeftEnable(true);
                listener.onRightEnable(false);
            }else{
                listener.onLeftEnable(true);
                listener.onRightEnable(true);
            }
        }
        if(matchIndexes.size()==0){
            listener.onReplaceOneEnable(false);
            listener.onReplaceAllEnable(false);
        }else{
            listener.onReplaceOneEnable(true);
            listener.onReplaceAllEnable(true);
        }
        // Undo is enabled because this step has just been pushed above the baseline.
        listener.onCheXiaoEnable(true);
    }

    /**
     * 替换全部
     */
    public void replaceAll(String replacement,int textSize) {
        // A null replacement is treated as empty, so every match is deleted.
        if(TextUtils.isEmpty(replacement)){
            replacement="";
        }
        if(!searchActive){
            return;
        }
        if(listener==null){
            return;
        }
        // 每处替换后的字符长度变化，即新值长度减去旧值长度
        int totalLengthChange = replacement.length() - keyword.length();
        //处理标题和内容
        String bigStr=title+content;
        // Offsets are taken from the combined text before replacing; String.replace also goes left
        // to right over non-overlapping matches, so it edits the same places searchAllIndex found.
        List<Integer> indexes = searchAllIndex(bigStr,keyword);
        String str1=bigStr.replace(keyword, replacement);
        // Title and content are replaced separately so the split point between them stays known
        // for later steps.
        title = title.replace(keyword, replacement);
        content=content.replace(keyword,replacement);
        SpannableStringBuilder spannable = new SpannableStringBuilder(str1);
        setTitleSpan(spannable,textSize);
        for (int i = 0; i < indexes.size(); i++) {
            // Each earlier replacement moves later text by totalLengthChange, so the i-th match
            // now starts i changes further on: with matches at 3 and 10, keyword "ab" and
            // replacement "xyz", the spans cover 3..6 and 11..14.
            int selStart = indexes.get(i) + i * totalLengthChange;
            int selEnd =selStart + replacement.length();
            try {
                if(darkTheme){
                    spannable.setSpan(new ForegroundColorSpan(Color.rgb(43, 87, 192)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else {
                    spannable.setSpan(new ForegroundColorSpan(Color.rgb(52, 112, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }catch (Exception e){
                // A range past the end of the text makes setSpan throw; the loop then stops and
                // the colours already set remain.
                e.printStackTrace();
                break;
            }
        }
        editText.setText(spannable);
        // The pushed entry records no replaced ranges and zero matches, so the replaced words keep
        // their colour only through this stored spannable, and the states below leave just undo
        // enabled.
        recordHistory=false;
        spanHistory.add(spannable);
        replaceWordHistory.add(new ArrayList<>());
        indexHistory.add(0);
        matchCountHistory.add(0);
        selectionHistory.add(0);
        titleHistory.add(title);
        //只能撤销的状态
        setButtonStates(false,
                true,
                false,
                false,
                false);
    }

    /**
     * 撤销
     */
    public void cheXiao(){
        // The baseline from searchContent is never popped, so with one entry or none there is
        // nothing to undo.
        if(spanHistory==null||spanHistory.size()<=1){
            return;
        }
        if(listener==null){
            return;
        }
        // Each list loses its top entry and its new top becomes the current state; the size checks
        // keep the baseline in place.
        if(titleHistory!=null&&titleHistory.size()>1) {
            titleHistory.remove(titleHistory.size() - 1);
            title=titleHistory.get(titleHistory.size() -1);
        }
        if(matchCountHistory!=null&&matchCountHistory.size()>1) {
            matchCountHistory.remove(matchCountHistory.size() - 1);
            // Button states come from the match count of the step being restored: none turns all
            // off, one leaves only the replace buttons, several also let previous and next follow
            // the restored index.
            int canChoseCount=matchCountHistory.get(matchCountHistory.size() -1);//前一步的总数
            //index处理
            if(indexHistory!=null&&indexHistory.size()>1){
                indexHistory.remove(indexHistory.size()-1);
                currentIndex=indexHistory.get(indexHistory.size()-1);
            }
            if(canChoseCount==0) {
                setButtonStates(false,
                        false,
                        false,
                        false,
                        false);
            }else if (canChoseCount==1){
                // With a single match the only valid index is 0.
                currentIndex=0;
                setButtonStates(false,
                        false,
                        true,
                        true,
                        false);
            }else{
                if (currentIndex == 0) {//当前索引为0
                    setButtonStates(false,
                            false,
                            true,
                            true,
                            true);
                } else if (currentIndex == canChoseCount - 1) {//当前索引为最后一个
                    setButtonStates(true,
                            false,
                            true,
                            true,
                            false);
                } else {
                    setButtonStates(true,
                            false,
                            true,
                            true,
                            true);
                }
            }
        }

        // The popped spannable is discarded and the one below it, stored with its spans, is shown
        // again as is.
        spanHistory.remove(spanHistory.size()-1);
        replaceWordHistory.remove(replaceWordHistory.size()-1);
        SpannableStringBuilder spannable=spanHistory.get(spanHistory.size()-1);
        // Content is recovered as everything after the restored title; Math.min keeps the start
        // inside the text if the title is longer.
        content=spannable.subSequence(Math.min(title.length(),spannable.length()),spannable.length()).toString();
        editText.setText(spannable);
        // Any undo flag cleared by setButtonStates above is overridden here: undo stays on while
        // more than the baseline remains.
        if(spanHistory.size()>1){
            listener.onCheXiaoEnable(true);
        }else{
            listener.onCheXiaoEnable(false);
            // Back at the baseline, navigation may again rewrite the top entry.
            recordHistory=true;
        }
        //恢复上一步的光标位置
        if(selectionHistory!=null&&selectionHistory.size()>1){
            selectionHistory.remove(selectionHistory.size()-1);
            int selection=selectionHistory.get(selectionHistory.size()-1);
            editText.setSelection(selection);
        }
        // Matches are searched again on the restored text so navigation and replacing use its
        // offsets; currentIndex was already restored from indexHistory.
        matchIndexes=searchAllIndex(spannable.toString(),keyword);
    }


    /**
     * 搜索
     */
    public void addToRightSearch(int textSize) {
        // Without an active search every button is turned off.
        if(!searchActive){//当搜索不可用时，切实现按钮为都不可用
            setButtonStates(false,
                    false,
                    false,
                    false,
                    false);
            return;
        }
        if(listener==null){
            return;
        }
        // With one match or none there is no next match, and this path turns off all five buttons,
        // the replace buttons included.
        if(matchIndexes==null|| matchIndexes.size()<=1){//当搜索结果为0或者只有一个时，点击下一个都失效
            setButtonStates(false,
                    false,
                    false,
                    false,
                    false);
            return;
        }
        // A move is possible only while currentIndex is at most size - 2: with 3 matches, indexes
        // 0 and 1 can advance, 2 cannot.
        if(currentIndex<=matchIndexes.size()-2){
            ++currentIndex;
            // The view is rebuilt from plain text: replaced ranges come from the top of
            // replaceWordHistory, the title style is reapplied and matches are searched again on
            // that text.
            String value=editText.getText().toString();
            List<Integer> indexes=searchAllIndex(value,keyword);
            SpannableStringBuilder spannable = new SpannableStringBuilder(value);

            List<RelaceWordBean> lastReplaceWordList=replaceWordHistory.get(replaceWordHistory.size()-1);
            if(lastReplaceWordList!=null&&lastReplaceWordList.size()>0) {
                for (int k = 0; k < lastReplaceWordList.size(); k++) {
                    RelaceWordBean wordBean = lastReplaceWordList.get(k);
                    int startPos = wordBean.getStartPos();
                    int endPos = wordBean.getEndPos();
                    if (darkTheme) {
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(1, 1, 1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.rgb(43, 87, 192)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(255, 255, 255)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.rgb(52, 112, 255)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            setTitleSpan(spannable,textSize);
            for (int i = 0; i < indexes.size(); i++) {
                int selStart = indexes.get(i);
                int selEnd = selStart+keyword.length();
                // The match at the new currentIndex gets the current-match colour, all others the
                // other colour.
                if(i==currentIndex){
                    if(darkTheme){
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(2, 43, 142)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else{
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(114, 156, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }else {
                    if(darkTheme){
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(11, 35, 91)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else{
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(204, 219, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
            editText.setText(spannable);
            //3.0 执行动作后
            if(recordHistory) {
                // Only while recordHistory is set, the top span and index entries are replaced
                // with this view; undo stays off when only the baseline exists.
                if(spanHistory.size()>0){
                    spanHistory.remove(spanHistory.size()-1);
                    spanHistory.add(spannable);
                    if(spanHistory.size()>1){
                        listener.onCheXiaoEnable(true);
                    }else{
                        listener.onCheXiaoEnable(false);
                    }
                }else{
                    spanHistory.add(spannable);
                    listener.onCheXiaoEnable(false);
                }
                if(indexHistory.size()>0){
                    indexHistory.remove(indexHistory.size()-1);
                    indexHistory.add(currentIndex);
                }else{
                    indexHistory.add(currentIndex);
                }
            }
            //3.7 重新设置四个按钮的状态
            if(currentIndex>=matchIndexes.size()-1){//当前索引大于或等于匹配总数-1（如果匹配总数为0，就不需要考虑）
                listener.onRightEnable(false);
            }else{
                listener.onRightEnable(true);
            }
            if(currentIndex<=0){
                listener.onLeftEnable(false);
            }else{
                listener.onLeftEnable(true);
            }
        }else{
            //已经是最后一个
            listener.onRightEnable(false);
            // Already at the last match: the index stays and only the arrow states are refreshed.
            listener.onLeftEnable(true);
        }

        // The cursor moves to the start of the current match, or to 0 if the index is out of
        // range.
        if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {//选中搜索结果
            editText.setSelection(matchIndexes.get(currentIndex)); // 将输入光标设置为匹配字符位置
        }else{
            editText.setSelection(0);
        }
        //3.9 记录历史选中的值和值的开始位置（其中开始位置值和值长度必须不变）
        if(recordHistory){
            // The top selection entry is replaced with the same offset the cursor was just set to,
            // keeping it in step with the span and index entries.
            if(selectionHistory.size()>0){
                selectionHistory.remove(selectionHistory.size()-1);
                if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {//选中替换的字符
                    selectionHistory.add(matchIndexes.get(currentIndex));
                }else{
                    selectionHistory.add(0);
                }
            }else {
                if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {//选中替换的字符
                    selectionHistory.add(matchIndexes.get(currentIndex));
                }else{
                    selectionHistory.add(0);
                }
            }
        }
    }

    /**
     * Sends all five flags together, in the order of its parameters; without a listener nothing is
     * sent.
     */
    private void setButtonStates(boolean left,boolean chexiao,boolean replace,boolean replaceAll,boolean right) {
        if(listener!=null) {
            listener.onLeftEnable(left);
            listener.onCheXiaoEnable(chexiao);
            listener.onReplaceOneEnable(replace);
            listener.onReplaceAllEnable(replaceAll);
            listener.onRightEnable(right);
        }
    }


    /**
     * 切换到上一个匹配项
     */
    public void addToLeftSearch(int textSize) {
        if(!searchActive){//当搜索不可用时，切实现按钮为都不可用
            setButtonStates(false,
                    false,
                    false,
                    false,
                    false);
            return;
        }
        if(listener==null){
            return;
        }
        // With one match or none there is no previous match, and all five buttons are turned off.
        if(matchIndexes==null|| matchIndexes.size()<=1){//当搜索结果为0或者只有一个时，点击下一个都失效
            setButtonStates(false,
                    false,
                    false,
                    false,
                    false);
            return;
        }
        // Mirrors addToRightSearch: moving back needs currentIndex of at least 1, and the view is
        // rebuilt the same way.
        if(currentIndex>=1){
            --currentIndex;
            String value=editText.getText().toString();
            List<Integer> indexes=searchAllIndex(value,keyword);
            SpannableStringBuilder spannable = new SpannableStringBuilder(value);

            List<RelaceWordBean> lastReplaceWordList=replaceWordHistory.get(replaceWordHistory.size()-1);
            if(lastReplaceWordList!=null&&lastReplaceWordList.size()>0) {
                for (int k = 0; k < lastReplaceWordList.size(); k++) {
                    RelaceWordBean wordBean = lastReplaceWordList.get(k);
                    int startPos = wordBean.getStartPos();
                    int endPos = wordBean.getEndPos();
                    if (darkTheme) {
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(1, 1, 1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.rgb(43, 87, 192)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(255, 255, 255)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.rgb(52, 112, 255)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            setTitleSpan(spannable,textSize);
            for (int i = 0; i < indexes.size(); i++) {
                int selStart = indexes.get(i);
                int selEnd = selStart+keyword.length();
                if(i==currentIndex){
                    if(darkTheme){
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(2, 43, 142)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else{
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(114, 156, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }else {
                    if(darkTheme){
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(11, 35, 91)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else{
                        spannable.setSpan(new BackgroundColorSpan(Color.rgb(204, 219, 255)),selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
            editText.setText(spannable);
            // Next is off only if the index is still at or past the last match.
            if(currentIndex>=matchIndexes.size()-1){
                //3.7 重新设置四个按钮的状态
                listener.onRightEnable(false);
            }else{
                listener.onRightEnable(true);
            }
            //3.0 执行动作后
            if(recordHistory) {
                if(spanHistory.size()>0){
                    spanHistory.remove(spanHistory.size()-1);
                    spanHistory.add(spannable);
                    if(spanHistory.size()>1){
                        listener.onCheXiaoEnable(true);
                    }else{
                        listener.onCheXiaoEnable(false);
                    }
                }else{
                    spanHistory.add(spannable);
                    listener.onCheXiaoEnable(false);
                }
                if(indexHistory.size()>0){
                    indexHistory.remove(indexHistory.size()-1);
                    indexHistory.add(currentIndex);
                }else{
                    indexHistory.add(currentIndex);
                }
            }
            //3.7 重新设置四个按钮的状态
            if(currentIndex<=0){
                listener.onLeftEnable(false);
            }else{
                listener.onLeftEnable(true);
            }
        }else{
            //2.2 重置按钮状态
            listener.onLeftEnable(false);
            // Already at the first match: previous is off and next stays on.
            listener.onRightEnable(true);
        }

        if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {//选中搜索结果
            editText.setSelection(matchIndexes.get(currentIndex)); // 将输入光标设置为匹配字符位置
        }else{
            editText.setSelection(0);
        }
        //3.9 记录历史选中的值和值的开始位置（其中开始位置值和值长度必须不变）
        if(recordHistory){
            // The top selection entry is replaced with the cursor offset set above.
            if(selectionHistory.size()>0){
                selectionHistory.remove(selectionHistory.size()-1);
                if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {//选中替换的字符
                    selectionHistory.add(matchIndexes.get(currentIndex));
                }else{
                    selectionHistory.add(0);
                }
            }else {
                if (matchIndexes.size() != 0 && currentIndex>= 0 && currentIndex < matchIndexes.size()) {//选中替换的字符
                    selectionHistory.add(matchIndexes.get(currentIndex));
                }else{
                    selectionHistory.add(0);
                }
            }
        }
    }

    /**
     * Empties the history lists but leaves matchIndexes, currentIndex and searchActive as they
     * are; cheXiao then returns at once, since no baseline is left.
     */
    public void clearAll() {
        spanHistory.clear();
        replaceWordHistory.clear();
        titleHistory.clear();
        matchCountHistory.clear();
        indexHistory.clear();
        selectionHistory.clear();
    }
    /**
     * Returns the shown text minus its first title.length() characters; the text must be at least
     * as long as the title, or substring throws.
     */
    public String getmContent() {
        if(editText!=null){
            String text=editText.getText().toString();
            return text.substring(title.length());
        }else{
            return "";
        }
    }

    public String getmTitle() {
        // A null title is turned into an empty string, which is also stored back.
        if(TextUtils.isEmpty(title)){
            title="";
        }
        return title;
    }

    /**
     * volatile makes an instance written inside the lock visible, fully built, to threads that
     * read it without locking.
     */
    private static volatile SearchReplaceHelper instance;
    public static SearchReplaceHelper getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (SearchReplaceHelper.class) {
                if (instance == null) {
                    instance = new SearchReplaceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Sets title and content before building the text, because setTitleSpan takes the bold range
     * from the title's length. It neither stores remindEd nor touches history; searchContent is
     * what starts a session on the text.
     */
    public void setSRContent(EditText remindEd, String remindTitle, String remindContent, int keyTextSize) {
        this.title=remindTitle;
        this.content=remindContent;
        SpannableStringBuilder spannable = new SpannableStringBuilder(title+content);
        setTitleSpan(spannable,keyTextSize);
        remindEd.setText(spannable);
    }
}
