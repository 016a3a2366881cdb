/*
 * Request of ten String fields. Amount and count values such as feeAmt and orderNum are kept as
 * text, so a value like "12.50" is not checked for format here.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbPushServiceFeeExternalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fscOrderId;

    private String extSaleOrgCode;

    private String customerCode;

    private String extContractNo;

    private String extContractName;

    private String extCmContractNo;

    private String remark;

    private String materialCode;

    private String orderNum;

    private String feeAmt;
}
