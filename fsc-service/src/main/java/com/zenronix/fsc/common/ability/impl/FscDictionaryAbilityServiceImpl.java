/*
 * Exposes the FSC dictionary over HTTP POST and hands lookups, paged queries and writes to the
 * dictionary business service, always with system code "FSC". Update, delete and add first require
 * non-empty pcode and code, throwing 191000 otherwise. They then count matching records with
 * checkDicBy and return 190000 without writing if the record is missing (update and delete) or
 * already exists (add). Both queryDicByCache variants and delCacheDic share cache entries whose
 * keys are the pcode prefixed with "PES_FSC_DIC_CACHE_REDIS_". Reads fill an entry on a miss, and
 * delCacheDic removes entries so the next read reloads from the business service.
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

import org.springframework.beans.factory.annotation.Value;
/**
 * 字典所有服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService")
public class FscDictionaryAbilityServiceImpl implements FscDictionaryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDictionaryAbilityServiceImpl.class);

    /**
     * Does every dictionary lookup and write; this class only adds validation, the fixed system
     * code and response codes.
     */
    @Autowired
    private FscDictionaryBusiService dictionaryBusiService;

    /**
     * Holds one dictionary list per pcode, read and written by the queryDicByCache variants and
     * cleared by delCacheDic.
     */
    @Autowired
    private CacheClient cacheClient;

    /**
     * 查询字典基础服务
     */
    @Override
    @PostMapping("queryBypCodeBackPo")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO) {
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO<>();
        // Passes pcode and title from the request unchanged and puts the list into rows; no paging
        // fields are set on the response.
        List<FscDicDictionaryBO> busiList = dictionaryBusiService.queryBypCodeBackPo("FSC",abilityReqBO.getPcode(), abilityReqBO.getTitle());
        result.setRows(busiList);
        return result;
    }

    /**
     * 查询字典基础服务-分页
     */
    @PostMapping("queryBypCodeBackPoPage")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO) {
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO<>();
        FscDictionaryBusiReqBO dictionaryBusiReqBO = new FscDictionaryBusiReqBO();
        // Spring copies only properties whose names and types match on both classes, so a request
        // field with no same-named counterpart is left unset on the business request.
        BeanUtils.copyProperties(abilityReqBO, dictionaryBusiReqBO);
        FscRspPageBaseBO<FscDicDictionaryBO> busiList = dictionaryBusiService.queryBypCodeBackPoPage(dictionaryBusiReqBO);
        // Copies the business result's properties onto a new response object instead of returning
        // the result itself.
        BeanUtils.copyProperties(busiList,result);
        return result;
    }

    /**
     * 修改字典信息
     */
    @PostMapping("updateDicDictionary")
    public FscDictionaryAbilityRspBO updateDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        // Throws before any lookup when pcode or code is empty, so checkDicBy never runs with a
        // missing key.
        this.validationParamsInvoice(fscDicDictionaryReqBO);

        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        // Starts with the success code; only the failure branches below overwrite it.
        dictionaryAbilityRspBO.setRespCode("0000");
        dictionaryAbilityRspBO.setRespDesc("成功");

        // checkDicBy returns a count for the code/pcode pair; a count under 1 means no such
        // record, so the update is refused and nothing is written.
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),fscDicDictionaryReqBO.getPCode());
        if(checkResult < 1){
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        // Forces the system code and delete flag onto the request before the write, replacing
        // whatever the caller sent.
        fscDicDictionaryReqBO.setSysCode("FSC");
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        // A return under 1 is read as no row changed and reported as a failure; any positive count
        // keeps 0000.
        int result = dictionaryBusiService.updateDicDictionary(fscDicDictionaryReqBO);
        if(result < 1){
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("修改失败");
        }

        return dictionaryAbilityRspBO;
    }

    /**
     * 删除字典信息
     */
    @PostMapping("deleteDicDictionary")
    public FscDictionaryAbilityRspBO deleteDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        this.validationParamsInvoice(fscDicDictionaryReqBO);

        // Unlike update, this method presets no success code, so on success the response goes back
        // with no code or description set here.
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),fscDicDictionaryReqBO.getPCode());
        if(checkResult < 1){
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }

        // The request goes to delete as received, without the system code or delete flag that
        // update and add force.
        int result = dictionaryBusiService.deleteDicDictionary(fscDicDictionaryReqBO);
        if(result < 1){
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("删除失败");
        }

        return dictionaryAbilityRspBO;
    }

    /**
     * 添加字典信息
     */
    @PostMapping("addDicDictionary")
    public FscDictionaryAbilityRspBO addDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        this.validationParamsInvoice(fscDicDictionaryReqBO);

        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),fscDicDictionaryReqBO.getPCode());
        // This is the reverse of the update and delete check: a count above zero means the
        // code/pcode pair is already taken, so nothing is added.
        if(checkResult > 0){
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("该字典已存在");
            return dictionaryAbilityRspBO;
        }

        // As in update, the delete flag and system code are set here, so stored records always
        // carry these values whatever the caller sent.
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        fscDicDictionaryReqBO.setSysCode("FSC");
        int result = dictionaryBusiService.addDicDictionary(fscDicDictionaryReqBO);
        if(result < 1){
            dictionaryAbilityRspBO.setRespCode("190000");
            dictionaryAbilityRspBO.setRespDesc("新增失败");
        }

        return dictionaryAbilityRspBO;
    }

    /**
     * 查询字典 按键值对返回map
     */
    @Override
    @PostMapping("queryBypCodeBackMap")
    public Map<String,String> queryBypCodeBackMap(@RequestBody String pCode){
        // The whole raw request body is used as the pcode string, and the service returns the
        // entries of that pcode as a key-value map.
        return dictionaryBusiService.queryBypCodeBackMap("FSC",pCode);
    }

    @PostMapping("queryByBackMap")
    public Map<String,String> queryByBackMap(@RequestBody FscQueryDictionaryAbilityReqBO reqBO){
        // Runs the same lookup as queryBypCodeBackMap, but reads pcode from a JSON request object.
        return dictionaryBusiService.queryBypCodeBackMap("FSC",reqBO.getPcode());
    }

    /**
     * 查询字典基础服务
     */
    @PostMapping("queryDicByCache")
    public List<FscDicDictionaryBO> queryDicByCache(@RequestBody String pCode){
        // A blank pcode returns a new empty list without using the cache or the service.
        if(StringUtils.isBlank(pCode)){
            return new ArrayList<>();
        }
        // For pcode "A1" the key is "PES_FSC_DIC_CACHE_REDIS_A1", the same key dicCacheKey builds
        // for delCacheDic.
        Object obj = cacheClient.get("PES_FSC_DIC_CACHE_REDIS_" + pCode);
        List<FscDicDictionaryBO> busiList = (List<FscDicDictionaryBO>) obj;
        // A missing entry and a cached empty list are both treated as a miss, so a pcode with no
        // entries is queried again, with an empty title, on every call.
        if(CollectionUtils.isEmpty(busiList)){
            busiList = dictionaryBusiService.queryBypCodeBackPo("FSC",pCode, "");
            if(CollectionUtils.isEmpty(busiList)){
                busiList = new ArrayList<>();
            }
            // Stores the loaded list, even an empty one, so later calls read it from the cache
            // until delCacheDic removes the key.
            cacheClient.set("PES_FSC_DIC_CACHE_REDIS_" + pCode , busiList);
        }
        return busiList;
    }

    /**
     * 删除缓存
     */
    @PostMapping("delCacheDic")
    public FscDictionaryAbilityRspBO delCacheDic(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO){
        // Each pcode is mapped to the same prefixed key that queryDicByCache uses before delete.
        fscDicDictionaryReqBO.getPcodeList().forEach(pcode ->{
            cacheClient.delete(dicCacheKey(pcode));
        });
        // Returns a new response after deleting, without setting a code or description.
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        return dictionaryAbilityRspBO;
    }

    /**
     * Checks pcode before code, so a request missing both gets the pcode message.
     * StringUtils.isEmpty lets whitespace-only values through, unlike the isBlank check in
     * queryDicByCache.
     */
    private void validationParamsInvoice(FscDicDictionaryReqBO reqBO){
        if(StringUtils.isEmpty(reqBO.getPCode())){
            throw new FscBusinessException("191000", "字典服务入参[pcode]参数不能为空");
        }

        if(StringUtils.isEmpty(reqBO.getCode())){
            throw new FscBusinessException("191000", "字典服务入参[code]参数不能为空");
        }
    }

    /**
     * Adds the prefix only once: "A1" becomes "PES_FSC_DIC_CACHE_REDIS_A1", and an already
     * prefixed value is returned unchanged.
     */
    private String dicCacheKey(String pCode) {
        return StringUtils.startsWith(pCode, "PES_FSC_DIC_CACHE_REDIS_") ? pCode : "PES_FSC_DIC_CACHE_REDIS_" + pCode;
    }

    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    /**
     * Reads pcode from the request object and, on a miss, passes the request's sysTenantId as the
     * third argument of queryBypCodeBackPo. It shares the cache key with the string variant, so
     * whichever variant fills the entry first decides the list both of them return for that pcode.
     */
    @Override
    public List<FscDicDictionaryBO> queryDicByCache(@RequestBody FscQueryDictionaryAbilityReqBO reqBO) {
        if (StringUtils.isBlank(reqBO.getPcode())) {
            return new ArrayList<>();
        }

        Object obj = cacheClient.get("PES_FSC_DIC_CACHE_REDIS_" + reqBO.getPcode());
        List<FscDicDictionaryBO> busiList = (List<FscDicDictionaryBO>) obj;
        if (CollectionUtils.isEmpty(busiList)) {
            busiList = dictionaryBusiService.queryBypCodeBackPo("FSC", reqBO.getPcode(), reqBO.getSysTenantId());
            if (CollectionUtils.isEmpty(busiList)) {
                busiList = new ArrayList<>();
            }
            // Caches the list, even an empty one, under the same prefixed key, so delCacheDic
            // clears this variant's entries too.
            cacheClient.set("PES_FSC_DIC_CACHE_REDIS_" + reqBO.getPcode(), busiList);
        }
        return busiList;
    }
}
