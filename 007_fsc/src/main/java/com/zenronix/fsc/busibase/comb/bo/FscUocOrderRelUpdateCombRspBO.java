package com.zenronix.fsc.busibase.comb.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUocOrderRelUpdateCombRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
