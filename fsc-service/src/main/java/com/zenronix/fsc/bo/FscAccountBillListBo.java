/*
 * Holds one line of an account bill listing: account name, advance-pay type with its label,
 * overdraft and business amounts before and after a change, claim and order numbers, and a claim
 * date. Lombok @Data supplies accessors, equals, hashCode and toString, and nothing is computed,
 * so each before and after pair is stored exactly as given.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

/**
 * Written from its callers (ability responses and implementations).
 */
@Data
public class FscAccountBillListBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accountName;

    private Integer advancePayType;

    private String advancePayTypeStr;

    private BigDecimal availableAdvanceAmount;

    private BigDecimal overdraftBeforeAmount;

    private BigDecimal overdraftAfterAmount;

    private String claimNo;

    private String busiOrderNo;

    private BigDecimal busiBeforeAmount;

    private BigDecimal busiAfterAmount;

    private BigDecimal notBackAmt;

    private String isBack;

    private Date claimDate;

    private BigDecimal bookedAmount;

    private BigDecimal reimbursementAmount;

    private BigDecimal busiAmount;

    private String fscOrderNo;
}
