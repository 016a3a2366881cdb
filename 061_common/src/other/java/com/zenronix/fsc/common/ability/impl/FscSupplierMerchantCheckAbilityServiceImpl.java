/*
 * Answers whether every supplier org ID in the request belongs to a merchant that is valid, not
 * flagged as exception and not deleted, within the caller's tenant. The request list is used
 * directly as the query filter for a single mapper call. The answer is true only when the number
 * of returned rows equals the size of the request list.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscSupplierMerchantCheckAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSupplierMerchantCheckAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSupplierMerchantCheckAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSupplierMerchantCheckAbilityService")
public class FscSupplierMerchantCheckAbilityServiceImpl implements FscSupplierMerchantCheckAbilityService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @PostMapping(value = "checkSupplierMerchant")
    @Override
    public FscSupplierMerchantCheckAbilityRspBO checkSupplierMerchant(@RequestBody FscSupplierMerchantCheckAbilityReqBO reqBO) {
        // A null or empty supplier list throws 191000 instead of answering false, so the mapper is
        // never queried without an org filter.
        if (CollectionUtils.isEmpty(reqBO.getSupplierIdList())) {
            throw new FscBusinessException("191000", "入参供应商ID[supplierIdList]不能为空");
        }
        FscSupplierMerchantCheckAbilityRspBO fscSupplierMerchantCheckAbilityRspBO = new FscSupplierMerchantCheckAbilityRspBO();
        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        fscMerchantPO.setOrgIds(reqBO.getSupplierIdList());
        fscMerchantPO.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        fscMerchantPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscMerchantPO> list = fscMerchantMapper.getList(fscMerchantPO);
        // Rows are matched by count only. For IDs [1, 2, 3], three rows set merchant to true,
        // while two rows leave it unset. A list that repeats an ID, such as [1, 1], needs two
        // returned rows to pass.
        if (!CollectionUtils.isEmpty(list) && list.size() == reqBO.getSupplierIdList().size()) {
            fscSupplierMerchantCheckAbilityRspBO.setMerchant(true);
        }
        return fscSupplierMerchantCheckAbilityRspBO;
    }
}
