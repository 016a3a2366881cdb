/*
 * Stand-in for UocQrySaleTemporaryContractService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.order;

import com.zenronix.dyc.oc.service.order.bo.UocQrySaleTemporaryContractReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocQrySaleTemporaryContractRspBo;

public interface UocQrySaleTemporaryContractService {

    UocQrySaleTemporaryContractRspBo qrySaleTemporaryContract(UocQrySaleTemporaryContractReqBo uocQrySaleTemporaryContractReqBo);
}
