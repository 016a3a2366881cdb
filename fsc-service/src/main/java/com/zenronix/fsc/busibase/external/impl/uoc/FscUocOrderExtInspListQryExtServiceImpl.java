/*
 * Queries external acceptance order details by passing the request to the acceptance order atom
 * service. Unlike the other acceptance queries here, no field is renamed or set by hand. A JSON
 * round-trip copies the request into the atom request type, both request and reply are logged at
 * info level, and the reply is copied back the same way.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderExtInspListQryExtServiceReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderExtInspListQryExtServiceRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderExtInspListQryExtServiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderExtInspListQryExtServiceRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderExtInspListQryExtService;
import com.zenronix.fsc.exception.FscBusinessException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FscUocOrderExtInspListQryExtServiceImpl implements FscUocOrderExtInspListQryExtService {
    @Autowired
    private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;

    @Override
    public FscUocOrderExtInspListQryExtServiceRspBO getExtInspectionDetailsList(FscUocOrderExtInspListQryExtServiceReqBO reqBO) {
        FscQryOrderExtInspListQryExtServiceReqBO fscQryOrderExtInspListQryExtServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO),  FscQryOrderExtInspListQryExtServiceReqBO.class);
        log.info("查询外部验收单明细入参:{}", JSON.toJSONString(fscQryOrderExtInspListQryExtServiceReqBO));
        FscQryOrderExtInspListQryExtServiceRspBO fscQryOrderExtInspListQryExtServiceRspBO = fscUocProQryAcceptOrderListAtomService.qryExtInspOrderList(fscQryOrderExtInspListQryExtServiceReqBO);
        log.info("查询外部验收单明细出参:{}", JSON.toJSONString(fscQryOrderExtInspListQryExtServiceRspBO));
        // Any code other than "0000", a null code included, is reported with the fixed code 198888
        // and a fixed message, so the downstream message is not passed on.
        if (!"0000".equals(fscQryOrderExtInspListQryExtServiceRspBO.getRespCode())){
            throw new FscBusinessException("198888", "查询验收单异常");
        }
        return JSON.parseObject(JSON.toJSONString(fscQryOrderExtInspListQryExtServiceRspBO), FscUocOrderExtInspListQryExtServiceRspBO.class);
    }
}
