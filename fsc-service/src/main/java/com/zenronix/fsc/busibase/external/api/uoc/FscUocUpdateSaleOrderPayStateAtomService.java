/*
 * Declares a single operation that updates a sale order's pay state from a request BO and returns
 * a response BO.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomRspBo;

public interface FscUocUpdateSaleOrderPayStateAtomService {
	FscUocUpdateSaleOrderPayStateAtomRspBo updateOrderPayState(FscUocUpdateSaleOrderPayStateAtomReqBo reqBo);
}
