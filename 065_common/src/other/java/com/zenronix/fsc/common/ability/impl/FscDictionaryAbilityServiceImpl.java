/*
 * Exposes the finance dictionary over POST endpoints and passes each call to the dictionary
 * business service, fixing the system code to "FSC" on the calls that take one. Add, update and
 * delete follow one order: check that pcode and code are present, ask checkDicBy whether that pair
 * exists, then write. Write outcomes come back as respCode "8888" with a message instead of an
 * exception; only a missing pcode or code throws. queryDicByCache keeps one list per pcode in the
 * cache client under a prefixed key, and delCacheDic removes those keys so the next read reloads
 * from the business service.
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService")
public class FscDictionaryAbilityServiceImpl implements FscDictionaryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDictionaryAbilityServiceImpl.class);
    @Autowired
    private FscDictionaryBusiService dictionaryBusiService;

    @Autowired
    private CacheClient cacheClient;
    @Override
    @PostMapping(value = "queryBypCodeBackPo")
    public  FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO){
        // Only rows is filled, because the business call returns a plain list; the paging fields
        // of the response are left unset.
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO();
        List<FscDicDictionaryBO> busiList=dictionaryBusiService.queryBypCodeBackPo("FSC",abilityReqBO.getPcode(),abilityReqBO.getTitle());
        result.setRows(busiList);
        return  result;
    }
    @Override
    @PostMapping(value = "queryBypCodeBackPoPage")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO) {
        FscRspPageBaseBO<FscDicDictionaryBO> result = new FscRspPageBaseBO();
        FscDictionaryBusiReqBO dictionaryBusiReqBO = new FscDictionaryBusiReqBO();
        // Fields are copied by matching property name, so a request field whose name or type has
        // no match in the business request is dropped without error.
        BeanUtils.copyProperties(abilityReqBO,dictionaryBusiReqBO);
        FscRspPageBaseBO<FscDicDictionaryBO> busiList = dictionaryBusiService.queryBypCodeBackPoPage(dictionaryBusiReqBO);
        // The business page result is copied property by property into a new response object
        // instead of being returned directly.
        BeanUtils.copyProperties(busiList,result);
        return  result;
    }
    @Override
    @PostMapping(value = "updateDicDictionary")
    public FscDictionaryAbilityRspBO updateDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO){
        //参数验证
        validationParamsInvoice(fscDicDictionaryReqBO);
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        dictionaryAbilityRspBO.setRespCode("0000");
        dictionaryAbilityRspBO.setRespDesc("成功");

        // checkDicBy returns a count for the code and pcode pair. A count under 1 means there is
        // no such entry, so the update stops with 8888 before anything is written.
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),fscDicDictionaryReqBO.getPCode());
        if(checkResult<1){
            dictionaryAbilityRspBO.setRespCode("8888");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        // The system code and delete flag are forced here, overriding what the caller sent, so an
        // update always writes FscConstants.DicDelFlag.YES.
        fscDicDictionaryReqBO.setSysCode("FSC");
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        int result = dictionaryBusiService.updateDicDictionary(fscDicDictionaryReqBO);
        // A count under 1 from the update means no row changed, and the response switches from
        // 0000 to 8888.
        if(result<1){
            dictionaryAbilityRspBO.setRespCode("8888");
            dictionaryAbilityRspBO.setRespDesc("修改失败");
        }
        return dictionaryAbilityRspBO;
    }

    @Override
    @PostMapping(value = "deleteDicDictionary")
    public FscDictionaryAbilityRspBO deleteDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO){
        //参数验证
        validationParamsInvoice(fscDicDictionaryReqBO);
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();

        // This is the same existence check as in the update: a count under 1 returns 8888 with the
        // not-found message, and no delete is attempted.
        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),fscDicDictionaryReqBO.getPCode());
        if(checkResult<1){
            dictionaryAbilityRspBO.setRespCode("8888");
            dictionaryAbilityRspBO.setRespDesc("该字典记录不存在");
            return dictionaryAbilityRspBO;
        }
        int result = dictionaryBusiService.deleteDicDictionary(fscDicDictionaryReqBO);
        if(result<1){
            dictionaryAbilityRspBO.setRespCode("8888");
            dictionaryAbilityRspBO.setRespDesc("删除失败");
        }
        return dictionaryAbilityRspBO;
    }

    @Override
    @PostMapping(value = "addDicDictionary")
    public FscDictionaryAbilityRspBO addDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO){
        //参数验证
        validationParamsInvoice(fscDicDictionaryReqBO);
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();

        int checkResult = dictionaryBusiService.checkDicBy(fscDicDictionaryReqBO.getCode(),fscDicDictionaryReqBO.getPCode());
        // This check is the reverse of the update check: any count above 0 means the pair already
        // exists, so a duplicate is rejected before the insert.
        if(checkResult>0){
            dictionaryAbilityRspBO.setRespCode("8888");
            dictionaryAbilityRspBO.setRespDesc("该字典已存在");
            return dictionaryAbilityRspBO;
        }
        // New entries get the same fixed system code and delete flag that the update applies.
        fscDicDictionaryReqBO.setDelflag(FscConstants.DicDelFlag.YES);
        fscDicDictionaryReqBO.setSysCode("FSC");
        int result = dictionaryBusiService.addDicDictionary(fscDicDictionaryReqBO);
        if(result<1){
            dictionaryAbilityRspBO.setRespCode("8888");
            dictionaryAbilityRspBO.setRespDesc("新增失败");
        }
        return dictionaryAbilityRspBO;
    }

    @Override
    @PostMapping(value = "queryBypCodeBackMap")
    public Map<String,String> queryBypCodeBackMap(@RequestBody  String pCode){
        return  dictionaryBusiService.queryBypCodeBackMap("FSC",pCode);
    }
    @Override
    @PostMapping(value = "queryByBackMap")
    public Map<String,String> queryByBackMap(@RequestBody  FscQueryDictionaryAbilityReqBO reqBO){
        return  dictionaryBusiService.queryBypCodeBackMap("FSC",reqBO.getPcode());
    }

    @Override
    @PostMapping(value = "queryDicByCache")
    public List<FscDicDictionaryBO> queryDicByCache(@RequestBody String pCode){
        // A blank pcode returns a new empty list without reading the cache or the store.
        if (StringUtils.isBlank(pCode)) {
            return new ArrayList<>();
        }
        Object obj = cacheClient.get("PES_FSC_DIC_CACHE_REDIS_" + pCode);
        // The cached value is cast without a check, so a value under this key that is not a list
        // throws ClassCastException here.
        List<FscDicDictionaryBO> busiList = (List<FscDicDictionaryBO>) obj;
        // A cache miss and a cached empty list are handled the same way: both reload from the
        // business service. An empty result is stored as an empty list, so a pcode with no entries
        // is reloaded on every call.
        if (CollectionUtils.isEmpty(busiList)) {
            busiList=dictionaryBusiService.queryBypCodeBackPo("FSC",pCode,"");
            if(CollectionUtils.isEmpty(busiList)){
                busiList = new ArrayList<>();
            }
            cacheClient.set("PES_FSC_DIC_CACHE_REDIS_" + pCode, busiList);
        }
        return busiList;
    }

    @PostMapping(value = "delCacheDic")
    @Override
    public FscDictionaryAbilityRspBO delCacheDic(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO) {
        // A bare pcode is given the same prefix that queryDicByCache adds to form the cache key; a
        // full key is deleted as given. A null pcode list throws a NullPointerException.
        fscDicDictionaryReqBO.getPcodeList().forEach(pcode->{
            cacheClient.delete(pcode.startsWith("PES_FSC_DIC_CACHE_REDIS_") ? pcode : "PES_FSC_DIC_CACHE_REDIS_" + pcode);
        });
        FscDictionaryAbilityRspBO dictionaryAbilityRspBO = new FscDictionaryAbilityRspBO();
        return dictionaryAbilityRspBO;
    }
    /**
     * 参数验证方法
     *
     */
    private void validationParamsInvoice(FscDicDictionaryReqBO reqBO){
        if(StringUtils.isEmpty(reqBO.getPCode())){
            throw new FscBusinessException("191000", "字典服务入参[pcode]参数不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getCode())){
            throw new FscBusinessException("191000", "字典服务入参[code]参数不能为空");
        }
    }
}
