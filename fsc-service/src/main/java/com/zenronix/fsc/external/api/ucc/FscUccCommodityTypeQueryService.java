/*
 * Declares getCommondityType. Its request carries no fields, and its response gives the commodity
 * types both as an id-to-name map and as a list.
 */
package com.zenronix.fsc.external.api.ucc;

import com.zenronix.fsc.external.api.ucc.bo.FscUccCommodityTypeQueryReqBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCommodityTypeQueryRspBO;

/**
 * Written from FscUccCommodityTypeQueryServiceImpl.java.
 */
public interface FscUccCommodityTypeQueryService {

    FscUccCommodityTypeQueryRspBO getCommondityType(FscUccCommodityTypeQueryReqBO reqBO);
}
