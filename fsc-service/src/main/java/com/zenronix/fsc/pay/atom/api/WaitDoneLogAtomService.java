/*
 * Contract for writing a compensation log entry, using request and response types from the busi.bo
 * package rather than atom.bo.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.busi.bo.WaitDoneLogReqBO;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogRspBO;

public interface WaitDoneLogAtomService {
    /**
    * 补偿日志
    * @param waitDoneLogReqBO
    * @return WaitDoneLogRspBO
    **/
    WaitDoneLogRspBO addWaitDoneLog(WaitDoneLogReqBO waitDoneLogReqBO);
}
