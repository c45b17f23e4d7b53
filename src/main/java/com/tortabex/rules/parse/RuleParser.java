/*
 * Splits a rule string into sets of comma-separated words, one set per {...} group, and keeps the
 * words of the first not{...} group apart as the white set. The constructor parses at once, so
 * both getters return finished sets.
 */
package com.tortabex.rules.parse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析一条规则
 */
public class RuleParser {
	public RuleParser(String rule) {
		this.rule = rule;
		this.parse();
	}
	
	private String rule = null;
	
	/**
	 * The lazy .*? ends each group at its first closing brace, so braces cannot nest.
	 */
	private static Pattern all_pattern = Pattern.compile("\\{(.*?)\\}");
	private static Pattern white_pattern = Pattern.compile("not\\s*\\{(.*?)\\}");
	
	// 每个{}中以“,”分割的一组词语
	private ArrayList<HashSet<String>> harm;
	private HashSet<String> white;
	
	public ArrayList<HashSet<String>> getHarmList(){
		return this.harm;
	}
	
	public HashSet<String> getWhiteSet(){
		return this.white;
	}
	
	private void parse(){
		boolean whiteExists = false;
		harm = new ArrayList<HashSet<String>>();
		white = new HashSet<String>();
		
		// 首先取出not{}中的白词
		Matcher matcher = white_pattern.matcher(rule); 
		if(matcher.find()){
			white = splitWordList(matcher.group(1));
			whiteExists = true;
		}
		
		// 将黄词放到list中
		matcher = all_pattern.matcher(rule);
		while(matcher.find()){
			harm.add(splitWordList(matcher.group(1)));
		}
		
		// 清除最后一组（即not{}中的白词）
		if(whiteExists){
			// all_pattern also matches the braces after not, so the last collected group is
			// dropped; e.g. "{a,b}{c} not{d}" gives harm [{a,b},{c}] and white {d}.
			harm.remove(harm.size() - 1);
		}
		
	}
	
	/**
	 * 根据“,”将一组词分割开
	 * @param strlist
	 * @return HashSet<String>
	 */
	private HashSet<String> splitWordList(String strlist){
		HashSet<String> set = new HashSet<String>();
		String[] list = strlist.split(",");
		for(String keyword: list){
			String word = keyword.trim();
			// Words are trimmed and blanks skipped, so "a,, b " yields {a, b}.
			if(!word.equals("")){
				set.add(word);
			}
		}
		return set;
	}
	
}
