/*
 * Stand-in for the platform's payment centre (payment): DataEncryptionService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.busi;

import com.zenronix.payment.pay.busi.bo.DataEncryptionReqBo;
import com.zenronix.payment.pay.busi.bo.DataEncryptionRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class DataEncryptionServiceStub implements DataEncryptionService {

    @Override
    public DataEncryptionRspBo dataEncryption(DataEncryptionReqBo reqBo) {
        return StandInAnswer.of(DataEncryptionRspBo.class, reqBo);
    }
}
