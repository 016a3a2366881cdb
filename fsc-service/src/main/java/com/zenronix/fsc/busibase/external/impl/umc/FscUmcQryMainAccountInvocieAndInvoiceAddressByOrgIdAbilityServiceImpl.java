/*
 * Looks up a supplier organisation's main-account default invoice details and receiving address
 * through the user-centre services. The request is converted once into the first service's request
 * class and used by both paths. In mock mode the stored response is returned as is. In real mode
 * the request is converted again to a second service's request class and that service is called.
 * Its response is mapped back into the first service's response class, and the code is checked. A
 * single JSON conversion at the end turns whichever response was produced into this module's
 * response class.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.dyc.umc.service.domainservice.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdService;
import com.zenronix.dyc.umc.service.domainservice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBo;
import com.zenronix.dyc.umc.service.domainservice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
/**
 * 根据供应商查询主账号默认开票信息和收票地址 ServiceImpl
 */
@Service
public class FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl implements FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService {

    /**
     * Used only for the debug dumps of the outgoing request and the incoming response in the real
     * branch.
     */
    private static final Logger log = LoggerFactory.getLogger(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    /**
     * This is the service actually called in the real branch. The request and response are
     * translated to and from its own classes.
     */
    @Autowired
    private UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService umcQryMainAccountInvocieAndAddressByOrgIdAbilityService;

    /**
     * 根据供应商查询主账号默认开票信息和收货地址
     */
    @Override
    public FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO qryMain(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO reqBO) {
        // Converting before the branch means the mock is handed the user-centre request shape,
        // unlike a call that passes the module's own request.
        UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO.class);
        UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO;
        //fscProMockSwitch.isUmc() 为true代表开启真实请求，false代表开启模拟数据
        if(!fscProMockSwitch.isUmc()) {
            // The mock is keyed by the first service's interface name and method, not the service
            // called in the real branch. Its result skips the response-code check below.
            umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO = fscProRpcMockAtomService.rpcMockData(UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.class.getName(),
                    "qryMainAccountInvocieAndInvoiceAddressByOrgId", umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO, UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.class, reqBO.getSysTenantId());
        } else {
            // The guard avoids serializing the request when debug logging is off.
            // WriteMapNullValue keeps null fields in the dump, so missing values show up
            // explicitly.
            if(log.isDebugEnabled()){
                log.debug("查询默认发票和地址入参：{}", JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO, SerializerFeature.WriteMapNullValue));
            }
            // The second JSON round trip exists because the called service takes a different
            // request class. Only properties with the same names reach it.
            UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO
                    =JSON.parseObject(JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO), UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO.class);

            UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO umcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO
                    = umcQryMainAccountInvocieAndAddressByOrgIdAbilityService.qryMainAccountInvocieAndAddressByOrgId(umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO);
            // Mapping back to the first service's response type lets the code check and the final
            // conversion treat both branches alike.
            umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO
                    =JSON.parseObject(JSON.toJSONString(umcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO), UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.class);
            if(log.isDebugEnabled()){
                log.debug("查询默认发票和地址出参：{}", JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO, SerializerFeature.WriteMapNullValue));
            }
            // Any response code other than "0000" yields a new, empty response object. The remote
            // error's code and message are not copied to the caller.
            if(!"0000".equals(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.getRespCode())) {
                return new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO();
            }
        }
        // Both branches end here. Fields are matched by name into the module's response class, and
        // properties it does not declare are dropped.
        return JSON.parseObject(JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO), FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.class);
    }

    @Autowired
    private UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdService umcQryMainAccountInvocieAndInvoiceAddressByOrgIdService;
}
