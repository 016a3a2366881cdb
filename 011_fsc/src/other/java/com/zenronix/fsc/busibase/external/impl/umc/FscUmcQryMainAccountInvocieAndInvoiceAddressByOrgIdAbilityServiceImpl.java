/*
 * Fetches an organization's default invoice and invoice address from the member-center service by
 * org id. The org id is the only input copied into the outbound request. The request and reply are
 * logged at debug level, the response code is checked, and the reply becomes this module's
 * response type through a JSON round trip. A code other than 0000 raises a FscBusinessException
 * with code 194322 and the service's description.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.dyc.umc.service.domainservice.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdService;
import com.zenronix.dyc.umc.service.domainservice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBo;
import com.zenronix.dyc.umc.service.domainservice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBo;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl implements FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;
    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdService umcQryMainAccountInvocieAndInvoiceAddressByOrgIdService;

    @Override
    public FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO qryMain(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO reqBO) {

        UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBo umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO = new UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBo();
        umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO.setOrgId(reqBO.getOrgId());

        // WriteMapNullValue makes null fields appear in the log as keys with null values instead
        // of being left out, so an unset org id is visible. The string is built on every call
        // whatever the log level, because Java evaluates the argument before debug checks it.
        log.debug("查询默认发票和地址入参：{}", JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO, SerializerFeature.WriteMapNullValue));
        UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBo umcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBo = umcQryMainAccountInvocieAndInvoiceAddressByOrgIdService.qryMainAccountInvocieAndInvoiceAddressByOrgId(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO);
        // The reply is logged before the code check, so failed replies are recorded too.
        log.debug("查询默认发票和地址出参：{}", JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBo, SerializerFeature.WriteMapNullValue));
        if (!"0000".equals(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBo.getRespCode())) {
            throw new FscBusinessException("194322", umcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBo.getRespDesc());
        }
        // Without WriteMapNullValue this string leaves null fields out, so those fields stay at
        // their defaults in the parsed object. Fields are matched by name between the two response
        // types.
        return JSON.parseObject(JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBo), FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.class);
    }
}
