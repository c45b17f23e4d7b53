/*
 * Flattens a news search page into one string: for each div.box-result, its h2 link text and
 * p.content text are appended with no separator. A null document gives null, and no matches give
 * "".
 */
package com.tortabex.extension.cleaner;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class XinlangNewsCleaner {
	public static String clean(Document doc){
		if(doc == null) return null;
		Elements eles = doc.select("div.box-result");
		
		StringBuffer stb = new StringBuffer("");
		for(Element ele: eles){
			String title = ele.select("h2 a").text();
			String content = ele.select("p.content").text();
			stb.append(title);
			stb.append(content);
		}
		
		return stb.toString();
	}
}
