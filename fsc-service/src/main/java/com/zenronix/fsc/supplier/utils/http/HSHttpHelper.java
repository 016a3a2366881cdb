/*
 * Sends one HTTP POST or GET and returns its status code and body text. Both entry points share
 * execute(), which opens a new default client for each request, reads the response and closes the
 * client and response. I/O failures reach the caller as IOException.
 */
package com.zenronix.fsc.supplier.utils.http;

import java.io.IOException;
import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * http 请求帮助类: sends a request and returns status and body.
 */
public class HSHttpHelper {

    private HSHttpHelper() {
    }

    public static HttpRetBean doUrlPostRequest(URI uri, Header[] headers, byte[] reqBody, String hpartyEncoding, Boolean isHttps)
            throws IOException {
        HttpPost post = new HttpPost(uri);
        // A null body sends the POST with no entity.
        if (reqBody != null) {
            post.setEntity(new ByteArrayEntity(reqBody));
        }
        return execute(post, headers, hpartyEncoding);
    }

    public static HttpRetBean doUrlGetRequest(URI uri, Header[] headers, String hpartyEncoding, Boolean isHttps) throws IOException {
        return execute(new HttpGet(uri), headers, hpartyEncoding);
    }

    private static HttpRetBean execute(HttpUriRequest request, Header[] headers, String encoding) throws IOException {
        if (headers != null && headers.length > 0) {
            // setHeaders replaces every header already on the request. A null or empty array
            // leaves the request as built.
            request.setHeaders(headers);
        }
        // A fresh client per call means no connection is reused between requests.
        // Try-with-resources closes both the response and the client even when reading fails.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(request)) {
            HttpRetBean ret = new HttpRetBean();
            ret.setStatus(response.getStatusLine().getStatusCode());
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                // The body is decoded with the given charset, or UTF-8 when it is null. A response
                // without an entity leaves str null.
                ret.setStr(EntityUtils.toString(entity, encoding == null ? "UTF-8" : encoding));
            }
            return ret;
        }
    }
}
