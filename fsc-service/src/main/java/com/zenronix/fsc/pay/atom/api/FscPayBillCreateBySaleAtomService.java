/*
 * Contract for generating a pay bill from an after-sale record, reusing the general pay bill
 * create request and response types.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;

/**
 * description: 根据售后生成支付单原子能力
 *
 **/
public interface FscPayBillCreateBySaleAtomService {

    FscPayBillCreateAtomRspBO dealPayBillCreateBySale(FscPayBillCreateAtomReqBO reqBO);
}
