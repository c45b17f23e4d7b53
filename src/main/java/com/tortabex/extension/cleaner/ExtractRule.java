/*
 * Cleaners turn a parsed page or raw text into a word list.
 */
package com.tortabex.extension.cleaner;

import java.util.List;

import org.jsoup.nodes.Document;

public interface ExtractRule {
	List extractSource(Document doc);
	List extractSource(String source);
}
