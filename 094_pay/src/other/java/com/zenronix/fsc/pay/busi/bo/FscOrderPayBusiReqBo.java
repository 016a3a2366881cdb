/*
 * Carries one payment request for a payable at the business layer. The payable ID, amount, pay
 * method and pay channel are marked required in the generated field docs. The payee bank details,
 * redirect address, attachments and remaining fields are optional. Lombok generates the accessors,
 * and equals and hashCode also compare the fields inherited from the base request.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支付订单-业务层
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderPayBusiReqBo extends FscReqBaseBO {

    /**
     * A fixed serial version lets serialized instances stay readable as the class changes;
     * changing it breaks deserialization of older payloads.
     */
    private static final long serialVersionUID = 7238259214544729434L;

    @DocField(value = "请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;
    /**
     * 收款方银行账户
     */
    @DocField(value = "收款方银行账户")
    private String payeeBankAccount;
    /**
     * 开户行
     */
    @DocField(value = "开户行")
    private String payeeBankName;
    /**
     * 收款方户名
     */
    @DocField(value = "收款方户名")
    private String payeeAccountName;

    @DocField(value = "支付方式", required = true)
    private String payMethod;

    @DocField(value = "支付渠道", required = true)
    private String payChannel;

    @DocField("支付成功后前端跳转地址 使用收银台必传")
    private String redirectUrl;

    /**附件信息 线下支付必填**/
    @DocField("附件信息 线下支付必填")
    private List<AttachmentBO> fscAttachmentBOS;

    @DocField(value = "应付ID", required = true)
    private Long shouldPayId;

    /**
     * BigDecimal keeps the amount exact, with no binary floating-point rounding.
     */
    @DocField(value = "应付金额", required = true)
    private BigDecimal payAmount;

    private String openId;

    private String detailName;

}
