/*
 * Declares a second refund-update contract that sits beside FscBillOrderRefundUpdateBusiService.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderNewRefundUpdateBusiServiceImpl}.
 */
public interface FscBillOrderNewRefundUpdateBusiService {

    /**
     * It has the same method name and BO types as the other dealRefundUpdate, so the route depends
     * on which interface is called.
     */
    FscBillOrderRefundUpdateBusiRspBO dealRefundUpdate(FscBillOrderRefundUpdateBusiReqBO reqBO);
}
