/*
 * Request for pushing a single payment bill. It holds a settlement ID, a prepayment flag and
 * string fields for the request data, the processed data and a token.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 统一结算推送付款单到共享 入参
 */
@Data
public class FscPushUnifyPayBillBusiReqBO extends FscReqBaseBO {
    /**
     * The isPrePay field below starts as false rather than null, so reading it unset yields false.
     */
    private static final long serialVersionUID = -5214553538416774396L;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 是否预付
     */
    private Boolean isPrePay = false;
    /**
     * 请求的数据
     */
    private String reqData;

    /**
     * 处理后的数据
     */
    private String parseData;

    /**
     * 请求的token
     */
    private String token;

}
