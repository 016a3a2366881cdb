/*
 * Carries the header data of a refund payment bill as plain mutable fields: strings for codes,
 * names and dates, BigDecimal for the rate and both refund amounts, and Integer for isAgent.
 * Lombok @Data generates getters, setters, equals, hashCode and toString over every field, so
 * adding a field changes all of them.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceRefundPayBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String flowNode;

    private String billYear;

    /**
     * Primitive int, so an unset count reads as 0 rather than null and cannot be told apart from a
     * real zero.
     */
    private int attachmentNum;

    private String srcSys;

    private String srcBillId;

    private String srcBillCode;

    private String createUser;

    private String createUserName;

    /**
     * Dates are kept as Strings here, and no format is checked when they are set.
     */
    private String createDate;

    private String deptCode;

    private String deptName;

    private String orgId;

    private String orgName;

    private String billDate;

    private String bizDeptCode;

    private String bizDeptName;

    private String bizTypeCode;

    private String bizTypeName;

    private String bizItemCode;

    private String bizItemName;

    private String note;

    private String segmentCode;

    private String segmentName;

    private String billTypeCode;

    private String billTypeName;

    private String segCompanyCode;

    private String segCompanyName;

    private String segCalcCostCode;

    private String segCalcCostName;

    private String supplierCode;

    private String supplierName;

    private String supplierAreaCode;

    private String supplierAreaName;

    private String currencyCode;

    private String currencyName;

    private BigDecimal rate;

    private Integer isAgent;

    private String agentCompanyCode;

    private String agentCompanyName;

    private String refundWayCode;

    private String refundWayName;

    private String cashUnitCode;

    private String cashUnitName;

    private String bizAccountant;

    private String bizAccountantName;

    private String revenueBudgetProjectCode;

    private String fundPlanPeriod;

    /**
     * Under the generated equals, BigDecimal compares scale too, so 100 and 100.00 make two
     * otherwise equal objects unequal.
     */
    private BigDecimal refundAmt;

    private String revenueBudgetProjectName;

    private String fundBudgetItemCode;

    private String fundBudgetItemName;

    private BigDecimal refundLocalAmt;
}
