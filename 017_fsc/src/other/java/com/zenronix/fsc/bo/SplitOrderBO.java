/*
 * Holds the input for splitting entry orders: total amount, order and purchaser counts, and first-
 * and second-level split relations; Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 拆分入账单 业务入参
 */
@Data
public class SplitOrderBO implements Serializable {

    /**
     * Changing this fixed id makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5628295815813265805L;

    // 拆分总金额
    private BigDecimal amount;

    // 拆分的入账单数量
    private Integer orderNum;

    // 拆分的采购方数量
    private Integer purchaserNum;

    // 一级分账关系 入账单VO
    private List<RelOrderBO> relOrderList;

    // 二级分账关系 入账单VO
    private List<RelOrderWithOrderBO> relOrderWithOrderList;
}
