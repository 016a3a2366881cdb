/*
 * Updates one finance order by its id with the description, success-retransmission flag, invoicing
 * state and invoicing failure reason from the request. dealOrderDesc checks the id, copies these
 * fields into a new FscOrderPO, logs it at debug level, passes it to FscOrderMapper.updateById and
 * returns an empty response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import org.springframework.util.StringUtils;
@Service
public class FscBillOrderDescUpdateBusiServiceImpl implements FscBillOrderDescUpdateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderDescUpdateBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscBillOrderDescUpdateBusiRspBO dealOrderDesc(FscBillOrderDescUpdateBusiReqBO reqBO) {
        // The update targets the row by fscOrderId, so a null id is rejected with code 193009
        // before any database call.
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("193009", "入参fscOrderId为空");
        }
        // The new PO holds only the id and the four copied fields, so nothing else reaches the
        // mapper from this method.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setOrderDesc(reqBO.getOrderDesc());
        fscOrderPO.setSuccessRetransFlag(reqBO.getSuccessRetransFlag());
        fscOrderPO.setInvoicingState(reqBO.getInvoicingState());
        fscOrderPO.setInvoicingFailReason(reqBO.getInvoicingFailReason());
        // WriteMapNullValue includes null fields in the debug output, which shows what the PO
        // carries into the update.
        if (log.isDebugEnabled()) {
            log.debug("------{}", JSON.toJSONString(fscOrderPO, SerializerFeature.WriteMapNullValue));
        }
        // The result of updateById is not read, so an empty response is returned whenever the call
        // does not throw.
        fscOrderMapper.updateById(fscOrderPO);
        return new FscBillOrderDescUpdateBusiRspBO();
    }
}
