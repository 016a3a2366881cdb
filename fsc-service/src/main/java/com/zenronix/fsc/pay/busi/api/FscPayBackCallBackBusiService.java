/*
 * Declares one call, dealPayBackCallBack, which takes an FscPayBackCallBackBusiServiceReqBO and
 * returns the matching FscPayBackCallBackBusiServiceRspBO, both from busi.bo.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBackCallBackBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackCallBackBusiServiceRspBO;

/**
 * FscPayBackCallBackBusiService: busi/atom service, methods of FscPayBackCallBackBusiServiceImpl.
 */
public interface FscPayBackCallBackBusiService {

    FscPayBackCallBackBusiServiceRspBO dealPayBackCallBack(FscPayBackCallBackBusiServiceReqBO reqBO);
}
