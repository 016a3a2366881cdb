/*
 * Stores an order's advance amount and the total used from it as a serializable Lombok bean, with
 * audit ids and times. orderIdList is a list form of orderId.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderAdvanceUseInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> orderIdList;

    private Long id;

    private BigDecimal advanceAmt;

    private BigDecimal totalUseAmt;

    private Long updateId;

    private Date updateTime;

    private Long orderId;

    private Long createId;

    private Date createTime;
}
