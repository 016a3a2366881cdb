/*
 * Flat, mutable carrier for a prepayment pushed to finance: source bill ids, creator, departments,
 * organisation, business type, accounting segments as code and name pairs, contract, supplier,
 * currency, agent, cash unit and cash item, with advance, local and contract amounts. Lombok @Data
 * supplies every accessor along with equals, hashCode and toString over all fields. Because
 * BigDecimal.equals compares scale, two instances whose amounts differ only in trailing zeros are
 * unequal.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushFinancePrePayBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * advPayLocalAmt and advPayAmt are set independently; nothing here derives one from the other
     * through rate.
     */
    private BigDecimal advPayLocalAmt;

    private Integer attachmentNum;

    private String srcSys;

    private String srcBillId;

    private String srcBillCode;

    private String flowNode;

    private String createUser;

    private String createUserName;

    /**
     * createDate, billDate, advPayDate and panDueDate are Strings, so nothing in this class parses
     * or validates them.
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

    private String payStageName;

    private String contractName;

    private String contractCode;

    /**
     * contractId is a String here, whereas FscOrderPayItemBO holds it as a Long, so copying
     * between the two needs a conversion.
     */
    private String contractId;

    private String supplierCode;

    private String supplierName;

    private String supplierAreaCode;

    private String supplierAreaName;

    private String currencyCode;

    private String currencyName;

    private BigDecimal rate;

    private BigDecimal advPayAmt;

    private String advPayDate;

    /**
     * isAgent is a String, not a Boolean, so compare its text value rather than unboxing it.
     */
    private String isAgent;

    private String agentCompanyCode;

    private String agentCompanyName;

    private String cashUnitCode;

    private String cashUnitName;

    private String cashItemCode;

    private String cashItemName;

    private String cashItemDetailCode;

    private String cashItemDetailName;

    private String bizAccountant;

    private String bizAccountantName;

    private String panDueDate;

    /**
     * contractAmt is a nullable BigDecimal; use compareTo when comparing it with advPayAmt, since
     * scale differences break equals.
     */
    private BigDecimal contractAmt;
}
