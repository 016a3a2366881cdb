/*
 * Holds the input for paying a single payable item for an order pushed from UOC. It carries payee
 * bank details, pay method and channel, the payable ID and amount, and an optional redirect
 * address or attachments. Lombok builds the accessors, and equals and hashCode include the base
 * request's fields. The DocField annotations document each field and flag method, channel, payable
 * ID and amount as required.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 说明：UOC下单 推送需求 单个应付单支付Ability 入参
 * <p/>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocOrderPayAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4103848458564040999L;
    /**
     * The request source is a String, so the listed numeric codes are passed as text, for example
     * "5" for a mini program.
     */
    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;
    @DocField("收款方银行账户")
    private String payeeBankAccount;
    @DocField("开户行")
    private String payeeBankName;
    @DocField("收款方户名")
    private String payeeAccountName;
    @DocField(value = "支付方式", required = true)
    private String payMethod;
    @DocField(value = "支付渠道", required = true)
    private String payChannel;
    @DocField("支付成功后前端跳转地址 使用收银台必传")
    private String redirectUrl;
    /**
     * The attachment list is documented as mandatory only for offline payment and can be left
     * empty otherwise.
     */
    @DocField("附件信息 线下支付必填")
    private List<AttachmentBO> fscAttachmentBOS;
    @DocField(value = "应付ID", required = true)
    private Long shouldPayId;
    /**
     * BigDecimal keeps the amount as an exact decimal, avoiding the rounding that floating-point
     * types would introduce.
     */
    @DocField(value = "应付金额", required = true)
    private BigDecimal payAmount;
    private String openId;
}
