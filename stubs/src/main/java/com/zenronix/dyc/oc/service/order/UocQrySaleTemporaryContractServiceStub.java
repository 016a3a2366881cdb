/*
 * Stand-in for the platform's order centre (dyc.oc): UocQrySaleTemporaryContractService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.order;

import com.zenronix.dyc.oc.service.order.bo.UocQrySaleTemporaryContractReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocQrySaleTemporaryContractRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocQrySaleTemporaryContractServiceStub implements UocQrySaleTemporaryContractService {

    @Override
    public UocQrySaleTemporaryContractRspBo qrySaleTemporaryContract(UocQrySaleTemporaryContractReqBo uocQrySaleTemporaryContractReqBo) {
        return StandInAnswer.of(UocQrySaleTemporaryContractRspBo.class, uocQrySaleTemporaryContractReqBo);
    }
}
