/*
 * Takes a sale-order payment-state update and returns null, without reading the request or calling
 * any other service.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderPayStateAtomService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 协议下单流程-修改支付状态
 */
@Service
public class FscUocUpdateSaleOrderPayStateAtomServiceImpl implements FscUocUpdateSaleOrderPayStateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUocUpdateSaleOrderPayStateAtomServiceImpl.class);

    @Override
    public FscUocUpdateSaleOrderPayStateAtomRspBo updateOrderPayState(FscUocUpdateSaleOrderPayStateAtomReqBo reqBo){

        // Callers receive null here, not an empty response object.
        return null;
    }
}
