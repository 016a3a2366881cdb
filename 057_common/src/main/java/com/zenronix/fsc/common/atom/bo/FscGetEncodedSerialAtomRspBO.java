package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGetEncodedSerialAtomRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private String number;
}
