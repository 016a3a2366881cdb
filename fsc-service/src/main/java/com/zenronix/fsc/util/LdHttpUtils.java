/*
 * Sends a JSON POST with Apache HttpClient and returns the response body as text. doPost builds a
 * fresh client for each call, sends the request, hands the response to parseHttpResponseString and
 * closes the client afterwards. Only status 200 counts as success, and any failure on the way
 * comes out as ZTBusinessException.
 */
package com.zenronix.fsc.util;

import com.ohaotian.plugin.base.exception.ZTBusinessException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class LdHttpUtils {

    private static final Logger log = LoggerFactory.getLogger(LdHttpUtils.class);


    /**
     * The entity, Content-Type and appCode headers are set only when body has non-whitespace text;
     * otherwise a POST with no entity and no headers is sent. Any exception, including the one
     * thrown for a status other than 200, is wrapped again with the HTTP error message prefix.
     */
    public String doPost(String url, String body, Map<String,String> queryMap) {
        log.debug("进入http_post---------------------------------------------------");
        HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();

        CloseableHttpClient client = httpClientBuilder.build();
        log.debug("httpClientBuilder.build()--------------------------------------------------");
        HttpPost request = new HttpPost(url);

        if (StringUtils.hasText(body)) {
            request.setEntity(new StringEntity(body, StandardCharsets.UTF_8));
            request.addHeader("Content-Type", "application/json");
            request.addHeader("appCode", "YOUR_APP_CODE");
            log.debug("http_post_body---------------------------------------------------" + body);
        }
        try {
            return parseHttpResponseString(((HttpClient) client).execute(request));
        } catch (Exception e) {
            throw new ZTBusinessException("HTTP异常原因：" + e.getMessage());
        } finally {
            // Closing runs after the response has been read. A close failure is only logged at
            // debug level, so it can't replace the returned value or the exception already in
            // flight.
            try {
                client.close();
            } catch (IOException e) {
                log.debug("http client close failed", e);
            }
        }
    }

    /**
     * Returns null when the response has no entity. A status of 200 returns the body decoded as
     * UTF-8, and any other status throws with the status code and the body text.
     */
    private static String parseHttpResponseString(final HttpResponse httpResponse) throws IOException {
        final HttpEntity entity = httpResponse.getEntity();
        String httpResponseString = null;
        if (null != entity) {
            final int statusCode = httpResponse.getStatusLine().getStatusCode();
            // Only exactly 200 is accepted, so responses such as 201 that carry an entity end up
            // in the error branch.
            if (200 == statusCode) {
                // 读取响应内容并确保实体被完全消费
                httpResponseString = EntityUtils.toString(entity, StandardCharsets.UTF_8);
                EntityUtils.consume(entity);
            } else {
                throw new ZTBusinessException("HTTP请求状态异常状态码：" + httpResponse.getStatusLine().getStatusCode() + "，原因：" + EntityUtils.toString(entity, StandardCharsets.UTF_8));
            }
        }
        EntityUtils.consume(entity);
        return httpResponseString;
    }


}
