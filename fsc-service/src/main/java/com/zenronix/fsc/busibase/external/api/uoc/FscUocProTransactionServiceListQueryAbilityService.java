/*
 * Declares one transaction service list query that maps the query request business object to the
 * query response business object.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;

/**
 * FscUocProTransactionServiceListQueryAbilityService
 */
public interface FscUocProTransactionServiceListQueryAbilityService {

    FscUocProTransactionServiceListQueryRspBO queryTransactionServiceList(FscUocProTransactionServiceListQueryReqBO reqBO);
}
