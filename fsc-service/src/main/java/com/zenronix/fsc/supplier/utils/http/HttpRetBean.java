package com.zenronix.fsc.supplier.utils.http;

import java.io.Serializable;

import lombok.Data;

/**
 * Result of an HTTP call: status code and body text.
 */
@Data
public class HttpRetBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int status;

    private String str;
}
