package com.zenronix.fsc.external.api.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import java.math.BigDecimal;
import java.util.Date;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscUocProOrderPaymentCallbackAbilityBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscUocProOrderPaymentCallbackAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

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
}
