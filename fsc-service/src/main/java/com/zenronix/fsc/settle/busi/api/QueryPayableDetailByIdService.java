/*
 * Interface with one queryById operation that maps a payable detail request to its matching
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayableDetailByIdRspBO;

/**
 * Service contract of QueryPayableDetailByIdServiceImpl.
 */
public interface QueryPayableDetailByIdService {

    QueryPayableDetailByIdRspBO queryById(QueryPayableDetailByIdReqBO reqBO);
}
