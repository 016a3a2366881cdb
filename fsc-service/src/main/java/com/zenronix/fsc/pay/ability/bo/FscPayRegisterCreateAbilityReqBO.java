/*
 * Carries the input for creating a payment registration: payer and payee identities, the payee's
 * bank details, payment type, method and channel, plus lists of order ids, multi-line payment
 * plans, per-order payment items and attachments. Lombok @Data generates the accessors, equals,
 * hashCode and toString on top of what FscReqBaseBO holds.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayRegisterCreateAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2828911561305720083L;
    /**
     * Single order id, kept alongside the fscOrderIds list below; this class does not fix which of
     * the two a caller fills.
     */
    private Long fscOrderId;
    /**
     * 付款订单号
     */
    private String orderNo;
    /**
     * 付款方id
     */
    private Long payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款类型
     */
    private Integer payType;
    /**
     * 应付款类型
     */
    private Integer shouldPayType;
    /**
     * 收款方id
     */
    private Long payeeId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 收款方银行账号
     */
    private String payeeBankAccount;
    /**
     * 收款方银行名称
     */
    private String payeeBankName;
    /**
     * 支付方式
     */
    private String payMethod;
    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 付款订单id集合
     */
    private List<Long> fscOrderIds;

    /**
     * 支持多行付款计划
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 订单付款明细信息
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 附件
     */
    private List<AttachmentBO> attachmentList;

}
