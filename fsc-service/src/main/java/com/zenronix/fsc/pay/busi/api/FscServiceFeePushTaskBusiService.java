/*
 * Declares two service-fee push operations that return one response type: a scheduled task entry
 * and a direct push.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePushTaskBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePushTaskBusiRspBO;

public interface FscServiceFeePushTaskBusiService {
    /**
     * 服务费支付完成推送定时器
     */
    FscServiceFeePushTaskBusiRspBO dealServiceFeePushTask(FscServiceFeePushTaskBusiReqBO fscServiceFeePushTaskBusiReqBO);

    /**
     * Takes the external ESB push request instead of the task request.
     */
    FscServiceFeePushTaskBusiRspBO dealServiceFeePush(FscEsbPushServiceFeeExternalReqBO fscServiceFeePushTaskBusiReqBO);
}
