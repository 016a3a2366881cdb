/*
 * Serializable holder of one voucher total line: a description and accounting subject with credit
 * and debit amounts, each also given in standard currency.
 */
package com.zenronix.fsc.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Generated equality compares the BigDecimal fields with equals, so amounts of 1.0 and 1.00 make
 * two objects unequal.
 */
@Data
@EqualsAndHashCode
@ToString
public class FscFinanceVoucherTotalAmountBO implements Serializable {

    private static final long serialVersionUID = -343645111713076910L;

    private String des;

    private String accountingSubject;
    /**
     * 贷方金额
     */
    private BigDecimal creditAmount;
    /**
     * 借方金额
     */
    private BigDecimal debitAmount;

    /**
     * 贷方本位币金额
     */
    private BigDecimal creditStandardAmount;
    /**
     * 借方本位币金额
     */
    private BigDecimal debitStandardAmount;

}
