/*
 * Declares a single-method contract: callers pass a BkFscUocCountPayItemReqBO to qryPayItemCount
 * and receive a BkFscUocCountPayItemRspBO back.
 */
package com.zenronix.fsc.extension.busibase.external.api.uoc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocCountPayItemReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocCountPayItemRspBO;

public interface BkFscUocCountPayItemService {
    /**
     * 查询应付单明细数量
     */
    BkFscUocCountPayItemRspBO qryPayItemCount(BkFscUocCountPayItemReqBO reqBO);

}
