/*
 * Carries one payment request: a list of PayInfoItemBO lines plus header values such as type,
 * channel, method, totals and attachments. Lombok's @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class PayBo implements Serializable {
    /**
     * The count and total fields below are plain fields. Nothing in this class derives them from
     * this list or checks them against it.
     */
    private List<PayInfoItemBO> payInfoItemList;
    private Integer payType;            // 支付方式
    private Integer payChannel;         // 支付渠道
    private Integer payMethod;          //支付方式
    private Integer payOrderType;       // 支付单类型
    private Long payOrderTypeNum;       //付款单类型数量
    private BigDecimal payAmount;       //付款单总金额
    private Long payItemNum;            //支付明细数量
    private BigDecimal payItemTotalAmount;  //支付明细中总支付金额
    private Integer isAppPay;           //是否来自于app支付
    private Boolean payConfirmFlag;     //支付是否需要对账确认
    private String redirectUrl;         //h5支付跳转的匹配路径
    private String detailName;          //支付详细通知名称
    private String isSecondPay;         // 是否二次支付
    private List<AttachmentBO> fscAttachmentBOS;  // 附件列表

}
