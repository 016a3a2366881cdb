/*
 * Holds a totalAmt with a startDate to endDate range, a recSubAcct and a transferAcctName.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckingAccRec implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal totalAmt;

    private Date startDate;

    private Date endDate;

    private String recSubAcct;

    private String transferAcctName;
}
