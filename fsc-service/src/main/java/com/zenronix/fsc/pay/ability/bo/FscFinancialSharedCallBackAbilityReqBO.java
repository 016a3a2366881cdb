/*
 * Request object for a payment result sent back from financial sharing: settlement id, payment
 * number, status, time, amount, currency, payment request number and tenant.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscFinancialSharedCallBackAbilityReqBO implements Serializable {
    /**
     * This value matches the one in FscBillAutoCreatePayOrderAbilityRspBO, which is harmless
     * because Java checks serialVersionUID separately for each class.
     */
    private static final long serialVersionUID = 2258611753796227175L;
    /**
     * 对外付款结算单id
     */
    private Long appyId;
    /**
     * 对外付款单号
     */
    private String payNo;

    /**
     * 付款状态
     */
    private Integer payStatus;
    /**
     * 付款时间
     */
    private Date payTime;
    /**
     * 付款金额
     */
    private BigDecimal payAmount;
    /**
     * 币种
     */
    private String currency;
    /**
     * 支付请求单号
     */
    private String payRequestClaimNo;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
