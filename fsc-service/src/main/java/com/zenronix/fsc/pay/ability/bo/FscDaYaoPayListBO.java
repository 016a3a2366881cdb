/*
 * Holds one payable row: the payable ID, the source document's type, ID and number, the amount due
 * and the amount received, payer and payee, creator, payment method, and the collection and
 * write-off states. Lombok @Data generates accessors, equals, hashCode and toString from every
 * field. Implementing Serializable with a fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 应付bo
 *
 */
@Data
public class FscDaYaoPayListBO implements Serializable {
    private static final long serialVersionUID = -7990001306606696553L;

    @DocField("收款单号或者退款申请单号")
    private String orderNo;

    @DocField("应付ID")
    private Long shouldPayId;

    /**
     * Codes 1 to 4 stand for order, general settlement, transaction service fee settlement and
     * platform usage fee settlement. For code 1, objectNo carries an order number; for the others,
     * a settlement number.
     */
    @DocField("单据类型 1：订单 2：通用结算单 3：成交服务费结算单 4：平台使用费结算单")
    private Integer objectType;

    /**
     * Display text for objectType. Nothing in this class keeps the two in step, and the same holds
     * for the other Str fields.
     */
    @DocField("单据类型 1：订单 2：通用结算单 3：成交服务费结算单 4：平台使用费结算单")
    private String objectTypeStr;

    @DocField("单据id")
    private Long objectId;

    @DocField("单据编码  根据单据类型传订单编号或者结算单号")
    private String objectNo;

    @DocField("收款状态")
    private Integer payState;

    @DocField("收款状态转义")
    private String payStateStr;

    @DocField("单据金额")
    private BigDecimal shouldPayAmount;

    @DocField("收款金额")
    private BigDecimal paidAmount;

    @DocField("付款方ID")
    private Long payerId;

    @DocField("付款方名称")
    private String payerName;

    @DocField("收款方ID")
    private Long payeeId;

    @DocField("收款方名称")
    private String payeeName;

    @DocField("收款时间")
    private Date payTime;

    @DocField("创建人ID")
    private Long createId;

    @DocField("创建人名称")
    private String createName;

    @DocField("创建时间")
    private Date createTime;

    @DocField("付款方式")
    private Integer payType;

    @DocField("付款方式转义")
    private String payTypeStr;

    @DocField("核销状态")
    private Integer writeOffState;

    @DocField("核销状态转义")
    private String writeOffStateStr;

    private Long orderId;

    private Long fscOrderId;
}
