/*
 * Declares a remote client for dictionary entries held by the fsc-service application. It offers
 * paged and unpaged lookups, add, update and delete, lookups that return key-value maps, a lookup
 * by type and a cache call. Each call is a POST whose single argument becomes the request body.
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

@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService")
public interface FscDictionaryAbilityService {

    // Returns a paged reply wrapper of dictionary entries for the query object.
    @PostMapping("queryBypCodeBackPo")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(@RequestBody FscQueryDictionaryAbilityReqBO reqBO);

    @PostMapping("queryBypCodeBackPoPage")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(@RequestBody FscQueryDictionaryAbilityReqBO reqBO);

    @PostMapping("updateDicDictionary")
    public FscDictionaryAbilityRspBO updateDicDictionary(@RequestBody FscDicDictionaryReqBO reqBO);

    @PostMapping("deleteDicDictionary")
    public FscDictionaryAbilityRspBO deleteDicDictionary(@RequestBody FscDicDictionaryReqBO reqBO);

    @PostMapping("addDicDictionary")
    public FscDictionaryAbilityRspBO addDicDictionary(@RequestBody FscDicDictionaryReqBO reqBO);

    // Sends the bare string as the body, not a request object, and gets back a string-to-string
    // map.
    @PostMapping("queryBypCodeBackMap")
    public Map<String, String> queryBypCodeBackMap(@RequestBody String ranks);

    @PostMapping("queryByBackMap")
    Map<String, String> queryByBackMap(@RequestBody FscQueryDictionaryAbilityReqBO fscQueryDictionaryAbilityReqBO);

    // The dictionary type travels as a raw string body, and the reply is a plain list with no
    // paging wrapper.
    @PostMapping("queryDicByCache")
    List<FscDicDictionaryBO> queryDicByCache(@RequestBody String dicType);

    // Uses the same request type as the add, update and delete calls, and the same reply type.
    @PostMapping("delCacheDic")
    FscDictionaryAbilityRspBO delCacheDic(@RequestBody FscDicDictionaryReqBO dicDictionaryReqBO);
}
