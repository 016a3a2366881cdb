/*
 * Feign client for the dictionary endpoints of fsc-service, covering paged and unpaged queries,
 * add, update and delete, map lookups, a cached lookup and a cache removal. Every mapped method is
 * a POST that sends its argument as the request body. The default method runs in the caller's
 * process and forwards to a mapped method.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.common.ability.bo.FscDictionaryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscQueryDictionaryAbilityReqBO;

import java.util.List;
import java.util.Map;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService")
public interface FscDictionaryAbilityService {

    @PostMapping("queryBypCodeBackPo")
    FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(@RequestBody FscQueryDictionaryAbilityReqBO reqBO);

    @PostMapping("queryBypCodeBackPoPage")
    FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(@RequestBody FscQueryDictionaryAbilityReqBO reqBO);

    @PostMapping("updateDicDictionary")
    FscDictionaryAbilityRspBO updateDicDictionary(@RequestBody FscDicDictionaryReqBO reqBo);

    @PostMapping("deleteDicDictionary")
    FscDictionaryAbilityRspBO deleteDicDictionary(@RequestBody FscDicDictionaryReqBO reqBo);

    @PostMapping("addDicDictionary")
    FscDictionaryAbilityRspBO addDicDictionary(@RequestBody FscDicDictionaryReqBO reqBo);

    /**
     * The pcode is sent as the raw request body, not as a field of a JSON object, and the reply is
     * decoded as a String-to-String map.
     */
    @PostMapping("queryBypCodeBackMap")
    Map<String, String> queryBypCodeBackMap(@RequestBody String pCode);

    /**
     * Takes the same request type as the query methods above, despite its parameter name.
     */
    @PostMapping("queryByBackMap")
    Map<String, String> queryByBackMap(@RequestBody FscQueryDictionaryAbilityReqBO conditionMap);

    @PostMapping("queryDicByCache")
    List<FscDicDictionaryBO> queryDicByCache(@RequestBody String pCode);

    @PostMapping("delCacheDic")
    FscDictionaryAbilityRspBO delCacheDic(@RequestBody FscDicDictionaryReqBO reqBO);

    /**
     * 通过缓存查询字典. Same path as queryDicByCache(String), so it carries no mapping of its own: it
     * reads the pcode from the request and calls the String form.
     */
    default List<FscDicDictionaryBO> queryDicByCache(FscQueryDictionaryAbilityReqBO fscQueryDictionaryAbilityReqBO) {
        // A null request is passed on as a null pcode instead of failing here with a
        // NullPointerException.
        return queryDicByCache(fscQueryDictionaryAbilityReqBO == null ? null : fscQueryDictionaryAbilityReqBO.getPcode());
    }
}
