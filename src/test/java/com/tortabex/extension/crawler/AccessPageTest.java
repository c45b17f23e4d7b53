package com.tortabex.extension.crawler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import com.tortabex.extension.BaiduStubRule;
import com.tortabex.extension.cleaner.BaiduCleaner;

public class AccessPageTest {

	@ClassRule
	public static BaiduStubRule stub = new BaiduStubRule();

	private static final List<String> RELATED = Arrays.asList("中国银行", "中国地图", "中国移动", "美丽中国");

	@Test
	public void getsThePageDirectlyAndThroughTheProxy() {
		AccessPage ap = new AccessPage("http://www.baidu.com/s?wd=<keywords>", "<keywords>", "%20");
		assertEquals(RELATED, new BaiduCleaner().extractSource(ap.getPage("中国", false)));
		// With the proxy host cleared, the system setting no longer routes the request, so the
		// second call reaches the server only through the proxy that getPage uses when its flag is
		// true; the host is set back so later tests and the rule's after step find the same state.
		System.clearProperty("http.proxyHost");
		assertEquals(RELATED, new BaiduCleaner().extractSource(ap.getPage("中国", true)));
		System.setProperty("http.proxyHost", "127.0.0.1");
	}

	@Test
	public void getsTheSuggestionsInGbk() {
		AccessPage ap = new AccessPage("http://suggestion.baidu.com/su?wd=<keywords>", "<keywords>", "%20");
		// The server encodes this reply in GBK, so "gbk" must be passed for the Chinese text to
		// come back intact.
		assertEquals("window.baidu.sug({q:\"中国\",p:false,s:[\"中国\",\"中国银行\",\"中国地图\",\"中国移动\"]});",
			ap.getPageFromAPI("中国", "gbk"));
		// the keyword is trimmed and its spaces replaced
		assertEquals("window.baidu.sug({q:\"java t\",p:false,s:[\"java tutorial\"]});", ap.getPageFromAPI(" java t ", "gbk"));
		// reserved characters stay in the keyword
		assertEquals("window.baidu.sug({q:\"R&D #1\",p:false,s:[]});", ap.getPageFromAPI("R&D #1", "gbk"));
	}

	@Test
	public void givesNullWhenNothingAnswers() {
		// Port 1 on the local host has nothing listening, so each connection fails and each method
		// gives null.
		AccessPage ap = new AccessPage("http://127.0.0.1:1/s?wd=<keywords>", "<keywords>", "%20");
		assertNull(ap.getPage("中国", false));
		assertNull(ap.getPageFromAPI("中国", "gbk"));
	}
}
