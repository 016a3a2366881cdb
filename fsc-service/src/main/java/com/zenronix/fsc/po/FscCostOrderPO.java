/*
 * Holds a cost order keyed by id: contract number, total payment and rebate money as BigDecimals,
 * with create and update times.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCostOrderPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contractNo;

    private BigDecimal totalPay;

    private BigDecimal rebateMoney;

    private Date updateTime;

    private Date createTime;

    private Long id;
}
