/*
 * Declares a Spring Cloud OpenFeign client bound to the fsc-service name, so each method call
 * becomes an HTTP POST to FSC_GROUP_DEV/1.0.0/, then this interface's qualified name, then the
 * method's own path. Reads take a FscQueryDictionaryAbilityReqBO. Add, update, delete and cache
 * removal take a FscDicDictionaryReqBO. Results come back as a paged FscRspPageBaseBO, a plain
 * list, a String-to-String map or a shared FscDictionaryAbilityRspBO.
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

/**
 * 字典表相关接口
 *
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService")
public interface FscDictionaryAbilityService {
    /**
     * Uses the same request and paged response types as queryBypCodeBackPoPage below, so only the
     * POST path tells the server which handler runs.
     */
    @PostMapping("queryBypCodeBackPo")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPo(@RequestBody FscQueryDictionaryAbilityReqBO fscQueryDictionaryAbilityReqBO);

    /**
     * Returns the same FscRspPageBaseBO wrapper as the method above, for the same request type.
     */
    @PostMapping("queryBypCodeBackPoPage")
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(@RequestBody FscQueryDictionaryAbilityReqBO fscQueryDictionaryAbilityReqBO);

    /**
     * Update, delete and add share one request type and one response type, so a caller chooses the
     * operation only through the path.
     */
    @PostMapping("updateDicDictionary")
    public FscDictionaryAbilityRspBO updateDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO);

    /**
     * The request body has the same FscDicDictionaryReqBO type as for update and add.
     */
    @PostMapping("deleteDicDictionary")
    public FscDictionaryAbilityRspBO deleteDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO);

    /**
     * A failed HTTP exchange surfaces as an exception under Feign's default error handling, not as
     * a response object.
     */
    @PostMapping("addDicDictionary")
    public FscDictionaryAbilityRspBO addDicDictionary(@RequestBody FscDicDictionaryReqBO fscDicDictionaryReqBO);

    /** 生成字段的key-value对 */
    @PostMapping("queryBypCodeBackMap")
    public Map<String, String> queryBypCodeBackMap(@RequestBody String pCode);

    /**
     * Unlike queryBypCodeBackMap, which posts a bare String body, this posts the whole query
     * object and still gets a String-to-String map back.
     */
    @PostMapping("queryByBackMap")
    public Map<String, String> queryByBackMap(@RequestBody FscQueryDictionaryAbilityReqBO fscQueryDictionaryAbilityReqBO);

    /** 通过缓存查询字典 */
    @PostMapping("queryDicByCache")
    public List<FscDicDictionaryBO> queryDicByCache(@RequestBody FscQueryDictionaryAbilityReqBO fscQueryDictionaryAbilityReqBO);
    
    /**
     * Cache removal takes the write-side FscDicDictionaryReqBO, not the query object that
     * queryDicByCache posts.
     */
    @PostMapping("delCacheDic")
    public FscDictionaryAbilityRspBO delCacheDic(@RequestBody FscDicDictionaryReqBO dicDictionaryReqBO);

}
