/*
 * A serializable data holder that ties an acceptance order and an order, by ID and code, to three
 * quantities, a trade mode and a list of related order items. Lombok generates its accessors,
 * equality and string form.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.RelOrderItemBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscBillSupplierCheckBusiOrderItemBO implements Serializable {

    /**
     * This is a fixed serialization version, so changing it breaks reading back instances written
     * with the current value.
     */
    private static final long serialVersionUID = -8450097513496034899L;
    /**
     * 验收单ID
     */
    private Long acceptOrderId;

    /**
     * 验收单编号
     */
    private String acceptOrderCode;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 商品数量
     */
    private BigDecimal amount;

    /**
     * 关联商品数量
     */
    private BigDecimal relAmount;

    /**
     * 销售数量
     */
    private BigDecimal saleAmount;

    /**
     * 交易模式
     */
    private Integer tradeMode;

    /**
     * 关联商品信息列表
     */
    private List<RelOrderItemBO> relOrderitemList;
}
