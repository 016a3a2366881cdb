/*
 * Declares dealPayBillBySaleCreate over the FscPayBillCreateBusiReqBO and
 * FscPayBillCreateBusiRspBO types, whose names lack the BySale part of the interface name.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;

/**
 * FscPayBillCreateBySaleBusiService: busi/atom service, methods of FscPayBillCreateBySaleBusiServiceImpl.
 */
public interface FscPayBillCreateBySaleBusiService {

    FscPayBillCreateBusiRspBO dealPayBillBySaleCreate(FscPayBillCreateBusiReqBO busiReqBO);
}
