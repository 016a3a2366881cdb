/*
 * Declares one operation that records supplementary order logistics for bills, taking one request
 * and returning one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderSupShipPostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSupShipPostBusiRspBO;

public interface FscBillOrderSupShipPostBusiService {

    /**
     * 补录订单物流信息服务
     */
    FscBillOrderSupShipPostBusiRspBO dealBillOrderSupShipPost(FscBillOrderSupShipPostBusiReqBO fscBillOrderSupShipPostBusiReqBO);
}
