/*
 * Contract for a check keyed by a settlement configuration id, answered through a boolean flag in
 * its response.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomRspBO;

/**
 * 校验结算配置相同开票账期单据状态
 */
public interface FscCheckBillDateAtomReqService {
    FscCheckBillDateAtomRspBO checkBillDate(FscCheckBillDateAtomReqBO reqBO);
}
