/*
 * Checks WordListExtension: a second argument of 2 gives only pinyin, 4 only the other character
 * forms, and the one-argument form also fetches but keeps those forms when fetching fails.
 */
package com.tortabex.extension.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class WordListExtensionTest {

	private static final String[] WORDS = {"中国", "北京"};

	@Test
	public void extendsWithPinyin() {
		assertEquals(new HashSet<String>(Arrays.asList("zhongguo", "beijing")), WordListExtension.extend(WORDS, 2));
	}

	@Test
	public void extendsWithCharacterFormsWithoutTheInputWords() {
		// 北京 is written alike in both forms and 中国 is an input word, so 中國 is the only word left.
		assertEquals(new HashSet<String>(Arrays.asList("中國")), WordListExtension.extend(WORDS, 4));
	}

	@Test
	public void keepsTheOtherFormsWhenBaiduCannotBeReached() {
		// nothing listens on this proxy, so every fetch fails
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "1");
		try {
			assertEquals(new HashSet<String>(Arrays.asList("zhongguo", "beijing", "中國")), WordListExtension.extend(WORDS));
		} finally {
			// Cleared in finally so later tests in this JVM are not sent through the dead proxy.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
