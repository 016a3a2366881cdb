/*
 * Interface holding a single operation that takes a BusiSubAccountInfoReqBO and hands back a
 * BusiSubAccountInfoRspBO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;

/**
 * Service contract of BusiSubAccountAddServiceImpl.
 */
public interface BusiSubAccountAddService {

    BusiSubAccountInfoRspBO addSubAccount(BusiSubAccountInfoReqBO subAcctInfoBO);
}
