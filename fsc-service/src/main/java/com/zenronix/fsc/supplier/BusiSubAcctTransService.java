/*
 * Contract with a single call that takes a sub-account transfer request and returns the matching
 * response object.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiSubAcctTransReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctTransRspBO;

/**
 * Service contract of BusiSubAcctTransServiceImpl, BusiSubAcctTransServiceImpl.
 */
public interface BusiSubAcctTransService {

    BusiSubAcctTransRspBO subAcctTransfer(BusiSubAcctTransReqBO busiSubAcctTransReqBO);
}
