/*
 * Declares one paged query operation that turns a filter request into a paged response whose rows
 * are FscDaYaoPayListBO objects.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDaYaoPayListBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoPayListBusiRspBo;

public interface FscDaYaoPayListBusiService {

    /**
     * 支付单列表查询
     */
    FscDaYaoPayListBusiRspBo qryFscPayList (FscDaYaoPayListBusiReqBo fscDaYaoPayListBusiReqBo);
}
