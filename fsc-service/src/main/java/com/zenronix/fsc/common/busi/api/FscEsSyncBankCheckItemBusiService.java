package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComBankItemSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscEsSyncBankCheckItemRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscEsSyncBankCheckItemBusiService {

    FscEsSyncBankCheckItemRspBO esSyncBankCheckItem(FscComBankItemSyncRspBO fscComBankItemSyncRspBO);
}
