/*
 * Declares payReverse alone, which maps an FscPayReverseBusiReqBO to an FscPayReverseBusiRspBO.
 * Its name lacks the deal prefix that several sibling contracts use.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayReverseBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayReverseBusiRspBO;

/**
 * FscPayReverseBusiService: busi/atom service, methods of FscPayReverseBusiServiceImpl.
 */
public interface FscPayReverseBusiService {

    FscPayReverseBusiRspBO payReverse(FscPayReverseBusiReqBO reqBO);
}
