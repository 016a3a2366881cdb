/*
 * Carries the input for creating one payment bill over several orders: how to pay, which orders,
 * attachments, the amount actually paid, the parties, and client, redirect and WeChat details.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * description: 支付账单创建入参
 */
@Data
public class FscPayBillAtomReqBO extends FscReqBaseBO {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 1784135308744528733L;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 支付方式
     */
    private String payMethod;
    /**
     * 订单ids
     */
    private List<Long> fscOrderIds;
    /**
     * 附件
     */
    private List<AttachmentBO> fscAttachmentBOS;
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
     * 支付确认标识
     */
    private Boolean payConfirmFlag;
    /**
     * 付款后跳转页面
     */
    private String redirectUrl;
    /**
     * 明细名称
     */
    private String detailName;
    /**
     * 公众号ID
     */
    private String wxAppId;
    /**
     * 微信用户OpenId
     */
    private String openId;
}
