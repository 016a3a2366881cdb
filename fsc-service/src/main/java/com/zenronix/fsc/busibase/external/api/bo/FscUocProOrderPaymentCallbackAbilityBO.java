/*
 * Holds one payment result for a single payable: ids linking it to the payable, business object,
 * order and sale order, plus the amount, method, outcome, time, payer type and tenant. These
 * records travel in the batch request's list.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString; nothing validates or defaults fields,
 * so any may be null, payResult included.
 */
@Data
public class FscUocProOrderPaymentCallbackAbilityBO implements Serializable {

    private static final long serialVersionUID = 7327350374098538965L;
    /**
     * 应付单ID
     */
    private Long fscShouldPayId;
    /**
     * 业务对象id
     */
    private Long objectId;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 销售订单ID
     */
    private Long saleOrderId;
    /**
     * 应付金额
     */
    private BigDecimal shouldPayMoney;
    /**
     * 支付方式
     */
    private Integer payMod;
    /**
     * 支付结果
     */
    private Boolean payResult;
    /**
     * 支付时间
     */
    private Date payTime;
    /**
     * 付款方类型（pur、采购商 pro、运营方）
     */
    @DocField("付款方类型（pur、采购商 pro、运营方）")
    private String payerType;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * A separate Integer from payMod, set independently.
     */
    private Integer payType;
}
