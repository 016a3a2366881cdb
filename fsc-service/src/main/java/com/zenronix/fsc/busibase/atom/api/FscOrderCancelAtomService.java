/*
 * One call that handles cancellation status for an order, taking FscOrderCancelAtomReqBO and
 * returning FscOrderCancelAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;

/**
 * 功能：订单取消原子服务
 *
 */
public interface FscOrderCancelAtomService {
    FscOrderCancelAtomRspBO dealCancelStatus(FscOrderCancelAtomReqBO fscOrderCancelAtomReqBO);
}
