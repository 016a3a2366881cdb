/*
 * Lombok bean holding four supplier values: acRateMonth as an Integer, supInvLimit as a
 * BigDecimal, and two strings. None of them is checked or given a default.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer acRateMonth;

    private String effectContactNo;

    private BigDecimal supInvLimit;

    private String billOrg;
}
