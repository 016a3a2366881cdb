/*
 * Lists the legal companies linked to accounts, filtered by a list of organisation ids and a
 * tenant id. The request filters are placed on an account PO and passed to a mapper query. The
 * rows that come back are copied field by field into ability-layer BOs. When nothing matches, the
 * response is returned without a company list.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.busibase.busi.bo.FscAccountLegalCompanyBusiBO;
import com.zenronix.fsc.common.ability.api.FscQueryAccountLegalCompanyAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountLegalCompanyBO;
import com.zenronix.fsc.common.ability.bo.FscQueryAccountLegalCompanyAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryAccountLegalCompanyAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryAccountLegalCompanyAbilityService")
public class FscQueryAccountLegalCompanyAbilityServiceImpl implements FscQueryAccountLegalCompanyAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscQueryAccountLegalCompanyAbilityServiceImpl.class);
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @PostMapping("queryAccountLegalCompany")
    @Override
    public FscQueryAccountLegalCompanyAbilityRspBO queryAccountLegalCompany(@RequestBody FscQueryAccountLegalCompanyAbilityReqBO reqBO) {
        FscQueryAccountLegalCompanyAbilityRspBO rspBo = new FscQueryAccountLegalCompanyAbilityRspBO();
        FscAccountPO fscAccountPo = new FscAccountPO();

        // The org id list and the tenant id are the only filters set, so every other PO field
        // stays at its default for the query.
        fscAccountPo.setOrgIdS(reqBO.getAccountOrgIdList());
        fscAccountPo.setSysTenantId(reqBO.getSysTenantId());
        // The mapper returns business BOs directly, not account POs, despite the variable name.
        List<FscAccountLegalCompanyBusiBO> fscAccountDetailsPOList = fscAccountMapper.getAccountLegalCompany(fscAccountPo);
        // When the query returns nothing, setAccountLegalCompany is never called, so callers must
        // allow an unset list rather than expect an empty one.
        if(!CollectionUtils.isEmpty(fscAccountDetailsPOList)){
            List<FscAccountLegalCompanyBO> accountLegalCompanyList = new ArrayList<>();
            fscAccountDetailsPOList.forEach(bo->{
                FscAccountLegalCompanyBO accountLegalCompany = new FscAccountLegalCompanyBO();
                // BeanUtils copies only properties whose names and types match, so a renamed field
                // in either BO silently stays empty.
                BeanUtils.copyProperties(bo,accountLegalCompany);
                accountLegalCompanyList.add(accountLegalCompany);
            });
            rspBo.setAccountLegalCompany(accountLegalCompanyList);
        }
        // No response code is set here, on either the populated or the empty path.
        return rspBo;
    }
}
