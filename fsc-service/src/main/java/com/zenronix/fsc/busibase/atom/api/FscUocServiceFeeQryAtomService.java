/*
 * Declares qryServiceFeeList, which maps one FscUocServiceFeeQryListReqBO to one
 * FscUocServiceFeeQryListRspBO; implementations supply the behaviour.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscUocServiceFeeQryListReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocServiceFeeQryListRspBO;

/**
 * FscUocServiceFeeQryAtomService
 */
public interface FscUocServiceFeeQryAtomService {

    FscUocServiceFeeQryListRspBO qryServiceFeeList(FscUocServiceFeeQryListReqBO reqBO);
}
