// A stand-in for Baidu's web search (/s) and suggestion API (/su), not Baidu itself: it answers
// from the phrases of stubs/words.txt, so that the jobs that fetch can run where Baidu can't be
// reached. Start it from the project's root with `java stubs/BaiduStub.java [port]` (1080 by
// default, on 127.0.0.1). It takes requests in origin form and in proxy form, so it is the proxy
// that AccessPage.getPage(keyword, true) uses and, with the JVM settings
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=1080, www.baidu.com and suggestion.baidu.com.
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class BaiduStub {
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 1080;
		List<String> words = Files.readAllLines(Paths.get("stubs", "words.txt"), StandardCharsets.UTF_8);
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		while (true) {
			try (Socket socket = server.accept()) {
				socket.setSoTimeout(2000);
				answer(socket, words);
			} catch (IOException e) {
				// the client went away; serve the next one
			}
		}
	}

	// Reads one line of the request as bytes, up to the line feed.
	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b = in.read(); b != -1 && b != '\n'; b = in.read())
			if (b != '\r') line.write(b);
		return line.toString(StandardCharsets.UTF_8);
	}

	private static void answer(Socket socket, List<String> words) throws IOException {
		InputStream in = socket.getInputStream();
		String[] request = readLine(in).split(" ");
		while (!readLine(in).isEmpty());	// the headers, unused
		if (request.length < 2) return;
		// proxy form names the host, origin form does not
		String target = request[1].replaceFirst("^http://[^/]*", "");
		int query = target.indexOf('?');
		String path = query < 0 ? target : target.substring(0, query);
		String keyword = "";
		if (query >= 0)
			for (String param : target.substring(query + 1).split("&"))
				if (param.startsWith("wd=")) keyword = URLDecoder.decode(param.substring(3), StandardCharsets.UTF_8);

		String status = "200 OK", type;
		byte[] body;
		StringBuilder found = new StringBuilder();
		if (path.equals("/su")) {
			// the phrases that start with the keyword, as JSONP in GBK
			for (String word : words)
				if (word.startsWith(keyword)) found.append(found.length() == 0 ? "" : ",").append('"').append(word).append('"');
			type = "text/javascript; charset=gbk";
			body = ("window.baidu.sug({q:\"" + keyword + "\",p:false,s:[" + found + "]});").getBytes("GBK");
		} else if (path.equals("/s")) {
			// the related searches: the phrases that contain the keyword, other than itself
			for (String word : words)
				if (word.contains(keyword) && !word.equals(keyword)) found.append("<th>").append(word).append("</th>");
			type = "text/html; charset=utf-8";
			body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><div id=\"rs\"><table><tr>"
				+ found + "</tr></table></div></body></html>").getBytes(StandardCharsets.UTF_8);
		} else {
			status = "404 Not Found";
			type = "text/plain";
			body = "not found".getBytes(StandardCharsets.UTF_8);
		}
		OutputStream out = socket.getOutputStream();
		out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
			+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.write(body);
		out.flush();
	}
}
