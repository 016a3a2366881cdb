/*
 * Request object for the pay-bill service (FscPayBillBusiService.dealPayBill). It names the
 * payable orders to pay, the channel and method, the total, the payer company and the client ip,
 * with optional attachments. Lombok supplies the accessors, and equals and hashCode also compare
 * the fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>Title: 结算中心-支付单服务-payment-fsc</p>
 * <p>Description: 结算中心-支付单服务-payment-fsc</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillBusiReqBO extends FscReqBaseBO {

    /**
     * Fixing the UID keeps serialized requests compatible when fields are added, because Java no
     * longer derives the UID from the class shape.
     */
    private static final long serialVersionUID = -1662866273676097354L;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 支付方式
     */
    private String payMethod;
    /**
     * 应付单id集合
     */
    private List<Long> fscOrderIds;
    /**
     * 附件资料集合
     */
    private List<AttachmentBO> fscAttachmentBOS;
    /**
     * 支付总金额
     */
    private BigDecimal totalAmount;
    /**
     * 当前用户ip
     */
    private String ip;
    /**
     * 付款方的companyId
     */
    private Long payerId;
    /**
     * true为线下支付直接完成；false则调用第三方支付
     */
    private Boolean payConfirmFlag;

    private String redirectUrl;

    private String detailName;

}
