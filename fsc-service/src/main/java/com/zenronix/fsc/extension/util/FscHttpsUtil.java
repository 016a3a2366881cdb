/*
 * One static call opens a connection, writes the JSON bytes, reads the whole answer into memory
 * and disconnects on every path. For https, the default SSL context's socket factory is set before
 * anything is sent. Timeouts are fixed constants, and a failure throws at once with no retry.
 */
package com.zenronix.fsc.extension.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Posts a JSON body to an http or https address and returns the answer's body text.
 */
public final class FscHttpsUtil {

    /**
     * 10 seconds to set up the connection; a server that does not accept in time causes a
     * SocketTimeoutException from the write or response call.
     */
    private static final int CONNECT_TIMEOUT_MS = 10000;

    /**
     * 60 seconds allowed between reads of the answer; a server silent for longer causes a
     * SocketTimeoutException.
     */
    private static final int READ_TIMEOUT_MS = 60000;

    private FscHttpsUtil() {
    }

    /**
     * POSTs body (UTF-8, application/json) to url. Returns the body of the answer, also for an
     * HTTP error status (then the error body), or null when there is none.
     */
    public static String sendPost(String url, String body) throws GeneralSecurityException, IOException {
        // openConnection does not connect yet; the socket opens later in getOutputStream, so the
        // SSL factory set below still applies.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (conn instanceof HttpsURLConnection) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
        }
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conn.setRequestProperty("Accept", "application/json");
            // A null body sends zero bytes with the POST rather than failing.
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            // getResponseCode blocks until the server answers. For status 400 and above
            // getInputStream would throw, so the error stream is read instead: 500 reads the error
            // body, while 204 reads the normal stream.
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            // getErrorStream can return null, for example for an error without a body, and the
            // method then returns null.
            if (in == null) {
                return null;
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int len;
                // Reads 4096-byte chunks until read returns -1, so a 10000-byte answer takes at
                // least three reads.
                while ((len = stream.read(chunk)) != -1) {
                    buf.write(chunk, 0, len);
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Releases the connection on every path, including when an exception is thrown above.
            conn.disconnect();
        }
    }
}
