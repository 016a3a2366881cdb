/*
 * Contract for a message consumer that routes an attachment sync request to a downstream push by
 * its type flag.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.FscUipSyncCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscUipSyncCombRspBO;

/**
 * MQ消费附件投递UIP同步
 */
public interface FscUipSyncCombService {

    FscUipSyncCombRspBO dealFileSyncUip(FscUipSyncCombReqBO fscUipSyncCombReqBO);


}
