/*
 * Declares a contract with a single operation that takes a small-amount-transfer query request and
 * returns the matching small-amount-transfer query response object.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmallAmountTransferReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmallAmountTransferRspBO;

/**
 * <p>
 * 支付中心API接口
 *
 */
public interface FscBToBPingAnBankQuerySmallAmountTransferService {

    FscBToBPingAnBankQuerySmallAmountTransferRspBO querySmallAmountTransfer(FscBToBPingAnBankQuerySmallAmountTransferReqBO reqArgsBO);

}
