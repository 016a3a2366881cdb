/*
 * Runs the finance module's supplier information list query through the injected
 * UmcSupplierInfoQryListAbilityService, or through mock data when the UMC mock switch is off. The
 * real path converts the request by a JSON round trip, calls supplierInfoQryList and converts the
 * response back the same way.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSupplierInfoQryListAbilityService;
import com.zenronix.umc.supplier.ability.api.UmcSupplierInfoQryListAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商家信息列表查询能力接口Service
 **/
@Service
public class FscUmcSupplierInfoQryListAbilityServiceImpl implements FscUmcSupplierInfoQryListAbilityService {

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private UmcSupplierInfoQryListAbilityService umcSupplierInfoQryListAbilityService;

    @Override
    public FscUmcSupplierInfoQryListRspBO qrySupplierList(FscUmcSupplierInfoQryListReqBO requestBO) {
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO;
        // The mock is keyed by the remote interface name and "supplierInfoQryList", takes the
        // finance-side request directly and returns the finance-side type. No conversion happens
        // on this path.
        if (!fscProMockSwitch.isUmc()) {
            fscUmcSupplierInfoQryListRspBO = fscProRpcMockAtomService.rpcMockData(UmcSupplierInfoQryListAbilityService.class.getName(), "supplierInfoQryList", requestBO, FscUmcSupplierInfoQryListRspBO.class);
        } else {
            // Values move between the two request types by matching JSON property names, so a
            // field that exists on only one side is lost without any error.
            UmcSupplierInfoQryListAbilityReqBO umcSupplierInfoQryListAbilityReqBO = JSON.parseObject(JSON.toJSONString(requestBO), UmcSupplierInfoQryListAbilityReqBO.class);
            UmcSupplierInfoQryListAbilityRspBO umcSupplierInfoQryListAbilityRspBO = umcSupplierInfoQryListAbilityService.supplierInfoQryList(umcSupplierInfoQryListAbilityReqBO);
            // No response-code check is made. A failed remote result is returned to the caller as
            // a normal response carrying the remote code.
            fscUmcSupplierInfoQryListRspBO = JSON.parseObject(JSON.toJSONString(umcSupplierInfoQryListAbilityRspBO), FscUmcSupplierInfoQryListRspBO.class);
        }
        return fscUmcSupplierInfoQryListRspBO;
    }
}
