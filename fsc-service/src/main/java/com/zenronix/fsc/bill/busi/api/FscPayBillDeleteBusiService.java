/*
 * payBillDelete maps one request object to one response object, and implementing classes must
 * match this signature exactly to compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPayBillDeleteBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscPayBillDeleteBusiRspBo;

/**
 * Service contract implemented by {@code FscPayBillDeleteBusiServiceImpl}.
 */
public interface FscPayBillDeleteBusiService {

    FscPayBillDeleteBusiRspBo payBillDelete(FscPayBillDeleteBusiReqBo reqBo);
}
