/*
 * Declares dictionary operations: lookups by pCode, optionally narrowed by dicType and dicValue,
 * returned as lists, a page or a string map. It also covers fetching one entry, adding, updating
 * and deleting entries, and a check on defaultFlag with pCode.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscDictionaryBusiReqBO;

import java.util.List;
import java.util.Map;

public interface FscDictionaryBusiService {

    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode);

    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode, String dicType);

    List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode, String dicType, String dicValue);

    /**
     * Paged variant, where the paging and filter fields travel inside the request object instead
     * of as separate arguments.
     */
    FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(FscDictionaryBusiReqBO busiReqBO);

    Map<String, String> queryBypCodeBackMap(String pCode);

    Map<String, String> queryBypCodeBackMap(String pCode, String dicType);

    FscDicDictionaryBO getDictionaryByBO(FscDicDictionaryBO busiReqBO);

    int updateDicDictionary(FscDicDictionaryReqBO bo);

    int addDicDictionary(FscDicDictionaryReqBO bo);

    int checkDicBy(String defaultFlag, String pCode);

    int deleteDicDictionary(FscDicDictionaryReqBO bo);

}
