/*
 * Parses a raw suggestion API response: the first text wrapped as window.baidu.sug(...); is read
 * as a JSON object, and the strings of its "s" array become the word list, in order. If the
 * wrapper is not found, the result is an empty list. The Document overload returns null.
 */
package com.tortabex.extension.cleaner;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Document;

public class BaiduSuggCleaner implements ExtractRule{

	@Override
	public List extractSource(Document doc) {
		return null;
	}

	@Override
	public List extractSource(String source) {
		// ready for return
		List<String> wordlist = new LinkedList<String>();
		// this expression will match the needed json string
		Pattern pattern = Pattern.compile("window.baidu.sug\\((.*?)\\);");
		// A null source, which the fetcher returns when a request fails, throws here.
		Matcher matcher = pattern.matcher(source);
		
		// if regex matches the source
		if(matcher.find()){
			String json = matcher.group(1);
			// org.json throws a JSONException if the captured text is not a JSON object or has no
			// "s" array.
			JSONObject jobj = new JSONObject(json);
			JSONArray jarray = jobj.getJSONArray("s");
			for(int i=0; i<jarray.length(); i++){
				wordlist.add(jarray.getString(i));
			}
			return wordlist;
		}else{
			return wordlist;
		}
	}
	
}
