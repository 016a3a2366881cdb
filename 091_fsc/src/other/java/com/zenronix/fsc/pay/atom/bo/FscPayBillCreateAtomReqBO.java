/*
 * Request data for creating a payment bill, held in Lombok-generated accessors. It names the payer
 * and payee, the payee's bank account, the payment method and channel, and the contract. It
 * carries the linked order ids, should-pay entries, payment item lines and attachments as lists,
 * with the amount as a BigDecimal total. No field is defaulted or validated here, so any field may
 * arrive null.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscPayBillCreateAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;
    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;

    //订单编号
    private String orderNo;

    //付款方ID
    private Long payerId;

    //付款方名称
    private String payerName;

    //付款类型
    private Integer payType;

    //应付类型
    private Integer shouldPayType;

    //收款方标识
    private Long payeeId;
    //收款方名称
    private String payeeName;

    /**
     * The payee's bank details are kept as three free strings, with no format check in this class.
     */
    private String payeeBankAccount;
    private String payeeBankName;
    private String payeeAccountName;
    //支付方式
    private String payMethod;
    //支付渠道
    private String payChannel;
    //订单id
    private List<Long> fscOrderIds;
    //应付集合
    private List<FscShouldPayBO> fscShouldPayBOS;
    //付款明细集合
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    //总金额
    private BigDecimal totalAmount;
    //合同编号
    private String contractNo;
    //合同id
    private Long contractId;
    //付款单关联单id
    private Long payFscOrderId;
    //是否查询审批规则
    private Boolean queryAuditFlag;
    private Integer isOrderInitiate;

    //附件信息
    private List<AttachmentBO> fscAttachmentBOS;
}
