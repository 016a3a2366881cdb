/*
 * Declares one operation, queryMainAcct, which takes a BusiQueryMainAcctReqBO and returns a
 * BusiQueryMainAcctRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryMainAcctReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryMainAcctRspBO;

/**
 * Service contract of BusiQueryMainAcctServiceImpl.
 */
public interface BusiQueryMainAcctService {

    BusiQueryMainAcctRspBO queryMainAcct(BusiQueryMainAcctReqBO busiQueryMainAcctReqBO);
}
