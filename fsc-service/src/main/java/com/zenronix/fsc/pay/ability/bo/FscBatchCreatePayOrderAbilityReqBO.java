/*
 * Request for batch creation of pay orders, carrying a payment rule, an order and a mode number on
 * top of the shared request base, plus tenant identity.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import lombok.Data;

/**
 *@description:批量创建付款单实体
 */
@Data
public class FscBatchCreatePayOrderAbilityReqBO extends FscReqBaseBO {
    /**
     * The response class uses the same serial number, but the value is checked per class, so they
     * never clash.
     */
    private static final long serialVersionUID = 2258611753796227175L;
    //付款规则管理
    private FscAutoPaymentRuleBO fscAutoPaymentRuleBO;
    /**
     * 订单实体
     */
    private FscOrderBO fscOrderBO;

    /**
     * 获取模式
     */
    private Integer modelType;

    /**用户租户ID*/
    private Long sysTenantId;
    /**用户租户*/
    private String sysTenantName;
}
