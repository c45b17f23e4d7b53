/*
 * Expands seed words into a set of variants chosen by bit flags in option. Bit 1 adds related
 * words from the suggestion API and the results page, bit 2 adds the pinyin spelling, and bit 4
 * adds the simplified and traditional forms. Each seed is removed from the set after its own
 * variants are added.
 */
package com.tortabex.extension.util;

import com.tortabex.extension.cleaner.BaiduCleaner;
import com.tortabex.extension.cleaner.BaiduSuggCleaner;
import com.tortabex.extension.crawler.AccessPage;
import com.tortabex.extension.generator.PinyinGen;
import com.tortabex.extension.generator.TSConverter;

import java.util.HashSet;
import java.util.Set;

public class WordListExtension {
	
	public static Set<String> extend(String[] wordlist){
		return extend(wordlist, 7);
	}
	
	public static Set<String> extend(String[] wordlist, int option){
		Set<String> set = new HashSet<String>();
		
		AccessPage apbd = new AccessPage("http://www.baidu.com/s?wd=<keywords>", "<keywords>", "%20");
		AccessPage apbdsug = new AccessPage("http://suggestion.baidu.com/su?wd=<keywords>", "<keywords>", "%20");
		BaiduCleaner bc = new BaiduCleaner();
		BaiduSuggCleaner bsc = new BaiduSuggCleaner();
		PinyinGen pg = null;
		try {
			pg = new PinyinGen();
		}catch(Exception e){}
		
		for(String keyword:wordlist){
			try{
				if((option & 1)==1) {
					// a failed fetch gives null and the cleaner throws; only that source's words are lost
					try{ set.addAll(bsc.extractSource(apbdsug.getPageFromAPI(keyword, "gbk"))); }catch(Exception e){}
					try{ set.addAll(bc.extractSource(apbd.getPage(keyword, false))); }catch(Exception e){}
				}
				if((option & 2)==2) {
					set.add(pg.sentenceToPinyin(keyword));
				}
				if((option & 4)==4){
					set.addAll(TSConverter.toAllType(keyword));
				}
			}catch(Exception e){
				// If pg is null because construction failed, bit 2 throws, and continue skips the
				// removal, so that seed can stay in the result.
				continue;
			}
			
			// Removal runs per keyword, so a seed that a later keyword returns as a variant stays
			// in the result.
			set.remove(keyword);
		}
		
		return set;
	}
}
