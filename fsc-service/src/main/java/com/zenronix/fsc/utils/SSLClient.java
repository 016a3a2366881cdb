/*
 * Sends one HTTP request to an external system and returns either the response body as text or,
 * for doGetHeader, the response headers as a map. Each public method builds an HttpGet or
 * HttpPost, applies any caller headers through headers(), sets the body, and passes it to
 * execute(). execute() builds a fresh client with client(), sends the request and closes both
 * client and response when done. No connection or state is shared between calls.
 */
package com.zenronix.fsc.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.ssl.SSLContexts;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.zenronix.fsc.exception.FscBusinessException;

/**
 * HTTP(S) 调用外部系统（ESB、财务共享、统一结算等）的工具：返回响应报文文本；
 * 连接或读取失败时抛出 FscBusinessException。外部系统多用自签证书，故不校验证书。
 */
public class SSLClient {

    private static final Logger log = LoggerFactory.getLogger(SSLClient.class);

    /**
     * Used for the connect, socket-read and pool-lease timeouts alike, so one stalled call can
     * block its thread for up to 60 seconds in each phase.
     */
    private static final int TIMEOUT_MILLIS = 60000;

    protected SSLClient() {
    }

    private static CloseableHttpClient client() {
        try {
            SSLContext sslContext = SSLContexts.custom().loadTrustMaterial(null, (X509Certificate[] chain, String authType) -> true).build();
            RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT_MILLIS).setSocketTimeout(TIMEOUT_MILLIS)
                    .setConnectionRequestTimeout(TIMEOUT_MILLIS).build();
            return HttpClients.custom().setDefaultRequestConfig(config)
                    .setSSLSocketFactory(new SSLConnectionSocketFactory(sslContext, NoopHostnameVerifier.INSTANCE)).build();
        } catch (Exception e) {
            // Any failure while building the SSL context or client is raised under the same code,
            // 198888, that execute() uses for I/O failures.
            throw new FscBusinessException("198888", "创建HTTP客户端失败：" + e.getMessage());
        }
    }

    private static String execute(HttpRequestBase request) {
        // A new client per call means there is no connection reuse. Try-with-resources closes the
        // response first and then the client, even when reading fails.
        try (CloseableHttpClient client = client(); CloseableHttpResponse response = client.execute(request)) {
            HttpEntity entity = response.getEntity();
            // The body is always decoded as UTF-8, whatever charset the response declares. A
            // response with no entity gives null, not an empty string.
            String body = entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
            // Status codes are only logged at debug level. A 4xx or 5xx reply is returned as a
            // normal body and is not thrown, so callers must check the content themselves.
            log.debug("{} {} -> {}", request.getMethod(), request.getURI(), response.getStatusLine());
            return body;
        } catch (IOException e) {
            // Only IOException is wrapped here. An FscBusinessException thrown by client() passes
            // through unchanged.
            throw new FscBusinessException("198888", "调用外部系统失败：" + request.getURI() + "，" + e.getMessage());
        }
    }

    private static void headers(HttpRequestBase request, Map<String, ?> headers) {
        if (headers != null) {
            // setHeader replaces any header of the same name already on the request. That is why
            // the order of calls in callers decides which value is sent.
            headers.forEach((k, v) -> request.setHeader(k, v == null ? null : String.valueOf(v)));
        }
    }

    /** POST 一段 JSON 报文。 */
    public static String doPost(String url, String json) {
        return doPostWithHeadMap(url, json, null);
    }

    /** POST 表单，参数取自 map（值按 String.valueOf 传，null 值跳过）。 */
    public static String doPost(String url, Map<String, ?> params) {
        return doPost(url, params, null);
    }

    /** POST 表单，带请求头。 */
    public static String doPost(String url, Map<String, ?> params, Map<String, ?> headers) {
        HttpPost post = new HttpPost(url);
        headers(post, headers);
        List<NameValuePair> pairs = new ArrayList<>();
        if (params != null) {
            // Pairs follow the map's iteration order. A null value drops the key entirely rather
            // than sending an empty field, so a map of {a=1, b=null} posts just a=1.
            params.forEach((k, v) -> {
                if (v != null) {
                    pairs.add(new BasicNameValuePair(k, String.valueOf(v)));
                }
            });
        }
        post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
        return execute(post);
    }

    /** POST 一段 JSON 报文，带一个请求头（名、值）。 */
    public static String doPost(String url, String json, String headerName, String headerValue) {
        Map<String, String> headers = new HashMap<>();
        headers.put(headerName, headerValue);
        return doPostWithHeadMap(url, json, headers);
    }

    /** POST 一段 JSON 报文，带请求头。 */
    public static String doPostWithHeadMap(String url, String json, Map<String, ?> headers) {
        HttpPost post = new HttpPost(url);
        post.setHeader("Content-Type", "application/json;charset=UTF-8");
        // Caller headers are applied after the JSON Content-Type, so a Content-Type entry in the
        // map replaces it.
        headers(post, headers);
        // A null json is sent as an empty body rather than failing.
        post.setEntity(new StringEntity(json == null ? "" : json, StandardCharsets.UTF_8));
        return execute(post);
    }

    /** POST 一段 JSON 报文（统一待办接口）。 */
    public static String doPostUtd(String url, String json) {
        return doPost(url, json);
    }

    /** POST 一段 SOAP 报文。 */
    public static String doPostWebService(String url, String xml) {
        HttpPost post = new HttpPost(url);
        post.setHeader("Content-Type", "text/xml;charset=UTF-8");
        post.setEntity(new StringEntity(xml == null ? "" : xml, StandardCharsets.UTF_8));
        return execute(post);
    }

    /** POST 表单。 */
    public static String doPostFrom(String url, List<? extends NameValuePair> pairs) {
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
        return execute(post);
    }

    /** POST 已构造好的（multipart）请求体。 */
    public static String doPostMultipartDataFrom(String url, HttpEntity entity) {
        HttpPost post = new HttpPost(url);
        // No Content-Type is set here; the entity's own content type, such as a multipart
        // boundary, is used.
        post.setEntity(entity);
        return execute(post);
    }

    /** POST 已构造好的（multipart）请求体，带请求头。 */
    public static String doPostMultipartDataFrom(String url, HttpEntity entity, Map<String, ?> headers) {
        HttpPost post = new HttpPost(url);
        headers(post, headers);
        post.setEntity(entity);
        return execute(post);
    }

    /** GET，带请求头。 */
    public static String doGet(String url, Map<String, ?> headers) {
        HttpGet get = new HttpGet(url);
        headers(get, headers);
        return execute(get);
    }

    /** GET，返回响应头（如获取令牌的接口把令牌放在响应头里）。 */
    public static Map<String, String> doGetHeader(String url) {
        HttpGet get = new HttpGet(url);
        try (CloseableHttpClient client = client(); CloseableHttpResponse response = client.execute(get)) {
            Map<String, String> result = new HashMap<>();
            // Keys are stored case-sensitively. When a name repeats, as with several Set-Cookie
            // headers, only the last value is kept.
            for (Header header : response.getAllHeaders()) {
                result.put(header.getName(), header.getValue());
            }
            // The body is drained without being read so the connection is released before the
            // client closes. Errors during draining are ignored.
            EntityUtils.consumeQuietly(response.getEntity());
            return result;
        } catch (IOException e) {
            throw new FscBusinessException("198888", "调用外部系统失败：" + url + "，" + e.getMessage());
        }
    }
}
