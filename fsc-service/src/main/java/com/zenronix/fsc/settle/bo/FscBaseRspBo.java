package com.zenronix.fsc.settle.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Base of the settle answers: respCode and respDesc.
 */
@Data
public class FscBaseRspBo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
