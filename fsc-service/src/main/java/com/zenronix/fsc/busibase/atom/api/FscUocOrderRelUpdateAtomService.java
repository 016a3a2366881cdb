/*
 * Declares the atom service that changes order relations to UOC orders; both of its operations use
 * one request type and one response type.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;

/**
 * 功能：UOC订单关联关系更改原子服务
 *
 */
public interface FscUocOrderRelUpdateAtomService {
    /**
     * Changes the relation between orders and UOC orders.
     */
    FscUocOrderRelUpdateAtomRspBO dealRelUpdate(FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO);

    /**
     * Shares the request and response types of dealRelUpdate.
     */
    FscUocOrderRelUpdateAtomRspBO dealRefundUpdate(FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO);
}
