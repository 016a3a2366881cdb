/*
 * One payable line in a payment request: its number, the amount to pay and a source.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyPayBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payableNo;

    /**
     * A BigDecimal, so summing several lines keeps exact cents.
     */
    private BigDecimal payAmt;

    private String source;
}
