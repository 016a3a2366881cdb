/*
 * Exposes the FSC dictionary operations as POST endpoints and hands each one to
 * FscDictionaryBusiService, with most calls passing the system code "FSC". Add, update and delete
 * follow one pattern. Each validates pcode and code, then counts matching entries with checkDicBy.
 * It stops with 190000 when that count contradicts the operation, otherwise writes and reports
 * 190000 again if no row was affected. The two cache endpoints build their key from the same
 * prefix plus the pcode, so entries filled by queryDicByCache are the ones delCacheDic removes.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscDictionaryBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscDictionaryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscQueryDictionaryAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 字典 能力实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService")
public class FscDictionaryAbilityServiceImpl implements FscDictionaryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDictionaryAbilityServiceImpl.class);

    @Autowired
    private FscDictionaryBusiService dictionaryBusiService;
    @Autowired
    private CacheClient cacheClient;
    /**
     * Tenant id used by queryBypCodeBackPo when a request carries none, and always by
     * queryBypCodeBackMap.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    /**
     * Lists the entries under the request's pcode, optionally narrowed by title. A missing tenant
     * id is written onto the request object itself before the call. Only the rows field of the
     * response is set.
     */
    @Override
    @PostMapping("queryBypCodeBackPo")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO) {
        if (null == abilityReqBO.getSysTenantId()) {
            abilityReqBO.setSysTenantId(crcSysTenantId);
        }
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO<>();
        List<FscDicDictionaryBO> busiList = dictionaryBusiService.queryBypCodeBackPo("FSC", abilityReqBO.getPcode(), abilityReqBO.getTitle(), abilityReqBO.getSysTenantId());
        result.setRows(busiList);
        return result;
    }

    /**
     * Paged variant. The request is copied into the business request by matching property names,
     * so a field whose name or type differs stays unset, and the business result is copied back
     * the same way. No tenant default is applied here.
     */
    @Override
    @PostMapping("queryBypCodeBackPoPage")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO) {
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO<>();
        FscDictionaryBusiReqBO dictionaryBusiReqBO = new FscDictionaryBusiReqBO();
        BeanUtils.copyProperties(abilityReqBO, dictionaryBusiReqBO);
        FscRspPageBaseBO<FscDicDictionaryBO> busiList = dictionaryBusiService.queryBypCodeBackPoPage(dictionaryBusiReqBO);
        BeanUtils.copyProperties(busiList, result);
        return result;
    }

    /**
     * Updates an entry keyed by code, pcode and tenant. The success code is preset, so only the
     * two failure branches change it.
     */
    @Override
    @PostMapping("updateDicDictionary")
    public FscDictionaryAbilityRspBO updateDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        validationParamsInvoice(fscDicDictionaryReqBO);
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        dictionaryAbilityRspBO.setRespCode("0000");
        dictionaryAbilityRspBO.setRespDesc("成功");
        // checkDicBy returns a count; the update goes ahead only when at least one matching entry
        // exists.
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(), fscDicDictionaryReqBO.getPCode(), fscDicDictionaryReqBO.getSysTenantId());
        if (checkResult < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        // The system code and the delete-flag constant overwrite whatever the caller sent, before
        // the write.
        fscDicDictionaryReqBO.setSysCode("FSC");
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        int result = dictionaryBusiService.updateDicDictionary(fscDicDictionaryReqBO);
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("修改失败");
        }
        return dictionaryAbilityRspBO;
    }

    /**
     * Deletes after the same existence check as update; only the failure branches set a response
     * code or text here.
     */
    @Override
    @PostMapping("deleteDicDictionary")
    public FscDictionaryAbilityRspBO deleteDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        validationParamsInvoice(fscDicDictionaryReqBO);
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(), fscDicDictionaryReqBO.getPCode(), fscDicDictionaryReqBO.getSysTenantId());
        if (checkResult < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        int result = dictionaryBusiService.deleteDicDictionary(fscDicDictionaryReqBO);
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("删除失败");
        }
        return dictionaryAbilityRspBO;
    }

    /**
     * Adds only when checkDicBy finds no match for code, pcode and tenant, so a duplicate returns
     * 190000 without writing. As in update, the system code and the delete-flag constant replace
     * the caller's values.
     */
    @Override
    @PostMapping("addDicDictionary")
    public FscDictionaryAbilityRspBO addDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        validationParamsInvoice(fscDicDictionaryReqBO);
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(), fscDicDictionaryReqBO.getPCode(), fscDicDictionaryReqBO.getSysTenantId());
        if (checkResult > 0) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典已存在");
            return dictionaryAbilityRspBO;
        }
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        fscDicDictionaryReqBO.setSysCode("FSC");
        int result = dictionaryBusiService.addDicDictionary(fscDicDictionaryReqBO);
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("新增失败");
        }
        return dictionaryAbilityRspBO;
    }

    /**
     * The raw request body is taken as the pcode, and the tenant is always the configured one.
     */
    @Override
    @PostMapping("queryBypCodeBackMap")
    public Map<String, String> queryBypCodeBackMap(@RequestBody String pCode) {
        return dictionaryBusiService.queryBypCodeBackMap("FSC", pCode, crcSysTenantId);
    }

    /**
     * Same map query with pcode and tenant from the request; no default is applied, so a null
     * tenant id is passed on as is.
     */
    @Override
    @PostMapping("queryByBackMap")
    public Map<String, String> queryByBackMap(@RequestBody FscQueryDictionaryAbilityReqBO reqBO) {
        return dictionaryBusiService.queryBypCodeBackMap("FSC", reqBO.getPcode(), reqBO.getSysTenantId());
    }

    /**
     * Read-through cache for one pcode's entries. A blank pcode returns a new empty list without
     * touching the cache.
     */
    @Override
	@PostMapping("queryDicByCache")
    public List<FscDicDictionaryBO> queryDicByCache(@RequestBody FscQueryDictionaryAbilityReqBO reqBO) {
        if (StringUtils.isBlank(reqBO.getPcode())) {
            return new ArrayList<>();
        }

        // The key is built from the pcode alone; the tenant id is used only when the list is
        // loaded.
        Object obj = cacheClient.get("PES_FSC_DIC_CACHE_REDIS_" + reqBO.getPcode());
        List<FscDicDictionaryBO> busiList = (List<FscDicDictionaryBO>) obj;
        // A missing entry and a cached empty list are treated alike, so a pcode with no entries is
        // reloaded from the business service on every call.
        if (CollectionUtils.isEmpty(busiList)) {
            busiList = dictionaryBusiService.queryBypCodeBackPo("FSC", reqBO.getPcode(), reqBO.getSysTenantId());
            if (CollectionUtils.isEmpty(busiList)) {
                busiList = new ArrayList<>();
            }
            cacheClient.set("PES_FSC_DIC_CACHE_REDIS_" + reqBO.getPcode(), busiList);
        }
        return busiList;
    }

    /**
     * Removes the entry for each pcode in the list, so the next queryDicByCache call reloads it.
     */
    @Override
	@PostMapping("delCacheDic")
    public FscDictionaryAbilityRspBO delCacheDic(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        fscDicDictionaryReqBO.getPcodeList().forEach((pcode) -> {
            cacheClient.delete("PES_FSC_DIC_CACHE_REDIS_" + pcode);
        });
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        return dictionaryAbilityRspBO;
    }

    /**
     * Shared check for add, update and delete: throws FscBusinessException 191000 when pcode or
     * code is null or empty. The commons-lang3 isEmpty check lets a whitespace-only value pass.
     */
    private void validationParamsInvoice(FscDicDictionaryReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getPCode())) {
            throw new FscBusinessException("191000", "字典服务入参[pcode]参数不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getCode())) {
            throw new FscBusinessException("191000", "字典服务入参[code]参数不能为空");
        }
    }
}
