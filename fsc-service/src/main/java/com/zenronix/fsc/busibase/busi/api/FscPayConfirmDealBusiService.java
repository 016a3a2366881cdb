/*
 * Declares one payment-confirmation operation; its request and response types end in Bo, not BO.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscPayConfirmDealBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscPayConfirmDealBusiRspBo;

/**
 * FscPayConfirmDealBusiService
 */
public interface FscPayConfirmDealBusiService {

    FscPayConfirmDealBusiRspBo payConfirm(FscPayConfirmDealBusiReqBo reqBo);
}
