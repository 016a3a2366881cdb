/*
 * Flat Lombok @Data bean of a bill's header fields: source bill, bill type, creator, department,
 * organisation, code and name pairs for each segment, supplier, settlement amounts, currency and
 * cash items. Dates are kept as Strings, so nothing here parses or checks them, while the amounts
 * are BigDecimal.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceRefundInvoiceBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Separate from flow_node below. Lombok gives each field its own accessors (getFlowNode and
     * getFlow_node), so setting one leaves the other unchanged.
     */
    private String flowNode;

    /**
     * Primitive int, so it defaults to 0 and can never be null, unlike the boxed Integer fields in
     * the other beans.
     */
    private int attachmentNum;

    private String srcSys;

    private String srcBillId;

    private String srcBillCode;

    private String billTypeCode;

    private String billTypeName;

    private String flow_node;

    private String digitalSignatures;

    private String createUser;

    private String createUserName;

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

    private String segCompanyCode;

    private String segCompanyName;

    private String segCalcCostCode;

    private String segCalcCostName;

    private String segContractName;

    private String segContractCode;

    private String segProductCode;

    private String segProductName;

    private String segMainSubjectName;

    private String segMainSubjectCode;

    private String segSubSubjectCode;

    private String segSubSubjectName;

    private String segCorrespondentCode;

    private String segCorrespondentName;

    private String segProduceStageCode;

    private String segProduceStageName;

    private String segBakCode;

    private String segBakName;

    private String supplierCode;

    private String supplierName;

    private String supplierAreaCode;

    private String supplierAreaName;

    private String settleBillGuid;

    private String settleBillCode;

    private BigDecimal settleAmt;

    private String offsetType;

    private BigDecimal offsetAmt;

    private BigDecimal offsetLocalAmt;

    private BigDecimal settleUnpayAmt;

    private BigDecimal originNeedCheckAmt;

    private String currencyCode;

    private String currencyName;

    /**
     * BigDecimal, so the generated equals treats 1.0 and 1.00 as different rates.
     */
    private BigDecimal rate;

    private String bizDate;

    /**
     * Also a primitive int, so an unset instance reads 0 here and cannot be told apart from an
     * explicit 0.
     */
    private int isExsettle;

    private String settleBizTypeCode;

    private String settleBizTypeName;

    /**
     * Primitive like isExsettle, so it starts at 0.
     */
    private int printNum;

    private String cashItemCode;

    private String cashItemName;

    private String cashItemDetailCode;

    private String cashItemDetailName;

    private String originBillTypeCode;

    private String originBillTypeName;
}
