/*
 * Declares the two operations on business log records: one writes a new record, and the other
 * updates an existing one.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceRspBo;

/**
 * 系统业务日志记录
 *
 */
public interface FscSystemBusiLogBusiService {

    FscSystemBusiLogBusiServiceRspBo systemBusiLog(FscSystemBusiLogBusiServiceReqBo schemeQryBusiServiceReqBo);

    FscSystemBusiLogBusiServiceRspBo updateSystemBusiLog(FscSystemBusiLogBusiServiceReqBo systemBussiLogReqBo);
}
