/*
 * Holds one process-wide CloseableHttpClient from HttpClients.createDefault, created on the first
 * getInstance call; JVM class initialization makes that creation thread-safe.
 */
package com.zenronix.fsc.utils;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

public class SingletonHttpClient {

    // 使用静态内部类来实现单例模式的线程安全延迟加载
    private static class HttpClientHolder {
        private static final CloseableHttpClient INSTANCE = HttpClients.createDefault();
    }

    // 获取 HttpClient 实例的方法
    public static CloseableHttpClient getInstance() {
        return HttpClientHolder.INSTANCE;
    }
}
