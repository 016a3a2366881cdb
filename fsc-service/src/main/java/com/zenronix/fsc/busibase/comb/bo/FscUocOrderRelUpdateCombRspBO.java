package com.zenronix.fsc.busibase.comb.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUocOrderRelUpdateCombRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    // The comb answers success: a failed send only writes a fail-log row (the common cancel checks this code).
    private String respCode = "0000";

    private String respDesc;
}
