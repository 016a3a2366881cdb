/*
 * Contract with a single call that takes a sub-account management request and returns the matching
 * response object.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiSubAcctManageReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctManageRspBO;

/**
 * Service contract of BusiSubAcctManageServiceImpl, BusiSubAcctManageServiceImpl.
 */
public interface BusiSubAcctManageService {

    BusiSubAcctManageRspBO subAcctManage(BusiSubAcctManageReqBO busiSubAcctManageReqBO);
}
