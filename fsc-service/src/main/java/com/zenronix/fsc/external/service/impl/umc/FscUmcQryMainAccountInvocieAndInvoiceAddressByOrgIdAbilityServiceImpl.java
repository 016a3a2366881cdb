/*
 * Wraps the user-center query for main-account invoice and invoice-address data by organization.
 * The finance-side request is copied into the remote request type with a fastjson
 * serialize-and-parse round trip, then sent through the HSF proxy. The response code is checked,
 * and the response is copied back the same way into the finance-side type. The only field is the
 * injected proxy, so calls share no mutable state.
 */
package com.zenronix.fsc.external.service.impl.umc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.umcext.ability.invoice.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.umcext.ability.invoice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO;
import com.zenronix.umcext.ability.invoice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO;

import org.springframework.stereotype.Service;

@Service
public class FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl implements FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService {

    /**
     * HSF injects a remote proxy bound to the group and version in the annotation, so each call
     * through it is a network call to the user center.
     */
    @HSFConsumer(serviceGroup = "UMC_GROUP_DEV", serviceVersion = "2.0.0")
    private UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    @Override
    public FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO qryMain(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO reqBO) {
        // The JSON round trip copies only fields whose JSON names match. Fields the target type
        // lacks are dropped, and unmatched target fields keep their defaults.
        UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO.class);
        UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO = umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMainAccountInvocieAndInvoiceAddressByOrgId(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO);
        // Any code other than the exact string "0000" throws a business exception with code 188888
        // and the remote description, and nothing is converted. A null code also fails this test.
        if (!"0000".equals(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("188888", umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO), FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.class);
    }

}
