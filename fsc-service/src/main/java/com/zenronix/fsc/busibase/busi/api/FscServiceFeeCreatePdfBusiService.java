/*
 * One-method contract that maps a service-fee PDF request object to a response object; nothing
 * else is declared.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscServiceFeeCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscServiceFeeCreatePdfBusiRspBO;

public interface FscServiceFeeCreatePdfBusiService {


    FscServiceFeeCreatePdfBusiRspBO createServiceFeePdf(FscServiceFeeCreatePdfBusiReqBO fscServiceFeeCreatePdfBusiReqBO);
}
