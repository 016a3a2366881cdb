/*
 * Holds one advance-receive record, with transfer and receiving account details, two BigDecimal
 * amounts, a sequence, a source, a creation date and a status.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvanceReceiveExtBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String transferAcct;

    private String transferAcctName;

    private String recBankName;

    private String recAcct;

    private BigDecimal tranAmt;

    /**
     * Lombok equals on BigDecimal fields counts scale, so 10.0 and 10.00 make two records unequal;
     * numeric checks should use compareTo.
     */
    private BigDecimal writeoffAmt;

    /**
     * A boxed Long, so it stays null until it is set.
     */
    private Long seq;

    private String source;

    private Date createDate;

    private String status;
}
