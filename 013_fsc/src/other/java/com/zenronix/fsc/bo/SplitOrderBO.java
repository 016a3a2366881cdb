/*
 * Serializable summary of a split: one approved amount, counts of orders, purchasing units and
 * buyers, and the RelOrderBO rows involved.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * The counts are independent fields and are never derived from relOrderList here.
 */
@Data
public class SplitOrderBO implements Serializable {

    private static final long serialVersionUID = 5628295815813265805L;
    /**
     * 批复金额
     */
    private BigDecimal amount;
    /**
     * 订单数量
     */
    private Integer orderNum;
    /**
     * 采购单位数量
     */
    private Integer purchaserNum;
    /**
     * 采购人数量
     */
    private Integer buynerNum;
    /**
     * 订单列表
     */
    private List<RelOrderBO> relOrderList;

}
