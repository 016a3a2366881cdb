/*
 * Declares the business operation that takes a pushed approval result, given as an order ID and a
 * result string.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.JnFscServFeePushUpdResultBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeePushUpdResultBusiRspBO;

/**
 * @program: fsc
 * @description: 售后服务费审批状态推送接口
 **/
public interface JnFscServFeePushUpdResultBusiService {

    /**
     * The response type adds no fields of its own beyond those inherited from FscRspBaseBO.
     */
    JnFscServFeePushUpdResultBusiRspBO dealUpdResult(JnFscServFeePushUpdResultBusiReqBO busiReqBO);
}
