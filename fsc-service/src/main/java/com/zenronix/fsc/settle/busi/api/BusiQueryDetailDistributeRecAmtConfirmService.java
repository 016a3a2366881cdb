/*
 * Declares one operation, queryDetailDistributeRecAmtConfirm, which takes a
 * BusiQueryDetailDistributeRecAmtConfirmReqBO and returns the matching
 * BusiQueryDetailDistributeRecAmtConfirmRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailDistributeRecAmtConfirmReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailDistributeRecAmtConfirmRspBO;

/**
 * Service contract of BusiQueryDetailDistributeRecAmtConfirmServiceImpl.
 */
public interface BusiQueryDetailDistributeRecAmtConfirmService {

    BusiQueryDetailDistributeRecAmtConfirmRspBO queryDetailDistributeRecAmtConfirm(BusiQueryDetailDistributeRecAmtConfirmReqBO reqBO);
}
