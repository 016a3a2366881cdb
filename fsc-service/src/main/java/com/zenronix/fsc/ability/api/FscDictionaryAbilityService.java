/*
 * Declares the dictionary calls of fsc-service as a Spring Cloud OpenFeign client. Each method
 * becomes an HTTP POST whose body is its argument as JSON, and the reply is decoded into the
 * return type. Queries take FscQueryDictionaryAbilityReqBO, while add, update, delete and
 * delCacheDic take FscDicDictionaryReqBO and share FscDictionaryAbilityRspBO.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscDictionaryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscQueryDictionaryAbilityReqBO;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;

import java.util.List;
import java.util.Map;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscDictionaryAbilityService")
public interface FscDictionaryAbilityService {

    @PostMapping("queryBypCodeBackPo")
    FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO);

    @PostMapping("queryBypCodeBackPoPage")
    FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO);

    @PostMapping("updateDicDictionary")
    FscDictionaryAbilityRspBO updateDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO);

    @PostMapping("deleteDicDictionary")
    FscDictionaryAbilityRspBO deleteDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO);

    @PostMapping("addDicDictionary")
    FscDictionaryAbilityRspBO addDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO);

    /**
     * Uses the same request type as the page queries, but reads the JSON reply as a flat map of
     * string keys and values instead of a page response.
     */
    @PostMapping("queryBypCodeBackMap")
    Map<String, String> queryBypCodeBackMap(@RequestBody FscQueryDictionaryAbilityReqBO reqBO);

    /**
     * The pCode string alone is the request body, with no wrapping object.
     */
    @PostMapping("queryDicByCache")
    List<FscDicDictionaryBO> queryDicByCache(@RequestBody String pCode);

    @PostMapping("delCacheDic")
    FscDictionaryAbilityRspBO delCacheDic(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO);
}
