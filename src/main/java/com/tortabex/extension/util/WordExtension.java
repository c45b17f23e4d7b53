/*
 * Gathers related words for one keyword from the suggestion API, read as GBK, and from the results
 * page. It merges both lists and returns them deduplicated as a set.
 */
package com.tortabex.extension.util;

import com.tortabex.extension.cleaner.BaiduCleaner;
import com.tortabex.extension.cleaner.BaiduSuggCleaner;
import com.tortabex.extension.crawler.AccessPage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WordExtension {
	public static Set extend(String keyword) {
		
		AccessPage apbd = new AccessPage("http://www.baidu.com/s?wd=<keywords>", "<keywords>", "%20");
		AccessPage apbdsug = new AccessPage("http://suggestion.baidu.com/su?wd=<keywords>", "<keywords>", "%20");
		
		// A failed fetch is not caught here: the null reaches the cleaner, and extend throws.
		List list1 = new BaiduSuggCleaner().extractSource(apbdsug.getPageFromAPI(keyword, "gbk"));
		List list2 = new BaiduCleaner().extractSource(apbd.getPage(keyword, false));
		list1.addAll(list2);
		return new HashSet(list1);

	}
}
