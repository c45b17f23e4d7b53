package com.tortabex.extension.generator;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinGen {
	// format settings
	private HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
	
	public PinyinGen() throws Exception {
		// Output is lowercase without tones, and ü is written as "v".
		defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
	}
	
	/**
	 * return the first Pinyin of a character, or the character itself if it has none
	 * @param hanzi	a Chinese Character
	 * @return
	 */
	private String hanziToPinyin(char hanzi) throws Exception{
		// pinyin4j gives null for non-Chinese characters, which are then kept as they are.
		String[] strs = PinyinHelper.toHanyuPinyinStringArray(hanzi, defaultFormat);
		// For a character with several readings, only the first one is used.
		if(strs!=null) return strs[0];
		else return Character.toString(hanzi);
	}
	
	/**
	 * get the pinyin of a possible mixture sentence
	 * @param sentence	a possible mixture sentence
	 * @return	the sentence with its Chinese characters replaced by pinyin
	 * @throws Exception
	 */
	public String sentenceToPinyin(String sentence) throws Exception{
		// Syllables are joined with no separator, e.g. "中国a" gives "zhongguoa". Each UTF-16 unit
		// is converted on its own.
		if(sentence == null) return null;
		StringBuffer stb = new StringBuffer("");
		for(int i=0; i< sentence.length(); i++)
			stb.append(hanziToPinyin(sentence.charAt(i)));
		return stb.toString();
	}
}
