/*
 * Sends one GET or POST through an HttpClient borrowed from the shared HTTP or HTTPS pool in
 * HSNHttpPoolHelper. It returns the status code, headers and body text as an HttpRetBean. Both
 * public methods build the request and pass it to doUrlExecuteRequest. That method sets headers
 * and body, borrows a client, reads the whole response with the caller's charset, and returns the
 * client to its pool in the finally block.
 */
package com.zenronix.fsc.external.utils.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.ObjectPool;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;

/**
 * http 请求帮助类
 *
 */
public class HSHttpHelper {
    private static final Log log = LogFactory.getLog(HSHttpHelper.class);

    private static final boolean isDebugLog = log.isDebugEnabled();

    public static HttpRetBean doUrlPostRequest(URI uri, Header[] headers, byte[] reqBody,String HpartyEnconding,Boolean isHttps) throws ConnectException, IOException, URISyntaxException {
        HttpPost post = new HttpPost(uri);
        return doUrlExecuteRequest(post, headers, reqBody,HpartyEnconding,isHttps);
    }


    public static HttpRetBean doUrlGetRequest(URI uri, Header[] headers,String HpartyEnconding,Boolean isHttps) throws ConnectException, IOException,
            URISyntaxException {
        HttpGet get = new HttpGet(uri);

        // A null body means no entity is attached, though the request goes through the same path
        // as POST.
        return doUrlExecuteRequest(get, headers, (byte[])null,HpartyEnconding,isHttps);
    }



    private static HttpRetBean doUrlExecuteRequest(HttpUriRequest request, Header[] headers, byte[] reqBody,String HpartyEnconding,Boolean isHttps)
            throws ConnectException, IOException,
            URISyntaxException {
        if ((headers != null) && (headers.length > 0)) {
            request.setHeaders(headers);
        }

        // Only entity-enclosing requests such as POST can carry a body, so for GET any body is
        // ignored.
        if ((reqBody != null) && ((request instanceof HttpEntityEnclosingRequestBase))) {
            ByteArrayEntity entity = new ByteArrayEntity(reqBody);
            // With chunking off, the byte array's length is sent as Content-Length.
            entity.setChunked(false);
            ((HttpEntityEnclosingRequestBase)request).setEntity(entity);
        }

        HttpClient httpClient = null;
        ObjectPool httpClientPool = null;
        try {
            // isHttps is a Boolean object, so it must not be null or unboxing here throws
            // NullPointerException.
            if (isHttps) {
                httpClientPool = HSNHttpPoolHelper.hsnHttpsObjectPoolBean.getHttpClientPool();
            } else {
                httpClientPool = HSNHttpPoolHelper.hsnHttpObjectPoolBean.getHttpClientPool();
            }

            // The borrowed client must go back to its pool, and the finally block returns it even
            // when execution fails.
            httpClient = (HttpClient)httpClientPool.borrowObject();


            HttpResponse httpResponse = httpClient.execute(request);

            String retData = null;

            InputStream ins = httpResponse.getEntity().getContent();
            if (ins == null) {
                retData = null;
            } else {
                // The whole body is read into memory and decoded with HpartyEnconding.
                retData = IOUtils.toString(ins, HpartyEnconding);
            }


            if (ins != null)
                ins.close();

            HttpRetBean httpRetBean = new HttpRetBean(httpResponse.getStatusLine().getStatusCode(), httpResponse.getAllHeaders(), retData);
            return httpRetBean;
        }
        catch (ConnectException e) {
            // Aborting releases the connection held by the failed request before the same
            // exception is rethrown.
            request.abort();
            throw e;
        } catch (IOException e) {
            request.abort();
            throw e;
        } catch (URISyntaxException e) {
            request.abort();
            throw e;
        } catch (Exception e) {
            // Any other failure, including a pool that cannot lend a client, is wrapped in a
            // RuntimeException whose message starts with the target URI.
            throw new RuntimeException(request.getURI().toString()+":"+e.getMessage(),e);
        }
        finally {
            if (httpClient != null)
                try {
                    // A failure to return the client is only logged, so it does not replace the
                    // request's result or exception.
                    httpClientPool.returnObject(httpClient);
                } catch (Exception e) {
                    log.warn("HttpClient对象归还失败", e);
                }
        }
    }
}
