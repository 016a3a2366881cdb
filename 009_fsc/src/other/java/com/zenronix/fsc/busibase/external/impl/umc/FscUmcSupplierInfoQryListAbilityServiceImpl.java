/*
 * Supplier information list query that either returns mock data or calls the user-centre list
 * service. It converts the request and response between the two modules' classes by serializing to
 * JSON and parsing back. The mock switch is consulted per call, so flipping it takes effect on the
 * next request without any state held in this class.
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
 * 查询供应商列表
 */
@Service
public class FscUmcSupplierInfoQryListAbilityServiceImpl implements FscUmcSupplierInfoQryListAbilityService {

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private UmcSupplierInfoQryListAbilityService umcSupplierInfoQryListAbilityService;

    @Override
    public FscUmcSupplierInfoQryListRspBO qrySupplierList(FscUmcSupplierInfoQryListReqBO reqBO) {
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO;
        //fscProMockSwitch.isUmc() 为true代表开启真实请求，false代表开启模拟数据
        if(!fscProMockSwitch.isUmc()) {
            // Here the mock key is the real interface's name plus the literal method name it calls
            // below. A rename of that remote method would have to be mirrored in this string.
            fscUmcSupplierInfoQryListRspBO = fscProRpcMockAtomService.rpcMockData(UmcSupplierInfoQryListAbilityService.class.getName(),
                    "supplierInfoQryList", reqBO, FscUmcSupplierInfoQryListRspBO.class, reqBO.getSysTenantId());
        } else {
            // Conversion depends on the two request classes sharing property names. A renamed
            // field silently arrives empty rather than failing.
            UmcSupplierInfoQryListAbilityReqBO umcSupplierInfoQryListAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), UmcSupplierInfoQryListAbilityReqBO.class);
            UmcSupplierInfoQryListAbilityRspBO umcSupplierInfoQryListAbilityRspBO = umcSupplierInfoQryListAbilityService.supplierInfoQryList(umcSupplierInfoQryListAbilityReqBO);
            // Whatever the remote call returns, including an error response, is converted and
            // returned as is.
            fscUmcSupplierInfoQryListRspBO = JSON.parseObject(JSON.toJSONString(umcSupplierInfoQryListAbilityRspBO), FscUmcSupplierInfoQryListRspBO.class);
        }
        return fscUmcSupplierInfoQryListRspBO;
    }
}
