/*
 * Contract for querying order item details from the order center for settlement.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderItemListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderItemListQueryRspBO;

public interface FscUocOrderItemListQueryService{

    FscUocOrderItemListQueryRspBO query(FscUocOrderItemListQueryReqBO reqBO);

}
