/*
 * Serves dictionary entries over HSF by passing each call to FscDictionaryBusiService, with the
 * system code fixed to "FSC". Add, update and delete first run validationParamsInvoice and then
 * checkDicBy on the code and pcode pair, and only then write. A failed check or write comes back
 * as code "6033" in the response rather than as an exception. queryDicByCache reads lists through
 * CacheClient under a key made from a fixed prefix plus the pcode, and fills the cache from the
 * database on a miss. delCacheDic removes those entries; the write methods here never touch the
 * cache themselves.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscDictionaryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscQueryDictionaryAbilityReqBO;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscDictionaryBusiReqBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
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
import org.springframework.web.bind.annotation.RequestMapping;

@HSFProvider(serviceInterface = FscDictionaryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscDictionaryAbilityServiceImpl implements FscDictionaryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDictionaryAbilityServiceImpl.class);

    @Autowired
    private FscDictionaryBusiService dictionaryBusiService;

    @Autowired
    private CacheClient cacheClient;

    @Override
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(FscQueryDictionaryAbilityReqBO abilityReqBO) {
        // Only rows are set; the title from the request narrows the lookup, and no paging fields
        // are filled in.
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO();
        List<FscDicDictionaryBO> busiList = dictionaryBusiService.queryBypCodeBackPo("FSC", abilityReqBO.getPcode(), abilityReqBO.getTitle());
        result.setRows(busiList);
        return result;
    }

    @Override
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(FscQueryDictionaryAbilityReqBO abilityReqBO) {
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO();
        FscDictionaryBusiReqBO dictionaryBusiReqBO = new FscDictionaryBusiReqBO();
        // Spring copies readable properties by matching name and type, so request fields whose
        // names differ from the business request are silently dropped.
        BeanUtils.copyProperties(abilityReqBO, dictionaryBusiReqBO);
        FscRspPageBaseBO<FscDicDictionaryBO> busiList = dictionaryBusiService.queryBypCodeBackPoPage(dictionaryBusiReqBO);
        // Every same-named property of the business page, including nulls, overwrites the freshly
        // built result.
        BeanUtils.copyProperties(busiList, result);
        return result;
    }

    @Override
    public FscDictionaryAbilityRspBO updateDicDictionary(FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        // Throws FscBusinessException "184000" before any lookup when pcode or code is empty.
        validationParamsInvoice(fscDicDictionaryReqBO);

        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        dictionaryAbilityRspBO.setRespCode("188888");
        dictionaryAbilityRspBO.setRespDesc("成功");
        //校验
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),
            fscDicDictionaryReqBO.getPCode());
        // A missing record returns "6033", the same code the other failure paths use, with its
        // own description.
        if (checkResult < 1) {
            dictionaryAbilityRspBO.setRespCode("6033");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        // Caller values for sysCode and delflag are overwritten, so every updated row is stored
        // under "FSC" with the DicDelFlag.YES flag.
        fscDicDictionaryReqBO.setSysCode("FSC");
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);

        // The returned count is taken as rows changed; zero means nothing matched and becomes
        // "修改失败".
        int result = dictionaryBusiService.updateDicDictionary(fscDicDictionaryReqBO);
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("6033");
            dictionaryAbilityRspBO.setRespDesc("修改失败");
        }
        return dictionaryAbilityRspBO;
    }

    @Override
    public FscDictionaryAbilityRspBO deleteDicDictionary(FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        validationParamsInvoice(fscDicDictionaryReqBO);

        // Unlike update, no success code is set here, so on success respCode and respDesc keep
        // whatever the new object starts with.
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        //校验
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),
            fscDicDictionaryReqBO.getPCode());
        if (checkResult < 1) {
            dictionaryAbilityRspBO.setRespCode("6033");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        // The request goes to the business layer unchanged; sysCode and delflag are not forced as
        // they are for add and update.
        int result = dictionaryBusiService.deleteDicDictionary(fscDicDictionaryReqBO);
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("6033");
            dictionaryAbilityRspBO.setRespDesc("删除失败");
        }
        return dictionaryAbilityRspBO;
    }

    @Override
    public FscDictionaryAbilityRspBO addDicDictionary(FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        validationParamsInvoice(fscDicDictionaryReqBO);

        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();

        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),
            fscDicDictionaryReqBO.getPCode());
        // Add is the inverse of update and delete: any existing match for the code and pcode pair
        // rejects the insert.
        if (checkResult > 0) {
            dictionaryAbilityRspBO.setRespCode("6033");
            dictionaryAbilityRspBO.setRespDesc("该字典已存在");
            return dictionaryAbilityRspBO;
        }
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        fscDicDictionaryReqBO.setSysCode("FSC");
        int result = dictionaryBusiService.addDicDictionary(fscDicDictionaryReqBO);
        if (result < 1) {
            dictionaryAbilityRspBO.setRespCode("6033");
            dictionaryAbilityRspBO.setRespDesc("新增失败");
        }
        return dictionaryAbilityRspBO;
    }

    /**
     * An overload with the same name as the paged-list query, exposed through a request mapping
     * and returning the business layer's map for the "FSC" system.
     */
    @RequestMapping(value = "queryBypCodeBackPoByPcode")
    public Map<String, String> queryBypCodeBackPo(String pCode) {
        return dictionaryBusiService.queryBypCodeBackMap("FSC", pCode);
    }

    @Override
    public Map<String, String> queryBypCodeBackMap(FscQueryDictionaryAbilityReqBO reqBO) {
        return dictionaryBusiService.queryBypCodeBackMap("FSC", reqBO.getPcode());
    }

    @Override
    public List<FscDicDictionaryBO> queryDicByCache(String pCode) {
        //判断接口入参
        if (StringUtils.isBlank(pCode)) {
            // A blank pcode returns a new empty list without touching the cache or database.
            return new ArrayList<>();
        }
        // 组装CacheKey并从Redis中查询item数据
        Object obj = cacheClient.get("PES_FSC_DIC_CACHE_REDIS_"+pCode);
        // Any non-null cached value that is not a List fails this cast with a ClassCastException.
        List<FscDicDictionaryBO> busiList = (List<FscDicDictionaryBO>) obj;
        // 判断是否为空，为空直接从数据库中查询
        if (CollectionUtils.isEmpty(busiList)) {
            // An empty title is passed, so the query is bounded by pcode alone.
            busiList = dictionaryBusiService.queryBypCodeBackPo("FSC",pCode,"");
            // 为空判断，防止击穿
            if (CollectionUtils.isEmpty(busiList)) {
                // A null result from the business layer becomes an empty list, so the value
                // written to the cache is never null.
                busiList = new ArrayList<>();
            }
            // 存入Redis中
            cacheClient.set("PES_FSC_DIC_CACHE_REDIS_"+pCode, busiList);
        }
        return busiList;
    }

    @Override
    public FscDictionaryAbilityRspBO delCacheDic(FscDicDictionaryReqBO fscDicDictionaryReqBO) {

        fscDicDictionaryReqBO.getPcodeList().forEach(pcode -> {
            // A bare pcode is given the prefix that queryDicByCache uses in its keys; a full key is
            // deleted as given. A null list throws a NullPointerException.
            cacheClient.delete(pcode.startsWith("PES_FSC_DIC_CACHE_REDIS_") ? pcode : "PES_FSC_DIC_CACHE_REDIS_" + pcode);
        });
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        return dictionaryAbilityRspBO;
    }

    /**
     * StringUtils.isEmpty rejects only null or "", so whitespace-only values pass; pcode is
     * checked before code, and a null reqBO throws NullPointerException.
     */
    private void validationParamsInvoice(FscDicDictionaryReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getPCode())) {
            throw new FscBusinessException("184000", "字典服务入参[pcode]参数不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getCode())) {
            throw new FscBusinessException("184000", "字典服务入参[code]参数不能为空");
        }
    }

}
