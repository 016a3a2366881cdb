/*
 * Fetches a supplier list by forwarding this module's request to the user-centre supplier query
 * service, or to a mock service when the switch says so. The switch is read on every call. The
 * mock is keyed by the remote interface's class name, the method-name string and the tenant id.
 * The real path converts the request and the response through a JSON round trip, so only
 * properties whose names match on both classes carry values across.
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
 * 查询供应商信息ServiceImpl
 */
@Service
public class FscDycUmcQuerySupplierListAbilityServiceImpl implements FscDycUmcQuerySupplierListAbilityService {

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private DycUmcQuerySupplierListAbilityService dycUmcQuerySupplierListAbilityService;

    @Override
    public FscDycUmcQuerySupplierListRspBO querySupplierList(FscDycUmcQuerySupplierListReqBO reqBO) {
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO;
        //fscProMockSwitch.isUmc() 为true代表开启真实请求，false代表开启模拟数据
        if(!fscProMockSwitch.isUmc()) {
            // The mock receives the unconverted request and returns the module's own response
            // class, so no conversion runs in this branch.
            fscDycUmcQuerySupplierListRspBO = fscProRpcMockAtomService.rpcMockData(DycUmcQuerySupplierListAbilityService.class.getName(),
                    "querySupplierList", reqBO, FscDycUmcQuerySupplierListRspBO.class, reqBO.getSysTenantId());
        } else {
            // Serializing and re-parsing copies fields by name. A field the target class lacks is
            // dropped, and one the source lacks keeps its default.
            DycUmcQuerySupplierListAbilityReqBO dycUmcQuerySupplierListAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), DycUmcQuerySupplierListAbilityReqBO.class);
            DycUmcQuerySupplierListAbilityRspBO dycUmcQuerySupplierListAbilityRspBO = dycUmcQuerySupplierListAbilityService.querySupplierList(dycUmcQuerySupplierListAbilityReqBO);
            // The remote response's code and contents are passed through without any check here.
            fscDycUmcQuerySupplierListRspBO = JSON.parseObject(JSON.toJSONString(dycUmcQuerySupplierListAbilityRspBO), FscDycUmcQuerySupplierListRspBO.class);
        }
        return fscDycUmcQuerySupplierListRspBO;
    }
}
