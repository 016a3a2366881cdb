/*
 * Interface with one queryById operation that maps an entry-info-by-id request to its matching
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryEntryInfoByIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryEntryInfoByIdRspBO;

/**
 * Service contract of QueryEntryInfoByIdServiceImpl.
 */
public interface QueryEntryInfoByIdService {

    QueryEntryInfoByIdRspBO queryById(QueryEntryInfoByIdReqBO queryentryInfoByIdReqBO);
}
