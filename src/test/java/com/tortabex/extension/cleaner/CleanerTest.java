/*
 * Checks the three cleaners on input written inline, so nothing is fetched. BaiduCleaner reads
 * related-search cells from a parsed page, BaiduSuggCleaner takes the s array from a JSONP
 * suggestion reply, and XinlangNewsCleaner joins result titles and contents.
 */
package com.tortabex.extension.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.jsoup.Jsoup;
import org.junit.Test;

public class CleanerTest {

	@Test
	public void baiduPageGivesTheRelatedWords() {
		// Only cells inside div#rs count: the blank cell and the table outside give nothing, and a
		// cell wrapped in a link still gives its text.
		String html = "<div id=\"rs\"><table><tr><th><a>中国银行</a></th><th> </th><th>中国地图</th></tr></table></div>"
			+ "<table><tr><th>outside</th></tr></table>";
		assertEquals(Arrays.asList("中国银行", "中国地图"), new BaiduCleaner().extractSource(Jsoup.parse(html)));
	}

	@Test
	public void baiduSuggestionsGiveTheSArray() {
		BaiduSuggCleaner cleaner = new BaiduSuggCleaner();
		assertEquals(Arrays.asList("中国银行", "中国地图"),
			cleaner.extractSource("window.baidu.sug({q:\"中国\",p:false,s:[\"中国银行\",\"中国地图\"]});"));
		// Text without the s array gives an empty list, not null.
		assertTrue(cleaner.extractSource("no suggestions here").isEmpty());
	}

	@Test
	public void xinlangNewsGivesTitlesAndContents() {
		String html = "<div class=\"box-result\"><h2><a>T1</a></h2><p class=\"content\">C1</p></div>"
			+ "<div class=\"box-result\"><h2><a>T2</a></h2><p class=\"content\">C2</p></div><p class=\"content\">other</p>";
		// Only p.content inside div.box-result is read, so "other" is dropped; parts are joined in
		// page order with no separator.
		assertEquals("T1C1T2C2", XinlangNewsCleaner.clean(Jsoup.parse(html)));
		assertNull(XinlangNewsCleaner.clean(null));
	}
}
