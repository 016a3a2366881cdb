package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderInfoPushAtomRspBO;

/**
 * 单据公共原子服务——向下游推送单据信息
 */
public interface FscOrderInfoPushAtomService {

    /**
     * 处理推向下游fsc_order_info信息
     *
     * @param fscOrderInfoPushAtomReqBO 推向下游fsc_order_info信息
     * @return 推向下游结果
     */
    FscOrderInfoPushAtomRspBO dealPushFscOrderInfo(FscOrderInfoPushAtomReqBO fscOrderInfoPushAtomReqBO);
}
