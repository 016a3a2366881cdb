package com.zenronix.fsc.extension.util;

import java.io.Serializable;

import org.apache.http.Header;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The answer of an HTTP call made through HSHttpHelper: status code, headers and body text.
 */
@Data
@NoArgsConstructor
public class HttpRetBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int status;

    private transient Header[] headers;

    private String str;

    public HttpRetBean(int status, Header[] headers, String str) {
        this.status = status;
        this.headers = headers;
        this.str = str;
    }
}
