/*
 * Declares one operation that handles a cashier down-pay item request and returns its outcome as a
 * response object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDealCashierDownPayItemBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealCashierDownPayItemBusiRspBO;

public interface FscDealCashierDownPayItemBusiService {
    FscDealCashierDownPayItemBusiRspBO dealCashierDownPayItem(FscDealCashierDownPayItemBusiReqBO fscDealCashierDownPayItemBusiReqBO);
}
