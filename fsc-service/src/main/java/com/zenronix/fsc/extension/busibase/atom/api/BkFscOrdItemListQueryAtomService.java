/*
 * Declares one atom query that turns a BkFscOrdItemListQueryAtomReqBO into a response mapping Long
 * ids to item invoice data.
 */
package com.zenronix.fsc.extension.busibase.atom.api;

import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomRspBO;

/**
 * BkFscOrdItemListQueryAtomService
 */
public interface BkFscOrdItemListQueryAtomService {

    BkFscOrdItemListQueryAtomRspBO query(BkFscOrdItemListQueryAtomReqBO reqBO);
}
