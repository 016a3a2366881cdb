/*
 * One-method contract that processes a DaYao default record request, passed as busiReqBo, and
 * returns the matching response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiRspBo;

/**
 * Service implemented by FscDaYaoDealDefaultRecordBusiServiceImpl.
 */
public interface FscDaYaoDealDefaultRecordBusiService {

    FscDaYaoDealDefaultRecordBusiRspBo dealDefaultRecord(FscDaYaoDealDefaultRecordBusiReqBo busiReqBo);
}
