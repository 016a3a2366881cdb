/*
 * Declares one operation from FscAccountAdvanceDeductBusiReqBO to
 * FscAccountAdvanceDeductBusiRspBO, with no checked exceptions, so failures are unchecked or
 * carried in the response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceDeductBusiRspBO;

/**
 * Service implemented by FscAccountAdvanceDeductBusiServiceImpl.
 */
public interface FscAccountAdvanceDeductBusiService {

    FscAccountAdvanceDeductBusiRspBO dealAccountAdvanceDeduct(FscAccountAdvanceDeductBusiReqBO reqBO);
}
