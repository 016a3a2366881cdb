/*
 * Records one use of an advance as a serializable Lombok bean: the fsc order and order it links,
 * useAmt, leaveAdvanceAmt and audit fields. orderIds is a list form of orderId.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderAdvanceUseItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long orderId;

    private BigDecimal useAmt;

    private Long id;

    private Long createId;

    private Date createTime;

    private Long updateId;

    private Date updateTime;

    private List<Long> orderIds;

    private BigDecimal leaveAdvanceAmt;
}
