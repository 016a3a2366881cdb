/*
 * Declares the business contract that creates an outside payment record from a request object and
 * returns a response object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscCreateOutPayRecordBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreateOutPayRecordBusiRspBO;

public interface FscCreateOutPayRecordBusiService {
    FscCreateOutPayRecordBusiRspBO createOutPayRecord(FscCreateOutPayRecordBusiReqBO reqBo);
}
