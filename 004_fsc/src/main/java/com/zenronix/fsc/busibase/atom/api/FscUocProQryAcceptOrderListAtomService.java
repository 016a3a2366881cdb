package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscQryAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;

/**
 * FscUocProQryAcceptOrderListAtomService
 */
public interface FscUocProQryAcceptOrderListAtomService {

    FscQryAcceptOrderListRspBO qryAcceptOrderList(FscUocQryAcceptOrderListReqBO reqBO);
}
