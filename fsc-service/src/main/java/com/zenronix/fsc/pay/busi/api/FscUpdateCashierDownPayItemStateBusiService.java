/*
 * Declares one operation that updates a cashier down-pay item's state from a request object and
 * returns the outcome as a response.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiRspBO;

public interface FscUpdateCashierDownPayItemStateBusiService {
    FscUpdateCashierDownPayItemStateBusiRspBO updateCashierDownPayItemState(FscUpdateCashierDownPayItemStateBusiReqBO fscUpdateCashierDownPayItemStateBusiReqBO);
}
