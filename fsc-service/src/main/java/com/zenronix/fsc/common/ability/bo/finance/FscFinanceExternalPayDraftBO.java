/*
 * Serializable data holder for one draft record's bill, holder and amount fields, with no logic of
 * its own.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so BigDecimal fields
 * compare by scale too: 1.0 and 1.00 differ.
 */
@Data
public class FscFinanceExternalPayDraftBO implements Serializable {
    /**
     * Changing this breaks deserializing previously serialized instances.
     */
    private static final long serialVersionUID = 10000456158910470L;

    /**
     * Dates are plain strings; no format is enforced here.
     */
    private String acceptDate;
    private String acceptName;
    private BigDecimal billAmount;
    private String billDate;
    private String billNo;
    private String billType;
    private String billTypeName;
    private String draftId;
    private Integer draftType;
    private String dueDate;
    private String guid;
    private String holderAccountNo;
    private String holderBranchBankName;
    private String holderCnapsNo;
    private String holderName;
    private String holderNameCode;
    private String issueDate;
    private BigDecimal occAmt;
    private BigDecimal occAmtLocal;
    private String payItemNo;
    private String payName;
    private BigDecimal remainingAmount;

}
