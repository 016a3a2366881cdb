/*
 * Declares the business operation that creates a service fee settlement order from a request
 * object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.JnFscServFeeOrderCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeeOrderCreateBusiRspBO;

/**
 * @program: fsc
 * @description: 售后服务费结算单创建
 **/
public interface JnFscServFeeOrderCreateBusiService {

    /**
     * The response carries an fscOrderId field alongside the inherited base response fields.
     */
    JnFscServFeeOrderCreateBusiRspBO dealFeeCreate(JnFscServFeeOrderCreateBusiReqBO fscServFeeOrderCreateBusiReqBO);
}
