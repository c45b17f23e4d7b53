package com.tortabex.rules.generator;

import com.tortabex.rules.parse.RuleParser;

import java.util.HashSet;
import java.util.Set;

public class GenerateWords {
	private RuleParser rpser;
	public GenerateWords(RuleParser rp){
		this.rpser = rp;
	}
	private Set<String> sample_words = null;
	private Set<String> white_words = null;

	public Set<String> generateSampleWords(){
		if(sample_words == null){
		// The result is cached, so the rule is only expanded once.
		if(rpser.getHarmList().size()==0) sample_words = new HashSet<String>();
		else sample_words = generateBySets(1);
		}
		return sample_words;
	}
	/**
	 * 获得白名单的样本词
	 * @return sample words joined with white words, or the white set if there are no sample words
	 */
	public Set<String> generateWhiteWords(){
		// An empty white set gives a new empty set on each call, and nothing is cached.
		if(rpser.getWhiteSet().size()==0) return new HashSet<String>();
		if(white_words!=null) return white_words;
		if(sample_words == null) generateSampleWords();
		// With no sample words, the rule's white set itself is returned and cached.
		if(sample_words.size()==0){
			white_words = rpser.getWhiteSet();
			return white_words;
		}
		white_words = new HashSet<String>();
		// Every sample is joined to every white word, e.g. {"a c"} and {w} give {"a c w"}.
		for(String prevword: sample_words)
			for(String sufixword: rpser.getWhiteSet())
				white_words.add(prevword + " " + sufixword);
		return white_words;
	}
	
	// joins every word of the harm sets from index on, separated by spaces
	private Set<String> generateBySets(int index){
		Set<String> set = new HashSet<String>();
		if(index < rpser.getHarmList().size()){
			for(String preword: rpser.getHarmList().get(index-1)){
				for(String sufixword: generateBySets(index+1)){
					set.add(preword+" "+sufixword);
				}
			}
			return set;
		} else {
			return rpser.getHarmList().get(index-1);
		}
	}
}
