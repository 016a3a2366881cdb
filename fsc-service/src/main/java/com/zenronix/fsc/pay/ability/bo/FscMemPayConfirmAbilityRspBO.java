/*
 * Response for a pay-confirm call: the system payment ID and number, a request URL, a redirect
 * URL, a payment page body and the raw business response text.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class FscMemPayConfirmAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1L;


    /**
     * 系统付款ID
     */
    private Long fscPayId;

    /**
     * 系统付款单号
     */
    private String fscPayNo;

    /**
     * 请求地址
     */
    private String url;

    /**
     * 重定向请求地址
     */
    private String redirectUrl;

    /**
     * 支付页面体
     */
    private String htmlBody;

    /**
     * 业务响应报文
     */
    private String busiRspData;


}
