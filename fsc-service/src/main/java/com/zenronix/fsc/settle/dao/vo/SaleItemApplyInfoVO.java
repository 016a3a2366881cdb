/*
 * Lombok bean for sale item applications: applyNo both single and as a list, status beside
 * oldStatus, seq, and BigDecimal tax and untaxed amounts.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleItemApplyInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyNo;

    private String status;

    private String oldStatus;

    private List<String> applyNoList;

    private Long seq;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;
}
