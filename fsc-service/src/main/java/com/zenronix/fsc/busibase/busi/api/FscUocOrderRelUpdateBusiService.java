/*
 * Declares one method that updates order relation data, with its inputs in a request object and
 * its outcome in a response object.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiRspBO;

public interface FscUocOrderRelUpdateBusiService {

    /**
     * 订单关联数据更新
     *
     * @param fscUocOrderRelUpdateBusiReqBO
     * @return
     */
    FscUocOrderRelUpdateBusiRspBO dealRelUpdate(FscUocOrderRelUpdateBusiReqBO fscUocOrderRelUpdateBusiReqBO);
}
