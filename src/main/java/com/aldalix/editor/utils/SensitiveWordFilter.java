/*
 * Finds sensitive words in text with a character trie built by init, then reports, replaces or
 * highlights them. matchLength walks the trie from one start position, and contains,
 * getSensitiveWord and every replace method build on it. All state is static: the word set, the
 * trie, and the results of the last replaceSensitiveWordBg call (match count, first match index,
 * text). getSensitiveWordSum, getHaveSize and getScrollToX read those results, so init must run
 * before any matching and replaceSensitiveWordBg before the scroll helpers.
 */
package com.aldalix.editor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;

import com.blankj.utilcode.util.ScreenUtils;
import com.aldalix.editor.database.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 敏感词过滤工具
 *
 */
@SuppressWarnings("rawtypes")
public class SensitiveWordFilter {
	/**
	 * 最大匹配规则
	 */
	public static final int MODE_LONGEST = 2;
	/**
	 * 最小匹配规则
	 */
	public static final int MODE_SHORTEST = 1;
	
	/**
	 * 自定义敏感词汇库
	 */
	static Set<String> sensitiveWords ;
	/**
	 * 文本中敏感词出现的次数
	 */
	static int sensitiveWordCount ;
	/**
	 * 首个敏感词在文本中的位置，默认10000
	 */
	static int maxTextLength = 10000;
	/**
	 * Text given to the last replaceSensitiveWordBg call; getHaveSize cuts it in place to
	 * maxTextLength characters.
	 */
	static String currentText;

	/**
	 * 根据敏感词构建前缀树
	 *
	 * @param sensitiveWords
	 *            敏感词集合
	 */
	private static void buildTrie(Set<String> sensitiveWords) {
		// Keeps the caller's set itself, and replaceSensitiveWordBg later checks each matched key
		// against it.
		SensitiveWordFilter.sensitiveWords=sensitiveWords;
		// Each node maps Character keys to child nodes and holds a String key "isEnd" set to "0"
		// or "1"; the differing key types keep them apart. For the words "ab" and "ac", the root
		// holds 'a', whose node holds both 'b' and 'c'.
		SensitiveWordFilter.sensitiveWordTree = new HashMap(sensitiveWords.size());
		Map nowNode;// 当前节点
		for (String word:
				sensitiveWords) {
			nowNode = SensitiveWordFilter.sensitiveWordTree;
			for (int i = 0; i < word.length(); i++) {
				char charWord = word.charAt(i);
				Object wordMap = nowNode.get(charWord);
				if (wordMap != null)
					nowNode = (Map) wordMap;
				else {
					Map<String, String> newNode = new HashMap<>();
					newNode.put("isEnd", "0");
					nowNode.put(charWord, newNode);
					nowNode = newNode;
				}
				// Marking happens after the step, so a word that is a prefix of another, like "ab"
				// within "abc", still ends at its own node.
				if (i == word.length() - 1)
					nowNode.put("isEnd", "1");
			}
		}
	}

	/**
	 * 统计首个敏感词之前的空行段数
	 */
	public static int getHaveSize(){
		// Cuts the text at the first match index, or at 10000 when nothing matched, so only blank
		// paragraphs before the first highlight are counted.
		currentText= currentText.substring(0,Math.min(maxTextLength, currentText.length()));
		if(TextUtils.isEmpty(currentText)){
			return 0;
		}
		String str[]=currentText.split("");
		int haveSize=0;
		for (int i = 0; i <str.length; i++) {
			// Stops once fewer than four characters remain; the windows overlap, so
			// "x\r\n\r\n\r\ny" counts 2, at offsets 1 and 3.
			if(i+4>currentText.length()){
				break;
			}
			String text=currentText.substring(i,i+4);
			if(text.equals("\r\n\r\n")){
				haveSize++;
			}
		}
		return haveSize;
	}

	public static float getCharacterWidth(String str, float textSize) {
		if (str != null && !"".equals(str)) {
			Paint paint = new Paint();
			paint.setTextSize(textSize);
			//用paint测量字符串的长度
			float length = paint.measureText(str);
			// Average width per character in pixels at the given size; null or empty input returns
			// 0.
			float averageCharWidth = length / str.length();
			//打印测试
			com.aldalix.editor.utils.LogUtils.e("TAG="+ScreenUtils.getScreenWidth());
			com.aldalix.editor.utils.LogUtils.e("TAG="+averageCharWidth);
			com.aldalix.editor.utils.LogUtils.e("TAG="+length);

			//返回单个字符的平均宽度
			return averageCharWidth;
		}
		return 0;
	}

