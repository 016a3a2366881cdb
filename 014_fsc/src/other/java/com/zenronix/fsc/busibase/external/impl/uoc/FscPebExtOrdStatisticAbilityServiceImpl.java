/*
 * Fetches order statistics from the injected PebExtOrdStatisticAbilityService, converting request
 * and response between finance and remote types by JSON round trips. Here the mock switch is read
 * through isUoc() rather than isUmc(), so this adapter's mock setting is controlled separately
 * from the UMC adapters.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtOrdStatisticAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrdStatisticAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrdStatisticAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description : 订单统计信息查询 接口实现
 */
@Service
public class FscPebExtOrdStatisticAbilityServiceImpl implements FscPebExtOrdStatisticAbilityService {

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private PebExtOrdStatisticAbilityService pebExtOrdStatisticAbilityService;


    @Override
    public FscPebExtOrdStatisticRspBO queryOrdStatisticInfo(FscPebExtOrdStatisticReqBO requestBO) {
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO;
        // When isUoc() is false, the mock service gets the finance request and returns the finance
        // response type. It is keyed by the remote interface's class name and
        // "queryOrdStatisticInfo".
        if (!fscProMockSwitch.isUoc()) {
            fscPebExtOrdStatisticRspBO = fscProRpcMockAtomService.rpcMockData(PebExtOrdStatisticAbilityService.class.getName(), "queryOrdStatisticInfo", requestBO, FscPebExtOrdStatisticRspBO.class);
        } else {
            // Only properties whose JSON names match on both types are carried across. Unmatched
            // ones are dropped silently.
            PebExtOrdStatisticAbilityReqBO pebExtOrdStatisticAbilityReqBO = JSON.parseObject(JSON.toJSONString(requestBO), PebExtOrdStatisticAbilityReqBO.class);
            PebExtOrdStatisticAbilityRspBO pebExtOrdStatisticAbilityRspBO = pebExtOrdStatisticAbilityService.queryOrdStatisticInfo(pebExtOrdStatisticAbilityReqBO);
            // The response is returned without checking its response code.
            fscPebExtOrdStatisticRspBO = JSON.parseObject(JSON.toJSONString(pebExtOrdStatisticAbilityRspBO), FscPebExtOrdStatisticRspBO.class);
        }
        return fscPebExtOrdStatisticRspBO;
    }
}
