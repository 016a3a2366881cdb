/*
 * Lombok bean that carries an untaxed BigDecimal amount and a Long sequence number, both null
 * until set.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class StocksDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal untaxAmt;

    private Long seq;
}
