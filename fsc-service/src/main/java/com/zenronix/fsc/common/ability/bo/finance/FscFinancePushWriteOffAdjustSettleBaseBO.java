/*
 * Carries the header of a write-off adjustment against a settlement bill as a Lombok @Data holder
 * that can be Java-serialized. It groups source-bill identity, creator and department, business
 * type, supplier, currency and settlement amounts, and most amounts are paired with a
 * local-currency counterpart. Dates are Strings and no field is validated, so converting an amount
 * to its local counterpart through rate is left to the code that fills the object.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushWriteOffAdjustSettleBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String srcSys;

    private String srcBillId;

    private String srcBillCode;

    private String createUser;

    private String createUserName;

    private String deptCode;

    private String deptName;

    private String orgId;

    private String orgName;

    private String bizDeptCode;

    private String bizDeptName;

    private String bizTypeCode;

    private String bizTypeName;

    private String bizItemCode;

    private String bizItemName;

    private String note;

    /**
     * Holds only a count; no attachment list lives in this class, so the caller keeps this number
     * in step with the actual attachments.
     */
    private Integer attachmentNum;

    private String segmentCode;

    private String segmentName;

    private String billYear;

    private String billTypeCode;

    private String billTypeName;

    private String originAdvPayCheckBillCode;

    private String originAdvPayCheckBillGuid;

    private String segCompanyCode;

    private String segCompanyName;

    private String settleBillGuid;

    private String settleBillCode;

    private BigDecimal settleAmt;

    private BigDecimal settleCheckAmt;

    private BigDecimal settleCheckLocalAmt;

    private String supplierCode;

    private String supplierName;

    private String supplierAreaCode;

    private String supplierAreaName;

    private String currencyCode;

    /**
     * BigDecimal keeps the exchange factor exact; the code does not say which currency it converts
     * from or to.
     */
    private BigDecimal rate;

    private String bizAccountant;

    private String bizAccountantName;

    private String flowNode;

    private String createDate;

    private String billDate;

    private BigDecimal settleLocalAmt;

    private BigDecimal settleUnpayAmt;

    private BigDecimal settleUnpayLocalAmt;

    private String currencyName;
}
