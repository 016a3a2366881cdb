/*
 * Declares one add operation that takes the Xbj RecAmtConfirm request and answers with the base
 * respCode and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddRecAmtConfirmXbjReqBO;

/**
 * Service contract of BusiAddRecAmtConfirmXbjServiceImpl.
 */
public interface BusiAddRecAmtConfirmXbjService {

    FscBaseRspBo add(BusiAddRecAmtConfirmXbjReqBO reqBO);
}
