/*
 * Declares one operation, queryDetailRecAmtConfirm, which takes a
 * BusiQueryDetailRecAmtConfirmReqBO and returns a BusiQueryDetailRecAmtConfirmRspBO from the
 * implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailRecAmtConfirmRspBO;

/**
 * Service contract of BusiQueryDetailRecAmtConfirmServiceImpl.
 */
public interface BusiQueryDetailRecAmtConfirmService {

    BusiQueryDetailRecAmtConfirmRspBO queryDetailRecAmtConfirm(BusiQueryDetailRecAmtConfirmReqBO reqBO);
}