	public static int getScrollToX(Activity baseActivity) {
		int charWidth=(int) getCharacterWidth("五", ViewSizeUtils.sp2px(baseActivity, AppSettings.getInstance().getTextSize()));
		// Characters per line: for example, a 1080px screen minus 120px (40dp at density 3),
		// divided by 48px glyphs, gives 20.
		int startLineNum=(ScreenUtils.getScreenWidth()-ViewSizeUtils.dp2px(baseActivity,40))/charWidth;
		if(startLineNum==0){
			return 0;
		}
		// Estimated line of the first match plus one per blank paragraph before it; a first match
		// at 500 with 20 characters per line gives 25 plus that count.
		int length=maxTextLength/startLineNum;
		LogUtils.error("TAG=getHaveSize="+getHaveSize());
		length+= getHaveSize();
		return length;
	}


	/**
	 * Root of the trie; it is null until init runs, and matchLength starts every search here.
	 */
	public static HashMap sensitiveWordTree;

	/**
	 * 初始化敏感词库
	 */
	public static synchronized void init(Set<String> keyWordSet) {
		SensitiveWordFilter.buildTrie(keyWordSet);
	}

	/**
	 * 判断文字是否包含敏感字符
	 *
	 * @param text 文字
	 * @return 若包含返回true，否则返回false
	 */
	public static boolean contains(String text, int matchRule) {
		boolean flag = false;
		// Checks every start position without stopping at the first hit; the result is true if any
		// position matches.
		for (int i = 0; i < text.length(); i++) {
			if (matchLength(text, i, matchRule) > 0) {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * 判断文字是否包含敏感字符
	 *
	 * @param text 文字
	 * @return 若包含返回true，否则返回false
	 */
	public static boolean contains(String text) {
		return contains(text, MODE_LONGEST);
	}

	/**
	 * 获取文字中的敏感词
	 *
	 * @param text 文字
	 * @param matchRule 匹配规则 1最小匹配规则，2最大匹配规则
	 * @return 敏感词集合
	 */
	public static Set<String> getSensitiveWord(String text, int matchRule) {
		Set<String> sensitiveWordList = new HashSet<String>();
		for (int i = 0; i < text.length(); i++) {
			int matchLength = matchLength(text, i, matchRule);
			if (matchLength > 0) {
				sensitiveWordList.add(text.substring(i, i + matchLength));
				// Resumes after the match, so matches do not overlap; with the word "ab", the text
				// "abab" matches at 0 and 2, and the set keeps one "ab".
				i = i + matchLength - 1;
			}
		}
		return sensitiveWordList;
	}

	/**
	 * 获取文字中的敏感词
	 *
	 * @param text 文字
	 * @return 敏感词集合
	 */
	public static Set<String> getSensitiveWord(String text) {
		return getSensitiveWord(text, MODE_LONGEST);
	}

	/**
	 * 替换敏感字字符
	 *
	 * @param text 文本
	 * @param replaceChar 替换字符
	 * @param matchRule 匹配规则
	 * @return 替换后的文本
	 */
	public static String replaceSensitiveWord(String text, char replaceChar, int matchRule) {
		String resultTxt = text;
		Set<String> set = getSensitiveWord(text, matchRule);
		for (String word : set) {
			// Each distinct word is replaced at every occurrence by as many copies of replaceChar
			// as it has characters.
			resultTxt =resultTxt.replaceAll(word, repeatChar(replaceChar, word.length()));
		}
		return resultTxt;
	}
	/**
	 * 为敏感词添加背景色
	 *
	 * @param isDarkMode 是否夜间模式
	 * @param text 文本
	 * @param matchRule 匹配规则
	 * @return 标记后的文本
	 */
	public static SpannableStringBuilder replaceSensitiveWordBg(boolean isDarkMode,String text, int matchRule) {
		currentText=text;
		// Resets the shared results so they describe only this text; maxTextLength stays 10000 if
		// nothing is found.
		maxTextLength = 10000;
		sensitiveWordCount = 0;
		Set<String> set = getSensitiveWord(text, matchRule);
		Iterator<String> it = set.iterator();
		SpannableStringBuilder spTxt = new SpannableStringBuilder(text);
		String key = "";
		List<Integer> indexList = null;
		while (it.hasNext()) {
			key = it.next();
			// Whitespace is stripped from the match, and only a key present in the original word
			// set is highlighted.
			key = replaceAllBlank(key);
			if (sensitiveWords != null) {
				if (sensitiveWords.contains(key)) {
					LogUtils.error("TAG=aaaaaa=key=" + key);
					// Counts every occurrence in the whole text, so the total can exceed what
					// getSensitiveWord returned.
					indexList = searchAllIndex(text, key);
					sensitiveWordCount = sensitiveWordCount + indexList.size();
					for (int i = 0; i < indexList.size(); i++) {
						int index = indexList.get(i);
						// Keeps the smallest start index seen, which getHaveSize and getScrollToX
						// use as the first match position.
						if (index < maxTextLength) {
							maxTextLength = index;
						}
						BackgroundColorSpan color = null;
						if(isDarkMode){
							color = new BackgroundColorSpan(Color.rgb(95, 29, 21));
						}else {
							color = new BackgroundColorSpan(Color.rgb(255, 179, 179));
						}
						spTxt.setSpan(color, index, index + key.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}

		}
		return spTxt;
	}

	/**
	 * 替换敏感字字符
	 *
	 * @param text 文本
	 * @param replaceStr 替换字符串
	 * @param matchRule 匹配规则
	 * @return 替换后的文本
	 */
	public static String replaceSensitiveWord(String text, String replaceStr, int matchRule) {
		String resultTxt = text;
		Set<String> set = getSensitiveWord(text, matchRule);
		for (String word : set) {
			try{
				// A word whose replaceAll throws is printed and left in place, while later words
				// are still replaced.
				resultTxt = resultTxt.replaceAll(word, replaceStr);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		return resultTxt;
	}

	/**
	 * 替换敏感字字符
	 *
	 * @param text 文本
	 * @param replaceStr 替换字符串
	 * @return 替换后的文本
	 */
	public static String replaceSensitiveWord(String text, String replaceStr) {
		return replaceSensitiveWord(text, replaceStr, MODE_LONGEST);
	}

	/**
	 * 替换敏感字字符
	 *
	 * @param text 文本
	 * @param replaceChar 替换字符
	 * @return 替换后的文本
	 */
	public static String replaceSensitiveWord(String text, char replaceChar) {
		return replaceSensitiveWord(text, replaceChar, MODE_LONGEST);
	}

	/**
	 * 生成由指定字符重复组成的字符串
	 *
	 * @param replaceChar 字符
	 * @param length 长度
	 * @return 重复后的字符串
	 */
	private static String repeatChar(char replaceChar, int length) {
		String result = String.valueOf(replaceChar);
		// A length of 0 or 1 gives a single character; a length of 3 with '*' gives "***".
		for (int i = 1; i < length; i++) {
			result = result + replaceChar;
		}
		return result;
	}

	/**
	 * 获取敏感词数量
	 *
	 * @return count
	 */
	public static int getSensitiveWordSum() {
		return sensitiveWordCount;
	}

	/**
	 * 匹配敏感词
	 *
	 * @param text 文字
	 * @param beginIndex 起始位置
	 * @param matchRule 匹配规则 1最小匹配规则，
	 * @return 若匹配返回匹配的敏感词数量，否则返回0
	 */
	private static int matchLength(String text, int beginIndex, int matchRule) {
		boolean flag = false;  // 敏感词结束标识位：用于敏感词只有2位的情况
		int matchFlag = 0; // 匹配标识数默认为0
		char matchChar;
		Map nowMap = SensitiveWordFilter.sensitiveWordTree;
		for (int i = beginIndex; i < text.length(); i++) {
			matchChar = text.charAt(i);
			nowMap = (Map) nowMap.get(matchChar); // 获取指定key
			if (nowMap != null) { // 存在，则判断是否为最后一个
				matchFlag++; // 找到相应key，匹配标识+1
				if ("1".equals(nowMap.get("isEnd"))) { // 如果为最后一个匹配规则，结束循环，返回匹配标识数
					flag = true; // 结束标志位为true
					// Shortest mode stops at the first word end, while longest mode keeps walking;
					// with the words "ab" and "abc", the text "abcd" from 0 gives 2 in shortest
					// mode and 3 in longest.
					if (MODE_SHORTEST == matchRule) { // 最小规则，直接返回,最大规则还需继续查找
						break;
					}
				}
			}
			else { // 不存在，直接返回
				break;
			}
		}
		// For example, the text "ax" against the word "ab" walks one character and still returns
		// 0.
		if (!flag) {  // 未到词尾时不算匹配
			matchFlag = 0;
		}
		return matchFlag;
	}

	/**
	 * 按顺序查找关键字在文本中出现的所有位置
	 */
	public static List<Integer> searchAllIndex(String text, String key) {
		List<Integer> textSubStrings = new ArrayList<Integer>();
		// An empty key, or a key equal to the single-character literal here, yields an empty list.
		if (TextUtils.isEmpty(key) || "不".equals(key))
			return textSubStrings;
		int j = text.indexOf(key);
		if (j != -1){
			textSubStrings.add(j);
		}

		while (j != -1) {
			// Searching from j + 1 finds overlapping occurrences: "aa" in "aaa" gives 0 and 1.
			j = text.indexOf(key,j + 1);
			if (j != -1){
				textSubStrings.add(j);
			}
		}
		return textSubStrings;
	}
	public static SpannableStringBuilder replaceSensitiveWordBg(boolean isDarkMode,String text) {
		return replaceSensitiveWordBg(isDarkMode,text, MODE_LONGEST);
	}
	public static String replaceAllBlank(String str) {
		if (str != null) {
			// Removes all whitespace, so "a b\n" gives "ab", and null input gives "".
			Pattern r = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = r.matcher(str);
			return m.replaceAll("");
		} else {
			return "";
		}
	}

}
