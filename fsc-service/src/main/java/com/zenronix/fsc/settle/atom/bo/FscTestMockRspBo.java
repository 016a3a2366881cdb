/*
 * Serializable reply holding a response code, its description, and the result as a single string
 * in data.
 */
package com.zenronix.fsc.settle.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTestMockRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private String data;
}
