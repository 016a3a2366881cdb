/*
 * Declares the implementation of the service that deals with rel-pay info, with two mappers and a
 * FscRelPayNeedRelationBo bean supplied through Spring field autowiring, and a dealRelPayInfo
 * method that takes the request object and returns its response type.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealRelPayInfoBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealRelPayInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealRelPayInfoBusiRspBo;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.dao.RelPayItemMapper;

import org.springframework.beans.factory.annotation.Autowired;

public class FscLianDongDealRelPayInfoBusiServiceImpl implements FscLianDongDealRelPayInfoBusiService {
  @Autowired private FscRelPayInfoMapper fscRelPayInfoMapper;

  @Autowired private FscRelPayNeedRelationBo fscRelPayNeedRelationBo;

  @Autowired private RelPayItemMapper relPayItemMapper;

  @Override
  public FscLianDongDealRelPayInfoBusiRspBo dealRelPayInfo(
      FscLianDongDealRelPayInfoBusiReqBo busiReqBo) {
    return null;
  }
}
