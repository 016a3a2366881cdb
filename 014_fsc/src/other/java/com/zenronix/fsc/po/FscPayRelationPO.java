/*
 * Lombok-backed serializable link between one order ID and one payment order ID, also holding an
 * orderBy string and a payOrderIds list kept separate from the single payOrderId.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
    * 付款订单订单关系
    */
@Data
public class FscPayRelationPO implements Serializable {

    /**
     * Fixed serialization version.
     */
    private static final long serialVersionUID = 5742338961775270283L;

    /**
    * id
    */
    private Long id;

    /**
    * 订单ID
    */
    private Long fscOrderId;

    /**
    * 支付订单ID
    */
    private Long payOrderId;

    /**
    * 排序
    */
    private String orderBy;

    /**
    * 支付订单ID列表
    */
    private List<Long> payOrderIds;
}
