/*
 * Pulls related-search words from a parsed results page: each th cell inside the div with id rs
 * gives its trimmed text, and empty texts are dropped. The String overload returns null.
 */
package com.tortabex.extension.cleaner;

import java.util.LinkedList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

// 清洗百度产生的源代码页，获取相关词列表
public class BaiduCleaner implements ExtractRule{

	@Override
	public List extractSource(Document doc) {
		List<String> wordlist = new LinkedList<String>();	// return the word list
		Elements rseles = doc.select("div[id=\"rs\"]");
		Elements wordseles = rseles.select("th");	// all words stored in <th></th> tag
		String word;
		for(Element wordele:wordseles){
			word = wordele.text().trim();
			if(word!=null && !word.equals("")) wordlist.add(word);
			
		}
		return wordlist; 
	}
	
	@Override
	public List extractSource(String source) {
		// Only parsed pages are handled here, so callers must use the Document overload.
		return null;
	}
	
}
