/*
 * Entry point for order relation updates, taking an operation type, settlement order id and
 * related record data in one request.
 */
package com.zenronix.fsc.extension.busibase.comb.api;

import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombRspBO;

public interface BkFscUocOrderRelUpdateCombService {

    /**
     * 订单处理MQ
     */
    BkFscUocOrderRelUpdateCombRspBO dealRelUpdate(BkFscUocOrderRelUpdateCombReqBO reqBO);
}
