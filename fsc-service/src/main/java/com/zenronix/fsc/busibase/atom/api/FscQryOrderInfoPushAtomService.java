package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomRspBO;

/**
 * 单据公共原子服务——查询推向下游的单据信息
 */
public interface FscQryOrderInfoPushAtomService {

    /**
     * 查询推向下游fsc_order_info信息
     *
     * @param reqBO 查询请求参数
     * @return 查询结果
     */
    FscQryOrderInfoPushAtomRspBO qryOrderInfoPush(FscQryOrderInfoPushAtomReqBO reqBO);
}
