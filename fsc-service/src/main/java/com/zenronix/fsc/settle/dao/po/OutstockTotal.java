/*
 * Summary outstock record: tax and untaxed totals for an orgId and source, created by userId on
 * createDate and numbered by billNo.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutstockTotal implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private Long orgId;

    private String source;

    private Date createDate;

    private Long userId;

    /**
     * 出库汇总单号
     */
    private String billNo;
}
