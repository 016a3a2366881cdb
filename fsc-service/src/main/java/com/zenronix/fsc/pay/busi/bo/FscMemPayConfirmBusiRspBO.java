/*
 * Response returning the created pay id and number, plus url, redirect url, html body and raw
 * response data strings, on top of FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 会员费付款确认业务响应BO
 */
@Data
public class FscMemPayConfirmBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscPayId;

    private String fscPayNo;

    private String url;

    private String redirectUrl;

    private String htmlBody;

    private String busiRspData;
}
