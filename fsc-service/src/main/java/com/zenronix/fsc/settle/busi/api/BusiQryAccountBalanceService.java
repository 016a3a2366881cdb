/*
 * Declares one operation, busiQryAccount, which takes a BusiQryAccountBalanceReqBO and returns a
 * BusiQryAccountBalanceRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryAccountBalanceRspBO;

/**
 * Service contract of BusiQryAccountBalanceServiceImpl.
 */
public interface BusiQryAccountBalanceService {

    BusiQryAccountBalanceRspBO busiQryAccount(BusiQryAccountBalanceReqBO busiQryAccountReqBO);
}
