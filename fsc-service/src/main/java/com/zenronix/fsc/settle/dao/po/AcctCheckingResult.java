/*
 * Row of an account-checking result: a bankSsn and amount tied to main and sub account numbers,
 * with drCr, txnNo, the check date and an Integer resultType.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class AcctCheckingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date checkDate;

    private Integer resultType;

    private Date createdDate;

    private Long dataCount;

    private String remark;

    private Long id;

    private String bankSsn;

    private BigDecimal amount;

    private String mainAcctNo;

    private String subAcctNo;

    private String drCr;

    private String txnNo;
}
