/*
 * Interface with one select operation that maps a QueryhandmadeCollectionByIdReqBO to its matching
 * QueryhandmadeCollectionByIdRspBO response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryhandmadeCollectionByIdRspBO;

/**
 * Service contract of QueryhandmadeCollectionByIdServiceImpl.
 */
public interface QueryhandmadeCollectionByIdService {

    QueryhandmadeCollectionByIdRspBO select(QueryhandmadeCollectionByIdReqBO reqBO);
}
