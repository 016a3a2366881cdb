/*
 * Declares the contract for logging failed operations: one method saves a new failure entry and
 * the other modifies an existing one, both using the same request and response types.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiRspBO;

public interface FscOrderFailLogUpdateBusiService {

    /**
     * 处理功能失败日志修改
     *
     * @param fscOrderFailLogUpdateBusiReqBO
     * @return
     */
    FscOrderFailLogUpdateBusiRspBO dealUpdate(FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO);

    /**
     * 处理功能失败日志保存
     *
     * @param fscOrderFailLogUpdateBusiReqBO
     * @return
     */
    FscOrderFailLogUpdateBusiRspBO dealInsert(FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO);

}
