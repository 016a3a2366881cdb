package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayUpdateBusiRspBO;

/**
 * 应付单修改接口
 */
public interface FscPayShouldPayUpdateBusiService {

    /**
     * 处理修改应付单
     */
    FscPayShouldPayUpdateBusiRspBO dealShouldPayUpdate(FscPayShouldPayUpdateBusiReqBO fscPayShouldPayUpdateBusiReqBO);
}
