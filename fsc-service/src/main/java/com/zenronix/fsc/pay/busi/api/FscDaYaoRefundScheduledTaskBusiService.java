/*
 * Declares one operation for the refund task, whose request and response types add no fields to
 * their base classes.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDaYaoRefundScheduledTaskBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoRefundScheduledTaskBusiRspBo;

public interface FscDaYaoRefundScheduledTaskBusiService {

    /**
     * 处理退款任务
     */
    FscDaYaoRefundScheduledTaskBusiRspBo dealRefundScheduledTask(FscDaYaoRefundScheduledTaskBusiReqBo fscDaYaoRefundScheduledTaskBusiReqBo);
}
