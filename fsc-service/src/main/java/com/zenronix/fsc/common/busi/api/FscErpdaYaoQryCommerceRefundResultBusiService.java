/*
 * One-method contract for querying ErpdaYao commerce refund results; its method shares the name
 * qryErpOrderWriteOffReturn with another interface but uses different request and response types.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpdaYaoQryCommerceRefundResultBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpdaYaoQryCommerceRefundResultBusiRspBo;

/**
 * Service implemented by FscErpdaYaoQryCommerceRefundResultBusiServiceImpl.
 */
public interface FscErpdaYaoQryCommerceRefundResultBusiService {

    FscErpdaYaoQryCommerceRefundResultBusiRspBo qryErpOrderWriteOffReturn(FscErpdaYaoQryCommerceRefundResultBusiReqBo busiReqBo);
}
