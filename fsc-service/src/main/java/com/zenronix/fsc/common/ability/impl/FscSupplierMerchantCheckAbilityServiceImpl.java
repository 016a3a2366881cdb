/*
 * Answers whether a list of suppliers have merchant records. It first counts merchant rows for the
 * supplier ids, limited to valid, non-exception and undeleted status. If that count equals the
 * number of ids passed, the answer is true at once. Otherwise it queries an enterprise
 * organisation list service. It returns false only if some supplier id, written as a decimal
 * string, equals a non-blank organisation certificate code in that list. In every other case the
 * answer stays true.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscSupplierMerchantCheckAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSupplierMerchantCheckAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSupplierMerchantCheckAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryListPageAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityRspBO;

import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscSupplierMerchantCheckAbilityService")
public class FscSupplierMerchantCheckAbilityServiceImpl implements FscSupplierMerchantCheckAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSupplierMerchantCheckAbilityServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private UmcDycEnterpriseOrgQryListPageAbilityService umcDycEnterpriseOrgQryListPageAbilityService;

    @PostMapping(value = "checkSupplierMerchant")
    public FscSupplierMerchantCheckAbilityRspBO checkSupplierMerchant(@RequestBody FscSupplierMerchantCheckAbilityReqBO reqBO) {

        // A null or empty list is rejected with code "191000" before any query runs.
        if (CollectionUtils.isEmpty(reqBO.getSupplierIdList())) {
            throw new FscBusinessException("191000", "入参供应商ID[supplierIdList]不能为空");
        }

        FscSupplierMerchantCheckAbilityRspBO fscSupplierMerchantCheckAbilityRspBO = new FscSupplierMerchantCheckAbilityRspBO();

        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        fscMerchantPO.setOrgIds(reqBO.getSupplierIdList());
        fscMerchantPO.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        Integer checkBy = fscMerchantMapper.getCheckBy(fscMerchantPO);
        // The count is compared with the list size, duplicates included: ids [5, 5, 7] give a size
        // of 3.
        if (checkBy.equals(reqBO.getSupplierIdList().size())) {
            fscSupplierMerchantCheckAbilityRspBO.setMerchant(true);
        } else {
            // The answer starts as true in this branch too, and only the loop below can turn it
            // false.
            fscSupplierMerchantCheckAbilityRspBO.setMerchant(true);
            UmcDycEnterpriseOrgQryListPageAbilityReqBO umcDycEnterpriseOrgQryListPageAbilityReqBo = new UmcDycEnterpriseOrgQryListPageAbilityReqBO();
            // The organisation query uses only these three fixed filters; no supplier id is sent,
            // so matching against the ids happens locally below.
            umcDycEnterpriseOrgQryListPageAbilityReqBo.setSupplierFlag("access");
            umcDycEnterpriseOrgQryListPageAbilityReqBo.setNotDeptOrgType("1");
            umcDycEnterpriseOrgQryListPageAbilityReqBo.setParentOrgCodeWeb("1");
            UmcDycEnterpriseOrgQryListPageAbilityRspBO umcRspBo = umcDycEnterpriseOrgQryListPageAbilityService.qryEnterpriseOrgListPage(umcDycEnterpriseOrgQryListPageAbilityReqBo);
            if(!CollectionUtils.isEmpty(umcRspBo.getRows())) {
                // Blank certificate codes are dropped so they cannot match, and the Set gives a
                // direct contains check per supplier id.
                Set<String> supIds = umcRspBo.getRows().stream().filter(i -> StringUtils.hasText(i.getOrgCertificateCode())).map(UmcDycEnterpriseOrgBO::getOrgCertificateCode).collect(Collectors.toSet());
                for (Long supId : reqBO.getSupplierIdList()) {
                    // Supplier id 1001 matches only the exact code "1001"; the first match sets
                    // false and ends the loop, since further matches cannot change the answer.
                    if (supIds.contains(String.valueOf(supId))) {
                        log.debug("供应商：{} 未配置商户", supId);
                        fscSupplierMerchantCheckAbilityRspBO.setMerchant(false);
                        break;
                    }

                }
            }
        }
        return fscSupplierMerchantCheckAbilityRspBO;
    }
}
