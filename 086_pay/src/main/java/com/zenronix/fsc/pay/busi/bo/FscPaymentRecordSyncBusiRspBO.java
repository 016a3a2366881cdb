package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPaymentRecordSyncBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private Long fscOrderId;

    private BigDecimal fscOrderAmount;

    private Date payTime;

    private String payNameCm;

    private String respDesc;
}
