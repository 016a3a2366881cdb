/*
 * Holds the parameters of a payment request as a Lombok data bean: channel and method, the order
 * ids or payable id being paid, the total amount, payer and payee, per-order pay items,
 * attachments and client details such as ip and redirect address. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, so the class has no logic of its own.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支付相关
 *
 */
@Data
public class FscPayBillAtomReqBO extends FscReqBaseBO {


    /**
     * Kept fixed so that Java serialization treats older and newer forms of this class as
     * compatible.
     */
    private static final long serialVersionUID = 1784135308744528733L;
    // 支付渠道
    private String payChannel;
    // 支付方式
    private String payMethod;
    // 订单id
    private List<Long> fscOrderIds;
    // 附件信息
    private List<AttachmentBO> fscAttachmentBOS;
    // 总费用
    private BigDecimal totalAmount;
    // ip
    private String ip;
    // 付款方id
    private Long payerId;
    // 收款方id
    private Long payeeId;
    // 支付到账确认标识
    private Boolean payConfirmFlag;
    // 重定向地址
    private String redirectUrl;
    // 付款详情
    private String detailName;
    // 密码
    private String password;
    //支付类型
    private Integer payType;
    //操作类型
    private Integer operType;
    //是否自动申请发票
    private Integer isAutoApplyInvoice;
    //应付单
    private Long shouldPayId;
    // 支付单号
    private String payNo;
    //付款明细列表
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    //是否app支付
    private Integer isAppPay;
    //ip地址
    private String ipUrl;
}
