/*
 * Offers two static entry points that return word sets under fixed string keys. One parses a
 * single rule and generates its sample and white words. The other compares old and new rule lists
 * and reports deleted and inserted sample and white words.
 */
package com.tortabex.rules.util;

import com.tortabex.rules.generator.GenerateDifference;
import com.tortabex.rules.generator.GenerateWords;
import com.tortabex.rules.parse.RuleParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GenerateByRule {
	
	public static Map<String, Set<String>> getParseResult(String rule){
		RuleParser rp = new RuleParser(rule);
		GenerateWords gw = new GenerateWords(rp);
		Map<String,Set<String>> map = new HashMap<String,Set<String>>();
		map.put("sample_words", gw.generateSampleWords());
		map.put("white_words", gw.generateWhiteWords());
		return map;
	}

	public static Map<String, Set<String>> getParseResult(List<String> oldrule, List<String> newrule) {
		GenerateDifference gd = new GenerateDifference(oldrule, newrule);
		Map<String, Set<String>> diffSet = new HashMap<String, Set<String>>();
		diffSet.put("sample/delete", gd.getO_s_set());
		diffSet.put("sample/insert", gd.getN_s_set());
		diffSet.put("white/delete", gd.getO_w_set());
		diffSet.put("white/insert", gd.getN_w_set());

		return diffSet;
	}

}
