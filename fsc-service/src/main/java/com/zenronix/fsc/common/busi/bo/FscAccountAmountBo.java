/*
 * Serializable holder for four BigDecimal amounts: a balance and an overdraft for each of two
 * scopes, company and union.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountAmountBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each amount is a boxed BigDecimal, so an unset value is null rather than zero.
     */
    private BigDecimal companyBeforeOverDraft;

    private BigDecimal companyBeforeAmount;

    private BigDecimal unionBeforeOverDraft;

    private BigDecimal unionBeforeAmount;
}
