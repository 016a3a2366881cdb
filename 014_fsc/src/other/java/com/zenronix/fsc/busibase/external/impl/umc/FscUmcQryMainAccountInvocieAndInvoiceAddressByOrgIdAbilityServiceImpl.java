/*
 * Fetches the main account's default invoice and invoice address for an organisation from a UMC
 * ability service and returns them as the finance module's response type. The request is converted
 * to the remote type before the switch, so both the mock path and the real path work on the remote
 * request and response types, and one conversion at the end serves both. Only the real call is
 * logged and checked: a response code other than "0000" becomes a FscBusinessException carrying
 * the remote description.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.umc.general.ability.api.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @className : FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl
 * @description : 查询默认地址和发票 接口实现
 */
@Service
public class FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl implements FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    @Override
    public FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO qryMain(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO) {
        // Converting before the switch means the mock data service receives the remote request
        // type. The supplier-list adapters instead hand the mock the finance-side request.
        UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO = JSON.parseObject(JSON.toJSONString(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO), UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO.class);
        UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO;
        if (!fscProMockSwitch.isUmc()) {
            // Mock results skip the response-code check below. A mock entry holding a failing code
            // therefore still reaches the caller as an ordinary response.
            umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO = fscProRpcMockAtomService.rpcMockData(UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.class.getName(), "qryMainAccountInvocieAndInvoiceAddressByOrgId", umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO, UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.class);
        } else {
            // The guard keeps the JSON serialization from running when debug logging is off.
            // WriteMapNullValue writes null properties into the log, so missing inputs show up as
            // explicit nulls instead of being absent.
            if (log.isDebugEnabled()) {
                log.debug("查询默认发票和地址入参：{}", JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO, SerializerFeature.WriteMapNullValue));
            }
            umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO = umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMainAccountInvocieAndInvoiceAddressByOrgId(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO);
            if (log.isDebugEnabled()) {
                log.debug("查询默认发票和地址出参：{}", JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO, SerializerFeature.WriteMapNullValue));
            }
            // The literal comes first, so a null response code also counts as failure. For
            // example, a respCode of null or "9999" both throw with code "194322" and the remote
            // respDesc as message; only "0000" passes.
            if (!"0000".equals(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.getRespCode())) {
                throw new FscBusinessException("194322", umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.getRespDesc());
            }
        }
        // Shared by both branches, this maps the remote response back by matching JSON property
        // names. Remote fields without a finance-side counterpart are dropped.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = JSON.parseObject(JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO), FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.class);
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }
}
