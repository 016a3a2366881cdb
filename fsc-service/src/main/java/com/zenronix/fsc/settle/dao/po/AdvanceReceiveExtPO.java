/*
 * Carries a seq together with a status and writeoffAmt for an advance-receipt record.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvanceReceiveExtPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private Long seq;

    private BigDecimal writeoffAmt;
}
