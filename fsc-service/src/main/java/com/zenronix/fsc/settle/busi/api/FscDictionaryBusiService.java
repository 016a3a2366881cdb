/*
 * Interface grouping four dictionary operations (query, create, update and delete), each taking
 * its own request type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryBusiReqBo;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryUpdateBusiReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface FscDictionaryBusiService {

    /**
     * This method returns Object, as do the other three, so callers cast the result to the type
     * they expect.
     */
    Object qryDic(FscDictionaryBusiReqBo req);

    Object createDic(FscDictionaryCreateBusiReqBO reqBO);

    Object updateDic(FscDictionaryUpdateBusiReqBO reqBO);

    Object deleteDic(FscDictionaryDeleteBusiReqBO reqBO);
}
