package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceDraftInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long draftId;

    private Long financePayItemId;

    private Date createTime;

    private String extbilltypeName;

    private String extBizBilltype;

    private String draftType;

    private BigDecimal occAmtLocal;

    private String guid;

    private String extId;

    private Long fscOrderId;
}
