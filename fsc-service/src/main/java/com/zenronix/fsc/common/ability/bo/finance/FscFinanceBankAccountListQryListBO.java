/*
 * Holds one row of a bank account list query as plain String fields, with accessors, equals,
 * hashCode and toString generated by Lombok.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

/**
 * Generated equals and hashCode compare every field, so two rows are equal only when all values
 * match, with null matching null.
 */
@Data
public class FscFinanceBankAccountListQryListBO {
    private String guid;
    private String accountNo;
    private String cashierName;
    private String cashierNo;
    private String erpNo;
    private String erpName;
    private String unitCode;
    private String unitName;
    private String cashItem;
    private String cashSettlementAccount;
    private String companyCode;
    private String companyName;
    private String segCalcCostCode;
    private String segCalcCostName;
    private String accountEntityCode;
    private String accountEntityName;
    private String mainSubjectCode;
    private String mainSubjectName;
    /**
     * Accessor names come from the field name as spelled, giving getSubSubjecCode and
     * setSubSubjecCode, so renaming this field changes the generated property name.
     */
    private String subSubjecCode;
    private String subSubjecName;
    private String segProductCode;
    private String segProductName;
    private String segProjectCode;
    private String segProjectName;
    private String segProduceStageCode;
    private String segProduceStageName;
    private String segCorrespondentCode;
    private String segCorrespondentName;
    private String segContractCode;
    private String segContractName;
    private String segBakCode;
    private String segBakName;
    private String bankAccountHolder;
    private String bankCode;
    private String bankName;
    private String accType;
    private String brankAssName;
    private String assId;
    private String ctId;
    private String ctName;
    private String custId;
    private String custName;
}
