/*
 * Declares one operation that takes an order-relation update request BO and returns its response
 * BO.
 */
package com.zenronix.fsc.busibase.comb.api;

import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;

/**
 * FscUocOrderRelUpdateCombService
 */
public interface FscUocOrderRelUpdateCombService {

    FscUocOrderRelUpdateCombRspBO dealRelUpdate(FscUocOrderRelUpdateCombReqBO reqBO);
}
