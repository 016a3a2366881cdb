/*
 * Flat, mutable base record for a settlement payment pushed to finance, holding source bill ids,
 * creator, departments, organisation, business type, contract with its total and remaining
 * amounts, supplier, currency, agent, cash item, dates and the settlement amounts. Lombok @Data
 * generates accessors, equals, hashCode and toString over every field, so every field counts
 * toward equality.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

/**
 * Written from its callers (ability responses and implementations).
 */
@Data
public class FscPushSettlePayBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * attachmentNum is a boxed Integer and may be null; unboxing it throws NullPointerException.
     */
    private Integer attachmentNum;

    private String srcBillCode;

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

    private String contractCode;

    private String contractName;

    /**
     * contractId is a String here, unlike the Long contractId in FscOrderPayItemBO, so mapping
     * between them needs a conversion.
     */
    private String contractId;

    private BigDecimal contractAmt;

    /**
     * Nothing here derives contractLeaveAmt from contractAmt and settlePayAmt; each amount is set
     * on its own.
     */
    private BigDecimal contractLeaveAmt;

    private String supplierName;

    private BigDecimal rate;

    private BigDecimal settlePayAmt;

    private String payType;

    /**
     * isAgent is held as a String, so test its text value rather than treating it as a Boolean.
     */
    private String isAgent;

    private String bizAccountant;

    private String bizAccountantName;

    private String flowNode;

    private String srcSys;

    private String srcBillId;

    private String createUser;

    private String note;

    private String segmentCode;

    private String segmentName;

    private String billYear;

    private String billTypeCode;

    private String billTypeName;

    private String segCompanyCode;

    private String segCompanyName;

    private String segProjectCode;

    private String segProjectName;

    private String segContractCode;

    private String segContractName;

    private String segProductCode;

    private String segProductName;

    private String segMainSubjectName;

    private String segMainSubjectCode;

    private String segSubSubjectCode;

    private String segSubSubjectName;

    private String segCorrespondentCode;

    private String segCorrespondentName;

    private String segCalcCostCode;

    private String segCalcCostName;

    private String segProduceStageCode;

    private String segProduceStageName;

    private String segBakCode;

    private String segBakName;

    private String payStageCode;

    private String supplierCode;

    private String supplierAreaCode;

    private String supplierAreaName;

    private String currencyCode;

    private String agentCompanyCode;

    private String agentCompanyName;

    private String cashItemCode;

    private String cashItemName;

    private String cashUnitCode;

    private String cashUnitName;

    /**
     * billDate, bizDate, payDate and createDate are Strings that this class never parses or
     * checks.
     */
    private String billDate;

    private String bizDate;

    private String payDate;

    private String createDate;

    /**
     * settlePayLocalAmt and settlePayAmt are independent BigDecimals; rate is not applied to
     * either here, and comparisons should use compareTo because equals also checks scale.
     */
    private BigDecimal settlePayLocalAmt;

    private String payStageName;

    private String currencyName;
}
