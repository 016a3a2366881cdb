/*
 * Declares one business operation that applies a change to a bill recorded as abnormal and returns
 * its response.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscBillAbnormalChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscBillAbnormalChangeBusiRspBO;

public interface FscBillAbnormalChangeBusiService {
    /**
     * @description: 账单异常单变更
     */
    FscBillAbnormalChangeBusiRspBO dealAbnormalChange(FscBillAbnormalChangeBusiReqBO reqBO);
}
