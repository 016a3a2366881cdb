/*
 * Request describing a pay configuration change on an order. It carries the merchant before and
 * after, the order id, code, parent code, type, state and amount, plus the web org id and code.
 * changeType is an Integer code whose values are not fixed here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.FscMerchantBO;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayConfChangeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orgIdWeb;

    private Integer changeType;

    private Long orderId;

    private Integer orderType;

    private String orgCodeWeb;

    private FscMerchantBO afterMerchant;

    private String orderCode;

    private String parentOrderCode;

    private java.math.BigDecimal orderAmount;

    private Integer orderState;

    private FscMerchantBO beforeMerchant;
}
