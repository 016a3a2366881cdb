/*
 * Declares one business operation that transfers an item into a workflow process and adds it to
 * the pending-task flow.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscTransferAndJoinTaskBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscTransferAndJoinTaskBusiRspBO;

public interface FscTransferAndJoinTaskBusiService {
    /**
     * @description: 移送到流程并加入代办流程
     * @return com.zenronix.fsc.bill.busi.extension.bo.FscTransferAndJoinTaskBusiRspBO
     */
    FscTransferAndJoinTaskBusiRspBO transferAndJoinTask(FscTransferAndJoinTaskBusiReqBO reqBO);
}
