/*
 * Declares two operations on the same request type. dealMemPayCreate returns an
 * FscMemPayCreateBusiRspBO, while handleNoPay returns nothing and also takes an FscMemPayInfoPO
 * record.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscMemPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscMemPayCreateBusiRspBO;
import com.zenronix.fsc.po.FscMemPayInfoPO;

/**
 * FscMemPayCreateBusiService: busi/atom service, methods of FscMemPayCreateBusiServiceImpl.
 */
public interface FscMemPayCreateBusiService {

    FscMemPayCreateBusiRspBO dealMemPayCreate(FscMemPayCreateBusiReqBO reqBO);

    void handleNoPay(FscMemPayCreateBusiReqBO reqBO, FscMemPayInfoPO fscMemPayInfoPO);
}
