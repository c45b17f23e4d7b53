package com.tortabex.extension.crawler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Builds a request URL by putting a keyword into a template, then fetches it; both fetch methods
 * return null on any failure.
 */
public class AccessPage {
	private String baseurl;
	private String replacedString;	// the replaced string in url
	private String space_replace;	// used to replace space in some url
	
	
	/**
	 * constructor
	 * @param url
	 * @param repStr
	 * @param connector
	 */
	public AccessPage(String url, String repStr, String connector){
		this.baseurl = url;
		this.replacedString = repStr;
		this.space_replace = connector;
	}
	
	/**
	 * add the request keywords to the base url
	 * @param keyword
	 * @return
	 * @throws Exception
	 */
	private String reshapeURL(String keyword) throws Exception{
		/* enable some url such as google, which has space in keywords but needs to be replaced to +*/
		/* the keyword is sent as UTF-8; URLEncoder writes a space as + and a + as %2B */
		return baseurl.replace(this.replacedString, URLEncoder.encode(keyword.trim(), "UTF-8").replace("+", this.space_replace));
	}
	
	/**
	 * get the parsed page for a keyword
	 * @param keyword
	 * @param useProxy
	 * @return
	 */
	public Document getPage(String keyword, boolean useProxy){
		InputStream is = null;
		HttpURLConnection conn = null;
		try{
			String trueurl = reshapeURL(keyword);
			URL url = new URL(trueurl);
			if(useProxy){
				// The proxy is always an HTTP proxy on local port 1080.
				Proxy proxy = new Proxy(Proxy.Type.HTTP,new InetSocketAddress("127.0.0.1",1080));
				conn = (HttpURLConnection)url.openConnection(proxy);
			}else{
				conn = (HttpURLConnection)url.openConnection();
			}
			// Connect timeout is 1.5 s and read timeout 3 s; a timeout lands in the catch below
			// and gives null.
			conn.setConnectTimeout(1500);
			conn.setReadTimeout(3000);
			conn.setRequestProperty("user-agent",
			"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
			is = conn.getInputStream();
			// With a null charset, jsoup takes the encoding from the page or falls back to UTF-8.
			return Jsoup.parse(is, null, trueurl);
		}catch(Exception e){
			return null;
		}finally{
			try{
				// Errors while closing are only printed, so the result already returned still
				// stands.
				if(is != null) is.close();
				if(conn != null) conn.disconnect();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * get the API restults of web search engine, such as Baidu sug
	 * @param keyword
	 * @param charset
	 * @return
	 */
	public String getPageFromAPI(String keyword, String charset){
		InputStream is = null;
		HttpURLConnection conn = null;
		try{
			String trueurl = reshapeURL(keyword);
			URL url = new URL(trueurl);
			conn = (HttpURLConnection)url.openConnection();
			// The API gets shorter timeouts (0.5 s and 1 s) and never uses the proxy.
			conn.setConnectTimeout(500);
			conn.setReadTimeout(1000);
			conn.setRequestProperty("user-agent",
			"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
			is = conn.getInputStream();
			// An unsupported charset name throws and gives null.
			BufferedReader bufr = new BufferedReader(new InputStreamReader(is, charset));
			StringBuffer stb = new StringBuffer("");
			String line;
			while((line = bufr.readLine())!=null) stb.append(line);	
			return stb.toString();
		}catch(Exception e){
			return null;
		}finally{
			try{
				if(is != null) is.close();
				if(conn != null) conn.disconnect();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
