/*
 * Declares a contract with one operation that accepts a check-file download request and returns
 * its own download response object.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileRspBO;

/**
 * <p>
 * 支付中心API接口
 *
 */
public interface FscBToBPingAnBankDownLoadCheckFileService {


    FscBToBPingAnBankDownLoadCheckFileRspBO downLoadCheckFile(FscBToBPingAnBankDownLoadCheckFileReqBO reqArgsBO);

}
