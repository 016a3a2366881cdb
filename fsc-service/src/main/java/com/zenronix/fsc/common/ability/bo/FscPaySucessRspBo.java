/*
 * Carries the result of a successful payment order back to the caller as a serializable data
 * holder. Lombok's @Data generates its getters, setters, equals, hashCode and toString, so it has
 * no behavior of its own. Every field is a String, and which ones get set depends on the payment
 * channel; fields that are never set stay null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

/**
 * @describe: 支付成功响应详情
 */
@Data
public class FscPaySucessRspBo implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds; changing it makes objects
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -4576296171367396692L;
    @DocField("二维码地址url，针对一些返回二维码的支付方式,微信、支付宝等")
    private String qrCodeUrl;

    @DocField("前端重定向地址，如果下单时传入原样返回")
    private String redirectUrl;

    @DocField("下单返回地址类的url，针对一些需要跳转某个地址再支付的支付方式,微信、支付宝，中国工商银行")
    private String webUrl;

    @DocField("下单返回html本身，针对返回html体的支付方式，如支付宝H5支付,微信、支付宝、银联（新一代）")
    private String htmlBody;

    @DocField("后台处理好的入参json串,支付宝、钉钉小程序")
    private String orderInfoStr;

    /**
     * Read together with payResultMsg below, since both describe the same immediate outcome.
     */
    @DocField("支付结果编码，针对即时支付返回编码,所有即时支付")
    private String payResultCode;

    @DocField("支付结果描述，针对即时支付返回编码,所有即时支付")
    private String payResultMsg;

    @DocField("小程序appId（微信公众号，小程序，app下单使用,微信公众号，小程序，微信app）")
    private String appId;

    @DocField("时间戳（微信公众号，小程序，app下单使用）,微信公众号，小程序，微信app")
    private String timeStamp;

    @DocField("随机字符串（微信公众号，小程序，app下单使用）,微信公众号，小程序，微信app")
    private String nonceStr;

    @DocField("prepay_id参数值（微信公众号，小程序，app下单使用）,微信公众号，小程序，微信app")
    private String packageBody;

    @DocField("签名算法（微信公众号，小程序下单使用）,微信公众号，小程序，微信app")
    private String signType;

    @DocField("签名（微信公众号，小程序，app下单使用）,微信公众号，小程序，微信app")
    private String paySign;

    @DocField("商户号(微信app支付需要参数),微信app")
    private String partnerId;

    @DocField("预支付交易会话ID(微信app支付需要参数),翼支付")
    private String prepayId;

    @DocField("翼支付前端唤起支付参数（JSON串）,翼支付")
    private String bestPayJson;

    @DocField("支付中心一码付地址,一码付")
    private String oneCodeUrl;

    /**
     * Used as a pair with postUrl, which gives the address these request parameters go to.
     */
    @DocField("沃支付移动支付请求参数,沃支付移动支付")
    private String postData;

    @DocField("沃支付移动支付请求url,沃支付移动支付")
    private String postUrl;

    @DocField("支付宝小程序唤起支付时所需,支付宝")
    private String tradeNo;

}
