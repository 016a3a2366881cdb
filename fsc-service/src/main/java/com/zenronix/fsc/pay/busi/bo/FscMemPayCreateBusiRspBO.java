/*
 * Holds a created payment's ID and number, plus URL, redirect URL and HTML body strings, with
 * accessors generated by Lombok's @Data.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 会员费支付创建业务响应BO
 */
@Data
public class FscMemPayCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2709276047316359585L;

    private Long fscPayId;

    private String fscPayNo;

    private String url;

    private String redirectUrl;

    private String htmlBody;

}
