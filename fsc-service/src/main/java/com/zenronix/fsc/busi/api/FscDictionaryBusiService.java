/*
 * Contract for dictionary entries looked up by parent code, optionally narrowed by system code and
 * type, and returned as FscDicDictionaryBO lists, a paged FscRspPageBaseBO result or
 * String-to-String maps, alongside add, update, delete and check operations that each return an
 * int.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.busi.api.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.busi.api.bo.FscDictionaryBusiReqBO;
import java.util.List;
import java.util.Map;

/**
 * Written from its callers in com.zenronix.fsc.service.
 */
public interface FscDictionaryBusiService {

    List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode, String pCode, String type);

    FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(FscDictionaryBusiReqBO reqBO);

    /**
     * Two map overloads exist: this one keyed by parent code alone, the next also taking a system
     * code.
     */
    Map<String, String> queryBypCodeBackMap(String pCode);

    Map<String, String> queryBypCodeBackMap(String sysCode, String pCode);

    int updateDicDictionary(FscDicDictionaryReqBO reqBO);

    int addDicDictionary(FscDicDictionaryReqBO reqBO);

    int deleteDicDictionary(FscDicDictionaryReqBO reqBO);

    int checkDicBy(String code, String pCode);
}
