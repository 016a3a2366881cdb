/*
 * Declares two queries: one maps a commodity-type request to its response, and the other maps a
 * supplier sign-contract category request to a category-list response.
 */
package com.zenronix.fsc.busibase.external.api.ucc;

import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcSupSignContractCategoryRspBO;

import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcSupSignContractCategoryReqBO;

import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryRspBO;

/**
 * 品类查询能力
 */
public interface FscUccCommodityTypeQueryService {

    /**
     * Looks up commodity type data by the commodity type id in the request.
     */
    FscUccCommodityTypeQueryRspBO getCommondityType(FscUccCommodityTypeQueryReqBO param);

    /**
     * Takes a FscUccUmcSupSignContractCategoryReqBO and returns a response object; nothing in the
     * interface ties it to getCommondityType or requires calling either one first.
     */
    FscUccUmcSupSignContractCategoryRspBO getSupSignContractCategoryList(FscUccUmcSupSignContractCategoryReqBO reqBo);
}
