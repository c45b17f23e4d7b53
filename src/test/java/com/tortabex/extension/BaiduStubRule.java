package com.tortabex.extension;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

/**
 * Runs stubs/BaiduStub.java on 127.0.0.1:1080 for the tests that fetch, and points this JVM's HTTP
 * proxy at it, so that the Baidu URLs reach it.
 */
public class BaiduStubRule extends ExternalResource {
	private Process stub;

	@Override
	protected void before() throws Exception {
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		stub = new ProcessBuilder(java, "stubs/BaiduStub.java", "1080").inheritIO().start();
		for (int i = 0; i < 300 && stub.isAlive(); i++) {
			try (Socket socket = new Socket("127.0.0.1", 1080)) {
				System.setProperty("http.proxyHost", "127.0.0.1");
				System.setProperty("http.proxyPort", "1080");
				return;
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
		throw new IllegalStateException("stubs/BaiduStub.java did not start on port 1080");
	}

	@Override
	protected void after() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		stub.destroy();
		try {
			stub.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
