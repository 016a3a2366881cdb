/*
 * Transaction query by tenant, supplier, account and mrchCode. The pageNo, beginDate and endDate
 * fields are Strings, so no number or date parsing happens here.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQuerySmartAccountTransactionDetailBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sysTenantId;

    private String supplierName;

    private String account;

    private String pageNo;

    private Long supplierId;

    private String beginDate;

    private String endDate;

    private String sysTenantName;

    private String mrchCode;
}
