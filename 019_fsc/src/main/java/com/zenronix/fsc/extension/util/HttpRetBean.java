package com.zenronix.fsc.extension.util;

import java.io.Serializable;

import lombok.Data;

@Data
public class HttpRetBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String str;

    private String status;
}
