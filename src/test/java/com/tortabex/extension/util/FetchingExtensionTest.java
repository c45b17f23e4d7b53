/*
 * Runs the word extensions against the server of BaiduStubRule, so the expected sets follow the
 * phrases it serves. One word's result keeps that word, while the list's result drops the input
 * words and adds pinyin and traditional forms.
 */
package com.tortabex.extension.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.ClassRule;
import org.junit.Test;

import com.tortabex.extension.BaiduStubRule;

public class FetchingExtensionTest {

	@ClassRule
	public static BaiduStubRule stub = new BaiduStubRule();

	@Test
	public void extendsOneWordWithSuggestionsAndRelatedWords() {
		assertEquals(new HashSet<String>(Arrays.asList("中国", "中国银行", "中国地图", "中国移动", "美丽中国")),
			WordExtension.extend("中国"));
	}

	@Test
	public void extendsAListWithEverything() {
		assertEquals(new HashSet<String>(Arrays.asList("中国银行", "中国地图", "中国移动", "美丽中国", "zhongguo", "中國",
			"java tutorial", "java download", "javascript", "learn java")),
			WordListExtension.extend(new String[] {"中国", "java"}));
	}
}
