/*
 * Compares two rule lists by the words they generate. Each rule string is parsed by RuleParser and
 * expanded by GenerateWords into sample and white words, which are pooled per side. Words found on
 * both sides are then dropped from both, leaving words unique to the old rules and to the new
 * rules. All work runs in the constructor, and the getters return the fields themselves.
 */
package com.tortabex.rules.generator;

import com.tortabex.rules.parse.RuleParser;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 获得规则的差别词
 */
public class GenerateDifference {

	private List<String> oldRules;
	private List<String> newRules;

	private Set<String> o_s_set;
	private Set<String> o_w_set;
	private Set<String> n_s_set;
	private Set<String> n_w_set;

	public GenerateDifference(List<String> oldRules, List<String> newRules) {
		this.oldRules = oldRules;
		this.newRules = newRules;
		o_s_set = new HashSet<String>();
		o_w_set = new HashSet<String>();
		n_s_set = new HashSet<String>();
		n_w_set = new HashSet<String>();

		generateDiff();
	}

	public Set<String> getO_s_set() {
		return o_s_set;
	}

	public Set<String> getO_w_set() {
		return o_w_set;
	}

	public Set<String> getN_s_set() {
		return n_s_set;
	}

	public Set<String> getN_w_set() {
		return n_w_set;
	}

	private void generateDiff() {
		for (String oldRule : oldRules) {
			GenerateWords gw = new GenerateWords(new RuleParser(oldRule));
			o_s_set.addAll(gw.generateSampleWords());
			o_w_set.addAll(gw.generateWhiteWords());
		}

		for (String newRule : newRules) {
			GenerateWords gw = new GenerateWords(new RuleParser(newRule));
			n_s_set.addAll(gw.generateSampleWords());
			n_w_set.addAll(gw.generateWhiteWords());
		}

		// Sample and white words are compared separately, so a word that is a sample on one side
		// and a white word on the other is kept on both.
		rmSampleCommon();
		rmWhiteCommon();
	}

	private void rmSampleCommon() {
		Set<String> tmp = new HashSet<String>();

		// The new-side set is edited in place while the old side is rebuilt into tmp, because the
		// loop is iterating the old set. For example, old {a,b} and new {b,c} end as old {a} and
		// new {c}.
		for (String word : o_s_set) {
			if (n_s_set.contains(word)) {
				n_s_set.remove(word);
			} else {
				tmp.add(word);
			}
		}

		o_s_set = tmp;
	}

	private void rmWhiteCommon() {
		Set<String> tmp = new HashSet<String>();

		for (String word : o_w_set) {
			if (n_w_set.contains(word)) {
				n_w_set.remove(word);
			} else {
				tmp.add(word);
			}
		}

		o_w_set = tmp;
	}

}
