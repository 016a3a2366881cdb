/*
 * Contract with one method, queryList, which turns a FscAccountQryListAtomReqBO into a
 * FscAccountQryListAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscAccountQryListAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountQryListAtomRspBO;

/**
 * FscAccountAtomQryListService
 */
public interface FscAccountAtomQryListService {

    FscAccountQryListAtomRspBO queryList(FscAccountQryListAtomReqBO reqBO);
}
