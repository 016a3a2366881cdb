/*
 * Declares queryCollectionFuncList as the only member; it takes a collection-list query request
 * object and returns the paired response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQueryCollectionFuncListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryCollectionFuncListBusiRspBO;

/**
 * Service implemented by FscQueryCollectionFuncListBusiServiceImpl.
 */
public interface FscQueryCollectionFuncListBusiService {

    FscQueryCollectionFuncListBusiRspBO queryCollectionFuncList(FscQueryCollectionFuncListBusiReqBO reqBO);
}
