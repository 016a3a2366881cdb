/*
 * Exposes one POST query endpoint. It passes the request through FscRu.js with the atom request
 * class, looks up payees with getModelByOrgId on the payee list service, and passes that result
 * through FscRu.js with the response class to form the reply.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomQryListService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryListAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscMerchantPayeeOrgQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeOrgQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeOrgQueryAbilityRspBO;
import com.zenronix.fsc.util.FscRu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据组织ID查询收款人（清结算）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeOrgQueryAbilityService")
public class FscMerchantPayeeOrgQueryAbilityServiceImpl implements FscMerchantPayeeOrgQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeOrgQueryAbilityServiceImpl.class);
    @Autowired
    private FscMerchantPayeeAtomQryListService fscMerchantPayeeAtomQryListService;

    @PostMapping("query")
    @Override
    public FscMerchantPayeeOrgQueryAbilityRspBO query(@RequestBody FscMerchantPayeeOrgQueryAbilityReqBO reqBO) {
        // No validation or response-code check happens here; whatever the atom service returns
        // goes straight into the conversion.
        return FscRu.js( fscMerchantPayeeAtomQryListService.getModelByOrgId(FscRu.js(reqBO, FscMerchantPayeeQryListAtomReqBO.class)) , FscMerchantPayeeOrgQueryAbilityRspBO.class);
    }
}
