package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscYcFscReconciliationInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String postingStatus;

    private Date postingDate;

    private String voucher;

    private String totalCharge;

    private BigDecimal writeOffAmount;

    private String erpTotalCharge;

    private BigDecimal erpWriteOffAmount;

    private Long id;

    private Long fscOrderId;

    private Integer type;

    private Date createTime;
}
