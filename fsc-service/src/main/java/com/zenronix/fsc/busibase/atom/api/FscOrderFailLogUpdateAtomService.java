/*
 * Updates and inserts failed-sync log entries, both through one request type and one response
 * type.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;

/**
 * 功能：失败同步日志处理原子服务
 *
 */
public interface FscOrderFailLogUpdateAtomService {
    FscOrderFailLogUpdateAtomRspBO dealUpdate(FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO);

    /**
     * Takes the same request as dealUpdate.
     */
    FscOrderFailLogUpdateAtomRspBO dealInsert(FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO);
}
