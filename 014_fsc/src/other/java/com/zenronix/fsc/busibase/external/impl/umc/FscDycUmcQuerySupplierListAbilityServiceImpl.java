/*
 * Runs the finance module's supplier-list query through the injected
 * DycUmcQuerySupplierListAbilityService, or through the mock data service when the UMC mock switch
 * is off. On the real path, the request is converted to the remote request type by a JSON round
 * trip, the remote service is called, and the response is converted back the same way.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscDycUmcQuerySupplierListAbilityService;
import com.zenronix.umc.supplier.ability.api.DycUmcQuerySupplierListAbilityService;
import com.zenronix.umc.supplier.ability.bo.DycUmcQuerySupplierListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcQuerySupplierListAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商家信息查询Service
 **/
@Service
public class FscDycUmcQuerySupplierListAbilityServiceImpl implements FscDycUmcQuerySupplierListAbilityService {

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private DycUmcQuerySupplierListAbilityService djjzUmcQuerySupplierListAbilityService;

    @Override
    public FscDycUmcQuerySupplierListRspBO querySupplierList(FscDycUmcQuerySupplierListReqBO requestBO) {
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO;
        // When isUmc() returns false the remote service is not called. The mock service is keyed
        // by the remote interface's class name plus "querySupplierList", receives the finance-side
        // request as is and returns the finance-side response type, so nothing is converted on
        // this path.
        if (!fscProMockSwitch.isUmc()) {
            fscDycUmcQuerySupplierListRspBO = fscProRpcMockAtomService.rpcMockData(DycUmcQuerySupplierListAbilityService.class.getName(), "querySupplierList", requestBO, FscDycUmcQuerySupplierListRspBO.class);
        } else {
            // The JSON round trip copies values by matching property names, and a field with no
            // same-named counterpart in the target type is silently dropped. Renaming a field on
            // either side therefore breaks the mapping without a compile error.
            DycUmcQuerySupplierListAbilityReqBO djjzUmcQuerySupplierListAbilityReqBO = JSON.parseObject(JSON.toJSONString(requestBO), DycUmcQuerySupplierListAbilityReqBO.class);
            DycUmcQuerySupplierListAbilityRspBO djjzUmcQuerySupplierListAbilityRspBO = djjzUmcQuerySupplierListAbilityService.querySupplierList(djjzUmcQuerySupplierListAbilityReqBO);
            // The remote response code is not checked here. Whatever code the remote service
            // returned reaches the caller inside the converted response.
            fscDycUmcQuerySupplierListRspBO = JSON.parseObject(JSON.toJSONString(djjzUmcQuerySupplierListAbilityRspBO), FscDycUmcQuerySupplierListRspBO.class);
        }
        return fscDycUmcQuerySupplierListRspBO;
    }
}
