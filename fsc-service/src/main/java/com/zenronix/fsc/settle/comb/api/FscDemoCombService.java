/*
 * Sample service contract that takes an empty request bean and returns a base response bean.
 */
package com.zenronix.fsc.settle.comb.api;

import com.zenronix.fsc.settle.comb.api.bo.FscDemoCombReqBo;
import com.zenronix.fsc.settle.comb.api.bo.FscDemoCombRspBo;

public interface FscDemoCombService {
    /**
     * 明细输入输出demo,运营中心服务
     * @param reqBo
     * @return
     */
    FscDemoCombRspBo demo(FscDemoCombReqBo reqBo);
}
