/*
 * Returns a two-item list for a word: its simplified form first, then its traditional form, both
 * from ChineseUtils. The two may be equal, and a set-based caller collapses them.
 */
package com.tortabex.extension.generator;

import com.luhuiguo.chinese.ChineseUtils;

import java.util.LinkedList;
import java.util.List;

public class TSConverter {
	private static String toSimplified(String word){
		return ChineseUtils.toSimplified(word);
	}
	
	private static String toTraditional(String word){
		return ChineseUtils.toTraditional(word);
	}
	
	public static List<String> toAllType(String word){
		List<String> list = new LinkedList<String>();
		list.add(toSimplified(word));
		list.add(toTraditional(word));
		return list;
	}
}
