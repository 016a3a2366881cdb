/*
 * Carries the input for creating a payment bill for a single order, with its state, amount, client
 * IP, payer, payee, redirect page and detail name. Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * description: 支付账单创建入参
 */
@Data
public class FscMemFeePayBillAtomReqBO extends FscReqBaseBO {
    /**
     * The constant -1 is the only value checked at deserialization, since no hash is computed from
     * the class.
     */
    private static final long serialVersionUID = -1L;
    private Long fscOrderId;
    /**
     * 订单状态
     */
    private Integer orderState;
    /**
     * 金额：实际支付费用
     */
    private BigDecimal totalAmount;
    /**
     * 客户端IP
     */
    private String ip;
    /**
     * 付款人ID
     */
    private Long payerId;
    /**
     * 收款人id
     */
    private Long payeeId;
    /**
     * 付款后跳转页面
     */
    private String redirectUrl;
    /**
     * 明细名称
     */
    private String detailName;
}
