/*
 * Stores one reconciliation record for an object. Several values appear in plain, yc-prefixed and
 * erp-prefixed forms, such as totals, write-off amounts, posting status and bank, alongside
 * numbered result fields and check and push statuses.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDataReconciliationInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long objectId;

    private String objectNo;

    private Date createTime;

    private Integer type;

    private String supName;

    private String contactNo;

    private String contactName;

    private String buynerNo;

    private Integer busiType;

    private Integer checkStatus;

    private Integer pushStatus;

    private String account;

    /**
     * These amounts are strings, not BigDecimal, so equal sums can differ as text, for example
     * 10.0 and 10.00, and must be parsed before any arithmetic.
     */
    private String invoiceAmt;

    private String totalCharge;

    private String writeOffAmount;

    private Integer orderState;

    private Integer erpCheckStatus;

    private Integer result1;

    private Integer result2;

    private Integer result3;

    private Integer result4;

    private Integer result5;

    private Integer result6;

    private String ycTotalCharge;

    private String ycWriteOffAmount;

    private String erpTotalCharge;

    private String erpWriteOffAmount;

    /**
     * postingStatus and postingDate are Integer and Date while ycPostingStatus and ycPostingDate
     * are strings, so comparing each pair needs a conversion first.
     */
    private Integer postingStatus;

    private String ycPostingStatus;

    private Date postingDate;

    private String ycPostingDate;

    private Date objectCreateTime;

    private Integer result7;

    private Date ycPayCreateTime;

    private String bank;

    private Integer result8;

    private String ycBank;

    private Integer claimType;

    private String notWriteOffAmount;

    private String ycNotWriteOffAmount;

    private Long dept;

    private String ycAccount;

    private String ycDept;

    private String orderNo;

    private String ycVoucher;

    private String fscOrderNo;

    private String acceptNo;
}
