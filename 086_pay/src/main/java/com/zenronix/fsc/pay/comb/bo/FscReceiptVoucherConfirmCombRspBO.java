package com.zenronix.fsc.pay.comb.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscReceiptVoucherConfirmCombRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
