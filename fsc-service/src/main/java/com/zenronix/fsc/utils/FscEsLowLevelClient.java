package com.zenronix.fsc.utils;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.ResponseException;
import org.elasticsearch.client.RestClient;

/**
 * The low-level Elasticsearch client handed out by FscElasticsearchUtil.getLowLevelClient(). Besides
 * performRequest(Request) it keeps the older call form performRequest(method, endpoint, params,
 * entity, headers...) that the query services use, building the equivalent Request for the
 * RestClient underneath. It serves one request: the client underneath is closed once it is answered.
 */
public class FscEsLowLevelClient implements Closeable {

    private final RestClient restClient;

    public FscEsLowLevelClient(RestClient restClient) {
        this.restClient = restClient;
    }

    public Response performRequest(Request request) throws IOException {
        try {
            return restClient.performRequest(request);
        } catch (ResponseException e) {
            // The 7.x client throws this without a cause; the query services look for the server's error (e.g. index_not_found_exception) in the cause
            e.initCause(new IOException(e.getMessage()));
            throw e;
        } finally {
            // every caller makes one request on a client made for it and keeps no hold of it: the answer is read whole
            close();
        }
    }

    public Response performRequest(String method, String endpoint, Map<String, String> params, HttpEntity entity,
                                   Header... headers) throws IOException {
        Request request = new Request(method, endpoint);
        if (params != null) {
            request.addParameters(params);
        }
        request.setEntity(entity);
        if (headers != null && headers.length > 0) {
            RequestOptions.Builder options = RequestOptions.DEFAULT.toBuilder();
            for (Header header : headers) {
                options.addHeader(header.getName(), header.getValue());
            }
            request.setOptions(options);
        }
        return performRequest(request);
    }

    public Response performRequest(String method, String endpoint, Map<String, String> params) throws IOException {
        return performRequest(method, endpoint, params, null);
    }

    public RestClient getRestClient() {
        return restClient;
    }

    @Override
    public void close() throws IOException {
        restClient.close();
    }
}
