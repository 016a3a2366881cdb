/*
 * Takes a request to record a sale order's return-pay result and answers with a new, empty
 * response. The request is not read and nothing is stored.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderReturnPayResultAtomService;

import org.springframework.stereotype.Service;

/**
 * 协议下单流程-更新消息推送记录
 */
@Service
public class FscUocUpdateSaleOrderReturnPayResultAtomServiceImpl implements FscUocUpdateSaleOrderReturnPayResultAtomService {

    @Override
    public FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo updateReturnPayResult(FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo reqBo){
        // The result is a fresh, empty response and is never null, so callers can read it without
        // a null check.
        return new FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo();
    }
}
