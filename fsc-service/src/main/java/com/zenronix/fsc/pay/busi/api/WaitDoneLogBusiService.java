/*
 * Declares addWaitDoneLog over the same WaitDoneLogReqBO and WaitDoneLogRspBO types that
 * WaitDoneLogAtomServiceImpl.addWaitDoneLog uses.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.WaitDoneLogReqBO;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogRspBO;

/**
 * WaitDoneLogBusiService: busi/atom service, methods of WaitDoneLogBusiServiceImpl.
 */
public interface WaitDoneLogBusiService {

    WaitDoneLogRspBO addWaitDoneLog(WaitDoneLogReqBO waitDoneLogReqBO);
}
