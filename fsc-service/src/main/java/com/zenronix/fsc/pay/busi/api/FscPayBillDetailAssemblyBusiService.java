/*
 * Declares one operation, dealPayBillDetail, which takes an FscPayBillDetailAssemblyBusiReqBO
 * named busiReqBO and returns an FscPayBillDetailAssemblyBusiRspBO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBillDetailAssemblyBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillDetailAssemblyBusiRspBO;

/**
 * FscPayBillDetailAssemblyBusiService: busi/atom service, methods of FscPayBillDetailAssemblyBusiServiceImpl.
 */
public interface FscPayBillDetailAssemblyBusiService {

    FscPayBillDetailAssemblyBusiRspBO dealPayBillDetail(FscPayBillDetailAssemblyBusiReqBO busiReqBO);
}
