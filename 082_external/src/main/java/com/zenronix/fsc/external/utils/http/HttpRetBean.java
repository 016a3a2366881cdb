package com.zenronix.fsc.external.utils.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class HttpRetBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
