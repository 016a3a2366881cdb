/*
 * Contract with a single operation that handles an abnormal change of a bill from one request and
 * returns one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillAbnormalChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAbnormalChangeBusiRspBO;

/**
 * Service contract implemented by {@code FscBillAbnormalChangeBusiServiceImpl}.
 */
public interface FscBillAbnormalChangeBusiService {

    FscBillAbnormalChangeBusiRspBO dealAbnormalChange(FscBillAbnormalChangeBusiReqBO busiReqBO);
}
