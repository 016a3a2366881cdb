/*
 * Exposes dictionary lookup, maintenance and cache endpoints as POST handlers, each delegating to
 * the dictionary business service with the system code fixed to "FSC". The add, update and delete
 * paths share one sequence. They check that pcode and code are non-empty, then count existing rows
 * for that code/pcode pair through checkDicBy. Only then do they write, and they turn counts below
 * one into a "190000" response. Cached reads keep one list per pcode in the cache client under the
 * prefix "PES_FSC_DIC_CACHE_REDIS_". queryDicByCache fills that list lazily and delCacheDic evicts
 * it. The add, update and delete endpoints never touch the cache, so cached lists keep their old
 * contents until delCacheDic is called.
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
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService")
public class FscDictionaryAbilityServiceImpl implements FscDictionaryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDictionaryAbilityServiceImpl.class);

    /**
     * Business service behind every endpoint here; all reads and writes of dictionary rows go
     * through it.
     */
    @Autowired
    private FscDictionaryBusiService dictionaryBusiService;
    /**
     * Used only by queryDicByCache and delCacheDic, which share the key prefix.
     */
    @Autowired
    private CacheClient cacheClient;

    @Override
    @PostMapping("queryBypCodeBackPo")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO) {

        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO<>();
        // Title is passed with pcode as a second filter; the full matching list goes into rows,
        // and no other page field of the new result is set.
        List<FscDicDictionaryBO> busiList = this.dictionaryBusiService.queryBypCodeBackPo("FSC", abilityReqBO.getPcode(), abilityReqBO.getTitle());
        result.setRows(busiList);
        return result;
    }

    @Override
    @PostMapping("queryBypCodeBackPoPage")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO) {
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO<>();
        FscDictionaryBusiReqBO dictionaryBusiReqBO = new FscDictionaryBusiReqBO();
        // Spring copies properties whose names and types match, so paging and filter fields reach
        // the busi request only where both BOs declare them alike.
        BeanUtils.copyProperties(abilityReqBO, dictionaryBusiReqBO);
        FscRspPageBaseBO<FscDicDictionaryBO> busiList = this.dictionaryBusiService.queryBypCodeBackPoPage(dictionaryBusiReqBO);
        // The busi page result is copied into a fresh response object rather than returned as is;
        // properties the response cannot accept by name and type are dropped.
        BeanUtils.copyProperties(busiList, result);
        return result;
    }

    @Override
    @PostMapping("updateDicDictionary")
    public FscDictionaryAbilityRspBO updateDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        //验证必传参数
        validationParamsInvoice(fscDicDictionaryReqBO);

        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        // Success is set up front and overwritten only by the two failure branches below.
        dictionaryAbilityRspBO.setRespCode("0000");
        dictionaryAbilityRspBO.setRespDesc("成功");
        //根据pcode和code修改数据
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(), fscDicDictionaryReqBO.getPCode());
        // checkResult is used as a row count for the code/pcode pair; zero means nothing to
        // update, so the method returns before any write.
        if (checkResult < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        // sysCode and delflag are forced here, replacing whatever the caller sent, before the
        // business update runs.
        fscDicDictionaryReqBO.setSysCode("FSC");
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        int result = dictionaryBusiService.updateDicDictionary(fscDicDictionaryReqBO);
        // A count below one means the update touched no row, which is reported as a failure rather
        // than thrown.
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("修改失败");
        }
        return dictionaryAbilityRspBO;
    }

    @Override
    @PostMapping("deleteDicDictionary")
    public FscDictionaryAbilityRspBO deleteDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        //验证必传参数
        validationParamsInvoice(fscDicDictionaryReqBO);

        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        //根据pcode和code删除数据
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(), fscDicDictionaryReqBO.getPCode());
        // Same existence gate as update: with no row for the pair, the delete is never attempted.
        if (checkResult < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        // Unlike add and update, the request goes to the business delete without sysCode or
        // delflag being set.
        int result = dictionaryBusiService.deleteDicDictionary(fscDicDictionaryReqBO);
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("删除失败");
        }
        return dictionaryAbilityRspBO;
    }

    @Override
    @PostMapping("addDicDictionary")
    public FscDictionaryAbilityRspBO addDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        //验证必传参数
        validationParamsInvoice(fscDicDictionaryReqBO);

        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        //根据Code判断是否已经存在，已经存在返回错误提示
        int checkResult = this.dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(), fscDicDictionaryReqBO.getPCode());
        // The inverse of the update gate: any existing row for the code/pcode pair blocks the
        // insert, so this endpoint cannot create duplicates of a pair.
        if (checkResult > 0) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典已存在");
            return dictionaryAbilityRspBO;
        }
        // As in update, delflag and sysCode are fixed by the service, not taken from the caller.
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        fscDicDictionaryReqBO.setSysCode("FSC");
        int result = this.dictionaryBusiService.addDicDictionary(fscDicDictionaryReqBO);
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("新增失败");
        }
        return dictionaryAbilityRspBO;
    }

    @Override
    @PostMapping("queryBypCodeBackMap")
    public Map<String, String> queryBypCodeBackMap(@RequestBody String pCode) {
        // The raw request body string is used directly as the pcode; queryByBackMap below makes
        // the same lookup but reads pcode from a request object.
        return this.dictionaryBusiService.queryBypCodeBackMap("FSC", pCode);
    }

    @Override
    @PostMapping("queryByBackMap")
    public Map<String, String> queryByBackMap(@RequestBody FscQueryDictionaryAbilityReqBO reqBO) {
        return this.dictionaryBusiService.queryBypCodeBackMap("FSC", reqBO.getPcode());
    }

    @Override
    @PostMapping("queryDicByCache")
    public List<FscDicDictionaryBO> queryDicByCache(@RequestBody String pCode) {
        // A null, empty or whitespace-only pcode returns an empty list without touching the cache
        // or the business service.
        if (StringUtils.isBlank(pCode)) {
            return new ArrayList<>();
        }
        // The key is the prefix plus the pcode, e.g. pcode "A1" gives
        // "PES_FSC_DIC_CACHE_REDIS_A1", the same key dicCacheKey builds for eviction.
        Object obj = cacheClient.get("PES_FSC_DIC_CACHE_REDIS_" + pCode);
        // Unchecked cast of whatever the cache holds; a cache miss yields null, which the
        // emptiness check below handles.
        List<FscDicDictionaryBO> busiList = (List<FscDicDictionaryBO>) obj;
        // Both a miss and a cached empty list cause a reload. A pcode with no rows therefore
        // queries the business service on every call and stores an empty list again each time.
        if (CollectionUtils.isEmpty(busiList)) {
            // An empty title is passed, unlike queryBypCodeBackPo, which forwards the caller's
            // title.
            busiList = this.dictionaryBusiService.queryBypCodeBackPo("FSC", pCode, "");
            if (CollectionUtils.isEmpty(busiList)) {
                busiList = new ArrayList<>();
            }
            // No expiry argument is given here, so the entry stays until delCacheDic or the cache
            // itself removes it.
            cacheClient.set("PES_FSC_DIC_CACHE_REDIS_" + pCode, busiList);
        }
        return busiList;
    }

    @Override
    @PostMapping("delCacheDic")
    public FscDictionaryAbilityRspBO delCacheDic(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        // Each entry goes through dicCacheKey, so callers may send bare pcodes or full cache keys
        // in the same list.
        fscDicDictionaryReqBO.getPcodeList().forEach(pcode -> cacheClient.delete(dicCacheKey(pcode)));
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        return dictionaryAbilityRspBO;
    }

    /**
     * "A1" becomes "PES_FSC_DIC_CACHE_REDIS_A1", while "PES_FSC_DIC_CACHE_REDIS_A1" is returned
     * unchanged rather than prefixed twice.
     */
    private String dicCacheKey(String pCode) {
        return StringUtils.startsWith(pCode, "PES_FSC_DIC_CACHE_REDIS_") ? pCode : "PES_FSC_DIC_CACHE_REDIS_" + pCode;
    }

    /**
     * Uses isEmpty, not isBlank, so a whitespace-only pcode or code passes. A failure throws
     * before the caller builds any response, so the business exception carries code "191000"
     * instead of a response BO.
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
