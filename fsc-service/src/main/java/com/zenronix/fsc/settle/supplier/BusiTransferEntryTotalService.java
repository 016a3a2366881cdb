package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiTransferEntryTotalReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferEntryTotalRspBO;

/**
 * 租户结算单入账generateRecordCode生成后过账
 */
public interface BusiTransferEntryTotalService {
    /**
     * 结算单入账generateRecordCode
     *
     * @param busiTransferEntryTotalReqBO
     * @return
     */
    BusiTransferEntryTotalRspBO transferEntryTotal(BusiTransferEntryTotalReqBO busiTransferEntryTotalReqBO);

}
