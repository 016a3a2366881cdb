package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;

/**
 * <p>功能：第一个受理状态原子服务</p>
 *
 */
public interface FscOrderStatusStartAtomService {
    /**
     * Handles the first acceptance status, which comes before dealStatusFlow.
     */
    FscOrderStatusStartAtomRspBO dealStatusStart(FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO);

    /**
     * Starts the status flow of a refund order (orderId is the refund id) and stores its new state.
     */
    FscOrderStatusStartAtomRspBO dealRefundStatusStart(FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO);
}
