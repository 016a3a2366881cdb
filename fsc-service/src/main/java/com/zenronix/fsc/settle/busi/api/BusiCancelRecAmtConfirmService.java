/*
 * Declares one operation, cancelRecAmtConfirm, that takes a RecAmtConfirm cancel request and
 * answers with the base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelRecAmtConfirmReqBO;

/**
 * Service contract of BusiCancelRecAmtConfirmServiceImpl.
 */
public interface BusiCancelRecAmtConfirmService {

    FscBaseRspBo cancelRecAmtConfirm(BusiCancelRecAmtConfirmReqBO reqBO);
}
