/*
 * Updates the description and the success-retransmission flag of one bill order, identified by its
 * fscOrderId. It writes through updateById with an object that holds only those three values, and
 * returns an empty response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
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

/**
 *  开票订单备注修改\重传标识修改
 */
@Service
public class FscBillOrderDescUpdateBusiServiceImpl implements FscBillOrderDescUpdateBusiService {
  private static final Logger log = LoggerFactory.getLogger(FscBillOrderDescUpdateBusiServiceImpl.class);

  @Autowired private FscOrderMapper fscOrderMapper;

  @Override
  public FscBillOrderDescUpdateBusiRspBO dealOrderDesc(FscBillOrderDescUpdateBusiReqBO reqBO) {
    
    // Without an id, updateById would have no row to target, so the call is rejected before
    // anything is built.
    if(null == reqBO.getFscOrderId()){
      throw new FscBusinessException("193009", "入参fscOrderId为空");
    }
    FscOrderPO fscOrderPO = new FscOrderPO();
    fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
    fscOrderPO.setOrderDesc(reqBO.getOrderDesc());
    fscOrderPO.setSuccessRetransFlag(reqBO.getSuccessRetransFlag());
    // The guard skips the JSON serialization entirely when debug logging is off.
    if(log.isDebugEnabled()) {
      log.debug("------{}", JSON.toJSONString(fscOrderPO));
    }
    fscOrderMapper.updateById(fscOrderPO);
    return new FscBillOrderDescUpdateBusiRspBO();
  }
}
