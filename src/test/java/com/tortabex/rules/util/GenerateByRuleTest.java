/*
 * Checks the rule language: each {…} group lists alternatives, and the groups give every
 * combination joined by spaces as sample words. A not{…} group is appended to each sample to give
 * the white words, and with two rule lists the result is the delete and insert sets between the
 * old and new rules.
 */
package com.tortabex.rules.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class GenerateByRuleTest {

	private static Set<String> set(String... words) {
		return new HashSet<String>(Arrays.asList(words));
	}

	@Test
	public void parsesRuleIntoSampleAndWhiteWords() {
		// Two groups of two give 2 × 2 = 4 samples, and appending w to each gives 4 white words.
		Map<String, Set<String>> map = GenerateByRule.getParseResult("{a,b}{c,d} not{w}");
		assertEquals(set("a c", "a d", "b c", "b d"), map.get("sample_words"));
		assertEquals(set("a c w", "a d w", "b c w", "b d w"), map.get("white_words"));
	}

	@Test
	public void ruleWithoutNotHasNoWhiteWords() {
		// words are trimmed, and empty ones dropped
		Map<String, Set<String>> map = GenerateByRule.getParseResult("{a, b,}{c}");
		assertEquals(set("a c", "b c"), map.get("sample_words"));
		// Without not, white_words is present but empty.
		assertEquals(set(), map.get("white_words"));
	}

	@Test
	public void ruleWithOnlyNotGivesTheWhiteSet() {
		Map<String, Set<String>> map = GenerateByRule.getParseResult("not{w}");
		assertEquals(set(), map.get("sample_words"));
		// A lone not group gives its own words as white words and no samples.
		assertEquals(set("w"), map.get("white_words"));
	}

	@Test
	public void diffsOldRulesAgainstNewRules() {
		Map<String, Set<String>> diff = GenerateByRule.getParseResult(
			Arrays.asList("{a,b}{c} not{w}"), Arrays.asList("{a,d}{c} not{w,x}"));
		assertEquals(set("b c"), diff.get("sample/delete"));
		assertEquals(set("d c"), diff.get("sample/insert"));
		assertEquals(set("b c w"), diff.get("white/delete"));
		// Old white words are {a c w, b c w} and new ones {a c w, a c x, d c w, d c x}; a c w is
		// in both, so it is in neither set.
		assertEquals(set("a c x", "d c w", "d c x"), diff.get("white/insert"));
	}
}
