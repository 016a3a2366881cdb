/*
 * Response to a payment progress check, holding the payment order's status, trade time, payment
 * method, payment institution, merchant and amounts; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscCheckPaymentProgressAbilityRspBo extends FscRspBaseBO {

    @DocField("支付订单")
    private String payOrderId;

    /**
     * A 14-digit yyyyMMddHHmmss string kept as text, so callers must parse it themselves.
     */
    @DocField("交易时间 格式：20181031094745")
    private String tradeTime;

    /**
     * A plain string rather than an enum, so checks must match these four codes exactly.
     */
    @DocField("支付状态 SUCCESS：支付成功，PAYING：用户支付中 ,FAIL：未支付或支付失败，CLOSED：订单被关闭")
    private String payStatus;

    @DocField("支付状态描述，非支付成功时必须返回")
    private String payStatusMsg;

    @DocField("支付机构流水id")
    private String payNotifyTransId;

    @DocField("支付方式，如果支付成功会带出")
    private String payMethod;

    @DocField("支付方式名称")
    private String payMethodName;

    @DocField("支付机构ID")
    private String paymentInsId;

    @DocField("支付机构名称")
    private String paymentInsName;

    @DocField("创建者ip")
    private String createOperId;

    @DocField("商户id")
    private String merchantId;

    @DocField("商户名称")
    private String merchantName;

    @DocField("支付中心订单id")
    private String orderId;

    @DocField("外部订单id")
    private String outOrderId;

    @DocField("备注")
    private String outRemark;

    @DocField("接入方式")
    private String reqWay;

    /**
     * Integer hundredths of the unit kept as text, so "1050" stands for 10.50.
     */
    @DocField("总金额，单位：分")
    private String totalFee;

    @DocField("已退款金额，单位：分")
    private String refundedFee;

    @DocField("页面返回描述")
    private String pageReturnDescription;

}
