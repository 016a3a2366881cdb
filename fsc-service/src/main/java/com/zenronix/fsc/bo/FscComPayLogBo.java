/*
 * Serializable Lombok @Data bean carrying payment-log values: Integer and String codes, separate
 * String fields ending in Str, and BigDecimal amounts. Lombok supplies the accessors, equals,
 * hashCode and toString, and nothing here keeps a code in step with its Str field.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

/**
 * Written from its callers (ability responses and implementations).
 */
@Data
public class FscComPayLogBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer advancePayType;

    private Integer busiCategory;

    /**
     * This is a String despite its is-prefix, so Lombok generates getIsCredit and setIsCredit
     * rather than a boolean-style isCredit accessor.
     */
    private String isCredit;

    private String payBusiness;

    private String orderType;

    private Integer fscModel;

    private String fscModelStr;

    private String accountType;

    private String dealType;

    private BigDecimal transactionOverdraftAmount;

    private BigDecimal transactionPreAmount;

    private BigDecimal busiAmount;

    private BigDecimal transactionCreditAmount;

    private String busiCategoryStr;

    private String isCreaditStr;

    private String busiTypeStr;

    private String advancePayTypeStr;

    private String accountTypeStr;

    private String dealTypeStr;

    private BigDecimal overdraftAmt;

    private BigDecimal advanceAmt;
}
