package com.zenronix.fsc.pay.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayServiceBillOpeResubmitBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String approveFlag;

    private String respCode;

    private String respDesc;
}
