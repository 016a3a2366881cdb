/*
 * Stand-in for DataEncryptionService of the platform's payment centre (not served by any registry):
 * the interface with the methods this program calls (encrypts notify content for a business system).
 */
package com.zenronix.payment.pay.busi;

import com.zenronix.payment.pay.busi.bo.DataEncryptionReqBo;
import com.zenronix.payment.pay.busi.bo.DataEncryptionRspBo;

public interface DataEncryptionService {

    DataEncryptionRspBo dataEncryption(DataEncryptionReqBo reqBo);
}
