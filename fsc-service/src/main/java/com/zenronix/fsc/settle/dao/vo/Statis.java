/*
 * Lombok bean for aggregate results: an Integer group count and three BigDecimal totals. Nothing
 * checks that totAmt equals totUntaxAmt plus totTaxAmt.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class Statis implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer grpCount;

    private BigDecimal totAmt;

    private BigDecimal totUntaxAmt;

    private BigDecimal totTaxAmt;
}
