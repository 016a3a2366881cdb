package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 退款回调--回调内容 BO
 */
@Data
public class FscPayRefundCallbackContentBO implements Serializable {
    /**
     * The class crosses process boundaries via Java serialization, so this fixed id keeps callback
     * payloads readable across builds; changing it makes previously serialized instances fail to
     * deserialize. All amounts and times stay strings as received, so parsing and unit handling
     * fall to the consumer.
     */
    private static final long serialVersionUID = -8885501455199908549L;

    //响应码编码，10000=成功，20000=失败,10001=处理中
    private String resultCode;
    //响应信息
    private String resultMsg;
    //请求来源渠道编码 10-web 00-app 4-微信 P阿波罗
    private String reqWay;
    //fsc订单号
    private String outOrderId;
    //支付平台支付方式 10-网银 00-账户支付 01-信用支付 常用值 宝付-C网关：70-网上银行 72-快捷 宝付-无需授权：74-宝付无需授权风控 阿波罗：3-银联
    private String payMethod;
    //支付平台支付方式名称
    private String payMethodName;
    //支付机构编码 账户支付-10  商家支付-11  H5网银-70  和包快捷-72
    private String paymentInsId;
    //支付机构名称
    private String paymentInsName;
    //订单金额，返回单位为分
    private String totalFee;
    //实际金额
    private String realFee;
    //订单备注
    private String remark;
    //交易支付时间
    private String tradeTime;
    //支付流水号，fsc系统支付成功时生成
    private String transactionsId;
    //订单来源编号
    private String createOperId;
    //商户号
    private String merchantId;
    //商户名称
    private String merchantName;

    //退款id
    private String refundOrderId;

    //交易支付通知记录id
    private String payNotifyTransId;

    //固定传账户支付：5,2
    private String orderAttrValue1;
    //CNY人民币--只针对跨境支付 非必传
    private String orderAttrValue2;

    //CNY人民币--只针对跨境支付 非必传
    private String orderAttrValue3;

    //支付机构支付成功后返回的参数
    private String paymentInsReturnData;

    //支付主订单编号
    private String payOrderId;
}
