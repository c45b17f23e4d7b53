/*
 * Checks that pinyin is joined without tones, keeps non-Chinese letters, writes ü as v and maps
 * null to null, and that toAllType lists the simplified form first.
 */
package com.tortabex.extension.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class GeneratorTest {

	@Test
	public void sentenceToPinyin() throws Exception {
		PinyinGen pg = new PinyinGen();
		assertEquals("zhongguoa", pg.sentenceToPinyin("中国a"));
		assertEquals("lv", pg.sentenceToPinyin("绿"));
		assertNull(pg.sentenceToPinyin(null));
	}

	@Test
	public void toAllTypeGivesSimplifiedThenTraditional() {
		assertEquals(Arrays.asList("中国人", "中國人"), TSConverter.toAllType("中國人"));
	}
}
