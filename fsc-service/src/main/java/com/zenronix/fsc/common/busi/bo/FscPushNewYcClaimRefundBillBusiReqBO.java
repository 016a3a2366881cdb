/*
 * Request for pushing a claim refund bill, carrying the refund key, the raw request text, its
 * parsed message and a receivable token, all plain strings except the key.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 功能描述：推送索赔退款单 服务入参
 */
@Data
public class FscPushNewYcClaimRefundBillBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5214553538416774396L;
    /**
     * 退款单主键
     */
    private Long refundId;
    /*
        请求参数
     */
    private String reqData;
    /*
        解析之后的报文
     */
    private String parseData;
    /**
     * 应收token
     */
    private String token;
}
