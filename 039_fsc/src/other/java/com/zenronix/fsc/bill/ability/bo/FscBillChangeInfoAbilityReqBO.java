/*
 * Request payload describing a change to a bill line. It holds fixed identifiers (supplier,
 * carrier order, purchase order and line number), the changed quantities, and an order-item list.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderItemBO;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillChangeInfoAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5088481326205936565L;
    //订单来源
    private String orderSource;

    /**
     * Set to 2 when the object is built, so a caller that never calls the setter keeps 2. An
     * explicit null replaces it.
     */
    private Integer tradeMode =2;

    //不变信息-供应商ID
    private Long supplierId;
    //承运单ID
    private Long acceptOrderId;
    //采购单（子）id
    private Long orderId;

    //行号
    private String otherNo;

    //变化信息
    //我方数量
    private BigDecimal myAmount;

    //销售数量
    private BigDecimal saleAmount;

    private List<FscOrderItemBO> fscOrderItemBOList;



}
