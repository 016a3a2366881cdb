/*
 * Declares one operation that updates a special refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundUpdateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderSpecialRefundUpdateBusiServiceImpl}.
 */
public interface FscBillOrderSpecialRefundUpdateBusiService {

    /**
     * Takes the SpecialRefundUpdate request BO and returns its matching response BO.
     */
    FscBillOrderSpecialRefundUpdateBusiRspBO dealSpecialRefundUpdate(FscBillOrderSpecialRefundUpdateBusiReqBO reqBO);
}
