/*
 * Settlement bill header carrying source system and bill ids, creator, department, organization
 * and accounting entity, business type and item, a set of segment code and name pairs, amounts in
 * bill and local currency, supplier, currency and rate, and links to estimate, offset and settle
 * bills.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushSettleBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identifiers such as srcBillId and orgId are Strings here, unlike the Long ids used in the
     * request beans above, so copying between them needs conversion.
     */
    private String srcSys;

    private String srcBillId;

    private String flowNode;

    private String srcBillCode;

    private String createUser;

    private String createUserName;

    private String deptCode;

    private String deptName;

    private String orgId;

    private String orgName;

    private String accountEntityCode;

    private String accountEntityName;

    private String bizDeptCode;

    private String bizDeptName;

    private String bizTypeCode;

    private String bizTypeName;

    private String bizItemCode;

    private String bizItemName;

    private String note;

    private Integer attachmentNum;

    private String segmentCode;

    private String segmentName;

    private String billYear;

    private String billTypeCode;

    private String billTypeName;

    /**
     * The seg fields come in code and name pairs for company, project, contract, product, main and
     * sub subject, correspondent, calc cost, produce stage and bak, and each half of a pair is set
     * independently.
     */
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

    /**
     * settleAmt, checkAdvPayAmt and taxAmt have local-currency counterparts further down, but
     * nothing here computes them from rate, so whoever fills the bean must set every amount.
     */
    private BigDecimal settleAmt;

    private BigDecimal checkAdvPayAmt;

    private String cashItemCode;

    private String cashItemName;

    private String cashItemDetailCode;

    private String cashItemDetailName;

    private String supplierCode;

    private String supplierName;

    private String supplierAreaCode;

    private String supplierAreaName;

    private String currencyCode;

    private BigDecimal rate;

    private BigDecimal taxAmt;

    /**
     * estimateBillGuid is a Long while offsetBillGuid and settleBillGuid are Strings, so these ids
     * cannot be compared or copied across without conversion.
     */
    private Long estimateBillGuid;

    private String estimateBillCode;

    private String estimateBizTypeCode;

    private String relatedKey;

    private String bizAccountant;

    private String bizAccountantName;

    private String offsetBillGuid;

    private String offsetBillCode;

    private String offsetType;

    private String settleBillGuid;

    private String settleBillCode;

    private String offsetBizTypeCode;

    private String offsetBizTypeName;

    private String settleBizTypeCode;

    private String settleBizTypeName;

    /**
     * createDate, billDate and bizDate are plain Strings rather than Date, so their format is
     * whatever the code filling the bean writes.
     */
    private String createDate;

    private String billDate;

    private BigDecimal settleLocalAmt;

    private String currencyName;

    private String bizDate;

    private BigDecimal taxLocalAmt;

    private BigDecimal checkAdvPayLocalAmt;
}
