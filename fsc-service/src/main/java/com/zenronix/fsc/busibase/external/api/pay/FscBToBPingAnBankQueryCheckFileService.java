/*
 * Declares one operation, checkAmountFile, that takes a check-file query request and returns its
 * matching check-file query response object.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileRspBO;

/**
 * <p>
 * 支付中心API接口
 *
 */
public interface FscBToBPingAnBankQueryCheckFileService {

    FscBToBPingAnBankQueryCheckFileRspBO checkAmountFile(FscBToBPingAnBankQueryCheckFileReqBO reqArgsBO);

}
