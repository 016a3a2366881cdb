/*
 * Holds one actual collection against an order: its key, matching squareTypeID, operator time,
 * paid amount, delete status and child order number.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok names accessors getOperatorDate and getIsDelete, since isDelete is an Integer, not a
 * boolean.
 */
@Data
public class ThirdQueryPaymentVo implements Serializable {

    /**
     * 主键
     */
    private Long id;

    /**
     * 对应的接口 squareTypeID
     */
    private String squareTypeID;

    /**
     * 接口的 OperatorDate 时间
     */
    private Date OperatorDate;

    /**
     * 记录每笔实际的收款
     */
    private BigDecimal chargePaid;

    /**
     * 删除状态
     */
    private Integer isDelete;

    /**
     * 对应子单号
     */
    private String chargeDetailId;
}
