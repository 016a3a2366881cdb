/*
 * One method, dealMailOper, from FscBillMailOperBusiReqBO to FscBillMailOperBusiRspBO, with no
 * checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiRspBO;

/**
 * Service implemented by FscBillMailOperBusiServiceImpl.
 */
public interface FscBillMailOperBusiService {

    FscBillMailOperBusiRspBO dealMailOper(FscBillMailOperBusiReqBO reqBO);
}
