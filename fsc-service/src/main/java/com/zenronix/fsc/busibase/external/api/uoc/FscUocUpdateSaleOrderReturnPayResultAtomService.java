/*
 * Declares a single operation, updateReturnPayResult, that takes a sale order return-pay result
 * request BO and returns the matching response BO.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo;

public interface FscUocUpdateSaleOrderReturnPayResultAtomService {

    FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo updateReturnPayResult(
            FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo reqBo);
}
