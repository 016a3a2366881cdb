/*
 * Contract with one mail operation mapping an FscBillMailOperBusiReqBO to an
 * FscBillMailOperBusiRspBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscBillMailOperBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscBillMailOperBusiRspBO;

/**
 * Written from its callers in com.zenronix.fsc.service.
 */
public interface FscBillMailOperBusiService {

    FscBillMailOperBusiRspBO dealMailOper(FscBillMailOperBusiReqBO reqBO);
}
