/*
 * Records mail details for an invoice mailing by updating the mail record whose id is the
 * request's mail id. Request fields are copied by name into a mail record, and the sender name
 * falls back to the request's name when none is given.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillMailEntryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.po.FscInvoicePostPO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 邮寄详情录入业务服务实现类
 */
@Service
public class FscBillMailEntryBusiServiceImpl implements FscBillMailEntryBusiService {

  @Autowired
  private FscInvoicePostMapper fscInvoicePostMapper;

  @Autowired
  private FscInvoiceMapper fscInvoiceMapper;

  @Override
  public FscBillMailEntryBusiRspBO dealMailEntry(FscBillMailEntryBusiReqBO reqBO) {
    // Every field whose name matches is copied; updateById then writes them to the row chosen by
    // the mail id set below.
    FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(reqBO), FscInvoicePostPO.class);
    //根据主键ID更新邮寄信息
    fscInvoicePostPO.setId(reqBO.getMailId());
    // A null, empty or blank sender name is replaced by the request's name.
    if (StringUtils.isBlank(reqBO.getSendOperName())) {
      fscInvoicePostPO.setSendOperName(reqBO.getName());
    }
    fscInvoicePostMapper.updateById(fscInvoicePostPO);
    return new FscBillMailEntryBusiRspBO();
  }

}
