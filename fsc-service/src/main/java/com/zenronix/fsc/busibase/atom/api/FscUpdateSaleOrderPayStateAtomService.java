/*
 * Declares one operation that updates a sale order's pay state from a request object and returns a
 * response object.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscUpdateSaleOrderPayStateAtomRspBo;

public interface FscUpdateSaleOrderPayStateAtomService {
    FscUpdateSaleOrderPayStateAtomRspBo updateOrderPayState(FscUpdateSaleOrderPayStateAtomReqBo fscUpdateSaleOrderPayStateAtomReqBo);

}
