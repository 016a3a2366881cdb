/*
 * Declares two calls, each taking one request object and returning one response object: getBills
 * with a company, machine and quantity request, and returnInv with an invoice-return request.
 */
package com.zenronix.fsc.settle.intfce;

import com.zenronix.fsc.settle.intfce.bo.TaxTicketIntfceGetBillReqBO;
import com.zenronix.fsc.settle.intfce.bo.TaxTicketIntfceGetBillRspBO;
import com.zenronix.fsc.settle.intfce.bo.TaxTicketIntfceReturnInvReqBO;
import com.zenronix.fsc.settle.intfce.bo.TaxTicketIntfceReturnInvRspBO;

/**
 * 开票返回结果，更新中台数据服务
 */
public interface TaxTicketIntfceService {

	TaxTicketIntfceGetBillRspBO getBills(TaxTicketIntfceGetBillReqBO taxTicketIntfceReqBO);

	TaxTicketIntfceReturnInvRspBO returnInv(TaxTicketIntfceReturnInvReqBO taxTicketIntfceReturnInvReqBO);

}
