/*
 * Contract for dictionary entries. Overloaded queries by parent code return either entry lists or
 * string-to-string maps, optionally narrowed by type, status or tenant id. It also offers a paged
 * query, a single-entry lookup, and int-returning update, add, check and delete calls.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscDictionaryBusiReqBO;

import java.util.List;
import java.util.Map;

public interface FscDictionaryBusiService {

    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode, Long sysTenantId);

    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode, String type, Long sysTenantId);

    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode, String type, String status, Long sysTenantId);

    FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(FscDictionaryBusiReqBO fscDictionaryReqBO);

    Map<String, String> queryBypCodeBackMap(String pCode, Long sysTenantId);

    Map<String, String> queryBypCodeBackMap(String pCode, String type, Long sysTenantId);

    FscDicDictionaryBO getDictionaryByBO(FscDicDictionaryBO fscDicDictionaryBO);

    int updateDicDictionary(FscDicDictionaryReqBO bo);

    int addDicDictionary(FscDicDictionaryReqBO bo);

    int checkDicBy(String pCode,String type,Long sysTenantId);

    int deleteDicDictionary(FscDicDictionaryReqBO bo);

    /**
     * From here on, the overloads take no tenant id, unlike the earlier ones that end with
     * sysTenantId, so callers must choose the set that matches their scoping.
     */
    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode);

    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode, String dicType);

    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode, String dicType, String dicValue);

    Map<String, String> queryBypCodeBackMap(String pCode);

    Map<String, String> queryBypCodeBackMap(String pCode, String dicType);

    /**
     * Both parameters are Strings, and the order here is defaultFlag before pCode, the reverse of
     * the tenant-scoped checkDicBy, so swapped arguments still compile.
     */
    int checkDicBy(String defaultFlag, String pCode);

    Map<String, String> queryBypCode(String pCode);
}
