/*
 * Declares one atom query that returns order item rows together with per-tab counts for the given
 * request.
 */
package com.zenronix.fsc.extension.busibase.atom.api;

import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListRspBO;

/**
 * BkFscUocProQryOrdItemListAtomService
 */
public interface BkFscUocProQryOrdItemListAtomService {

    BkFscUocQryOrdItemListRspBO qryOrdItemList(BkFscUocQryOrdItemListReqBO reqBO);
}
