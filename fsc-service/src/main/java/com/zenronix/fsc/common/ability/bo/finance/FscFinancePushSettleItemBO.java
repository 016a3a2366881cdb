/*
 * Holds one settlement line item for a finance push as a plain data holder with no logic. Lombok
 * @Data supplies getters, setters, equals, hashCode and toString over every field, and
 * Serializable lets instances be written by Java serialization. Money, quantity and price fields
 * use BigDecimal so that decimal values keep their exact scale, while codes, names and markers are
 * Strings. Nothing here checks that amounts, tax and local-currency figures agree, so whoever
 * fills the object keeps them consistent.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushSettleItemBO implements Serializable {

    /**
     * A fixed version id, so Java serialization does not reject an instance only because the class
     * gained or lost fields.
     */
    private static final long serialVersionUID = 1L;

    private String settleItemName;

    private BigDecimal allTaxAmt;

    private BigDecimal allAmt;

    private BigDecimal taxAmt;

    private String segCalcCostName;

    /**
     * The code does not say whether this is a fraction or a percentage, so check the producer
     * before computing tax with it.
     */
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

    private String segProduceStageCode;

    private String segProduceStageName;

    private String segBakCode;

    private String segBakName;

    private String settleItemCode;

    private BigDecimal num;

    private BigDecimal price;

    private BigDecimal unitTaxPrice;

    private BigDecimal unitPrice;

    private BigDecimal inputOutAmt;

    private String inputOutTypeCode;

    private String inputOutTypeName;

    private String projectCode;

    private String projectName;

    private String taskCode;

    private String taskName;

    private String unitCode;

    private String unitName;

    private String taxRateCode;

    private String taxRateName;

    private String guid;

    private BigDecimal unitLocalPrice;

    private BigDecimal unitLocalTaxPrice;

    private BigDecimal allLocalAmt;

    private BigDecimal allLocalTaxAmt;

    private BigDecimal taxLocalAmt;

    /**
     * Flags are Strings, not booleans, so any value is accepted and no set of allowed values is
     * enforced here.
     */
    private String isSimpleTax;

    private String isInputOut;
}
