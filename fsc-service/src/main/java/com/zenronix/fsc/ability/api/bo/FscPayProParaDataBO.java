/*
 * Store type and Integer noNeedInput code, each paired with a description String.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayProParaDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String storeType;

    private Integer noNeedInput;

    private String storeTypeDesc;

    private String noNeedInputDesc;
}
