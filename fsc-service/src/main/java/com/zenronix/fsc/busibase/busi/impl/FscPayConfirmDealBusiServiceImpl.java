/*
 * Business-layer wrapper for order pay confirmation that delegates to the atom service. The
 * incoming order ids and pay flag are copied by a fastjson round trip into the atom request. The
 * atom result must carry code "0000", or its code and description are thrown as a
 * FscBusinessException. A successful result is copied back into the business response.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscPayConfirmDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayConfirmDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayConfirmDealAtomRspBo;
import com.zenronix.fsc.busibase.busi.api.FscPayConfirmDealBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscPayConfirmDealBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscPayConfirmDealBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 业务层接口类实现类
 */
@Service
public class FscPayConfirmDealBusiServiceImpl implements FscPayConfirmDealBusiService {

    @Autowired
    private FscPayConfirmDealAtomService fscPayConfirmDealAtomService;

    /**
     * 订单确认支付
     */
    @Override
    public FscPayConfirmDealBusiRspBo payConfirm(FscPayConfirmDealBusiReqBo reqBo) {
        // Serializing and reparsing copies properties by matching name; no fields are mapped by
        // hand.
        FscPayConfirmDealAtomReqBo fscPayConfirmDealAtomReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscPayConfirmDealAtomReqBo.class);

        FscPayConfirmDealAtomRspBo fscPayConfirmDealAtomRspBo = fscPayConfirmDealAtomService.payConfirm(fscPayConfirmDealAtomReqBo);

        // A null or any non-"0000" code fails here, so callers never receive an error response
        // object.
        if (!"0000".equals(fscPayConfirmDealAtomRspBo.getRespCode())) {
            throw new FscBusinessException(fscPayConfirmDealAtomRspBo.getRespCode(), fscPayConfirmDealAtomRspBo.getRespDesc());
        }

        // Values are returned only when the atom response exposes properties with matching names,
        // such as the order id list.
        return JSON.parseObject(JSON.toJSONString(fscPayConfirmDealAtomRspBo), FscPayConfirmDealBusiRspBo.class);
    }
}
