/*
 * Service contract for paying a pay bill, with two methods that share one request type and one
 * response type.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;

/**
 * <p>Title: 结算中心-支付单-付款-服务接口-payment-fsc</p>
 * <p>Description: 结算中心-支付单-付款-服务接口-payment-fsc</p>
 */
public interface FscPayConfirmBusiService {

    FscPayConfirmBusiRspBO dealPayConfirm(FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO);

    /**
     * This is the registration variant of dealPayConfirm; because the BO types are the same,
     * callers pick the path only by method name.
     */
    FscPayConfirmBusiRspBO dealPayRegisterConfirm(FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO);
}
