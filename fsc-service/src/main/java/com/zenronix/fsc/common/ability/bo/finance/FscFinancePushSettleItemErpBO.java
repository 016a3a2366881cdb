/*
 * Holds one settlement line item matched against purchase-bill data, as a Lombok @Data holder that
 * supplies accessors, equals, hashCode and toString over all fields and can be Java-serialized. It
 * repeats the segment, amount and tax fields of the plain settle item and adds matching, budget,
 * material and receiving details. It carries no logic, so relations such as matched amount against
 * bill amount, or quantity against price, are neither computed nor checked here.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushSettleItemErpBO implements Serializable {

    /**
     * A fixed version id, so Java serialization does not reject instances when fields change.
     */
    private static final long serialVersionUID = 1L;

    private String purchaseBillCode;

    private BigDecimal matchAmt;

    private BigDecimal allTaxAmt;

    private BigDecimal allAmt;

    private BigDecimal taxAmt;

    private BigDecimal taxRateVal;

    private String segCompanyCode;

    private String segCompanyName;

    private String segProductCode;

    private String segProductName;

    private String segProjectCode;

    private String segProjectName;

    private String segContractCode;

    private String segContractName;

    private String segMainSubjectCode;

    private String segMainSubjectName;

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

    private String settleItemCode;

    private String settleItemName;

    private BigDecimal inputOutAmt;

    private String inputOutTypeCode;

    private String inputOutTypeName;

    private String isErp;

    private String budgetItemCode;

    private String budgetItemName;

    private BigDecimal budgetItemRemainAmt;

    private String materialCode;

    private String materialName;

    private String unitCode;

    private String unitName;

    /**
     * This is an Integer while diffNum and matchNum are BigDecimal, so mixing them needs an
     * explicit conversion, and this field cannot hold a fractional quantity.
     */
    private Integer remainNum;

    private BigDecimal diffNum;

    private BigDecimal matchNum;

    private BigDecimal unitTaxPrice;

    private BigDecimal unitPrice;

    private String taxRateCode;

    private String taxRateName;

    private String guid;

    private BigDecimal matchLocalAmt;

    private BigDecimal unitLocalPrice;

    private BigDecimal unitLocalTaxPrice;

    private BigDecimal allLocalAmt;

    private BigDecimal allLocalTaxAmt;

    private BigDecimal taxLocalAmt;

    /**
     * Kept as a String, unlike the numeric quantities, so it must be parsed before any arithmetic,
     * and a non-numeric value is not rejected here.
     */
    private String receiveNum;

    private String receiptNum;

    private String receiveAreaCode;

    private String receiveAreaName;

    private String distributeSubjectCode;

    private String distributeSubjectName;

    private String isSimpleTax;

    private String isInputOut;

    /**
     * A BigDecimal, unlike receiveNum and receiptNum, which are Strings.
     */
    private BigDecimal received;

    private String shipToOrgId;
}
