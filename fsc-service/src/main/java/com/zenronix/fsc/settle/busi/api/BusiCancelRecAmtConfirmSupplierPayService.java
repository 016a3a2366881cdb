/*
 * Declares a cancelRecAmtConfirm operation like that of BusiCancelRecAmtConfirmService, but it
 * takes the supplier cancel request and answers with the base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelRecAmtConfirmSupplierReqBO;

/**
 * Service contract of BusiCancelRecAmtConfirmSupplierPayServiceImpl.
 */
public interface BusiCancelRecAmtConfirmSupplierPayService {

    FscBaseRspBo cancelRecAmtConfirm(BusiCancelRecAmtConfirmSupplierReqBO reqBO);
}
