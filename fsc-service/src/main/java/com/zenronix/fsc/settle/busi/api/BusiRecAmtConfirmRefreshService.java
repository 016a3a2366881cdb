/*
 * Declares one operation, process, which takes a BusiRecAmtConfirmRefreshReqBO and returns the
 * shared FscBaseRspBo rather than a type of its own.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiRecAmtConfirmRefreshReqBO;

/**
 * Service contract of BusiRecAmtConfirmRefreshServiceImpl.
 */
public interface BusiRecAmtConfirmRefreshService {

    FscBaseRspBo process(BusiRecAmtConfirmRefreshReqBO reqBO);
}
