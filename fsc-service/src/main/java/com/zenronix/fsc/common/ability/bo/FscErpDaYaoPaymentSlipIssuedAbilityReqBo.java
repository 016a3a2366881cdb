/*
 * Request object for issuing a payment slip, or for handling an offline payment, as chosen by
 * operType. It carries one settlement id and a list of settlement ids, payable record ids, amounts
 * and payer details. Lombok @Data supplies the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscErpDaYaoPaymentSlipIssuedAbilityReqBo implements Serializable {

    private static final long serialVersionUID = 4295571006346622678L;

    @DocField(value = "电商收款单号",required = true)
    private String mallMoneyNo;

    /**
     * Received amount, kept apart from orderAmount, since the two need not match.
     */
    @DocField(value = "收款金额" ,required = true)
    private BigDecimal amount;

    @DocField(value = "订单金额" ,required = true)
    private BigDecimal orderAmount;

    @DocField(value = "vip卡号" ,required = true)
    private String vipCardNo;

    @DocField(value = "付款方式" ,required = true)
    private String paymentMethod;

    @DocField(value = "附件地址" ,required = true)
    private String fileUrl;

    @DocField(value = "收款时间" ,required = true)
    private String receivedTime;

    @DocField(value = "支付方式" ,required = true)
    private String settlementMethod;

    @DocField(value = "电商订单号" ,required = true)
    private String sourceBillNo;

    @DocField(value = "结算单id" ,required = true)
    private Long fscOrderId;

    @DocField(value = "结算单id集合" ,required = true)
    private List<Long> fscOrderIds;

    @DocField(value = "用户id" ,required = true)
    private Long userId;

    @DocField(value = "用户名称" ,required = true)
    private String userName;

    @DocField(value = "应付记录id集合" ,required = true)
    private List<Long> shouldPayIds;

    /**
     * Operation codes: 1 issues the payment slip, 2 handles a member offline payment, 3 a
     * settlement offline payment, and 4 an order offline payment.
     */
    @DocField(value = "1收款单下发 2会员线下付款处理 3结算线下付款处理 4 订单线下付款处理" ,required = true)
    private Integer operType;

    /**
     * This is the only field not marked required. Its codes are 0 for goods orders, 1 for service
     * orders and 2 for points orders.
     */
    @DocField(value = "订单大类  0：物资订单；1：服务订单；2：积分订单")
    private Integer orderCategories;

}
