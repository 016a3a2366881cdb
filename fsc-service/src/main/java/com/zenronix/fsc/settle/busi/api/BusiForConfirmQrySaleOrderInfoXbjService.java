/*
 * Declares one query operation that takes the Xbj sale order request for confirmation and returns
 * the list response type BusiForConfirmQrySaleOrderXbjListRspBO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQrySaleOrderInfoXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQrySaleOrderXbjListRspBO;

/**
 * Service contract of BusiForConfirmQrySaleOrderInfoXbjServiceImpl.
 */
public interface BusiForConfirmQrySaleOrderInfoXbjService {

    BusiForConfirmQrySaleOrderXbjListRspBO query(BusiForConfirmQrySaleOrderInfoXbjReqBO reqBO);
}
