/*
 * Applies the sale-side write-off writes for one request: it batch-updates claim details, inserts
 * write-off records and inserts order write relations, in that order. Each step runs only when its
 * list is non-null and non-empty. The order, payable, item and charge totals and any staged rows
 * are left alone. The response is always 0000 when no exception is thrown.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillSendSaleWriteToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleWriteToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleWriteToYCBusiRspBO;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscWriteOffMapper;
import com.zenronix.fsc.po.FscClaimDetailPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillSendSaleWriteToYCBusiServiceImpl implements FscBillSendSaleWriteToYCBusiService {

  @Autowired
  private FscClaimDetailMapper fscClaimDetailMapper;
  @Autowired
  private FscWriteOffMapper fscWriteOffMapper;
  @Autowired
  private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
  /**
   * An empty request runs no statements and still returns success. The claim details are written
   * exactly as given, so their write-off amounts must already be final.
   */
  @Override
  public FscBillSendSaleWriteToYCBusiRspBO sendSaleWrite(FscBillSendSaleWriteToYCBusiReqBO reqBO) {
    //修改索赔单
    if (!CollectionUtils.isEmpty(reqBO.getFscClaimDetailList())) {
      List<FscClaimDetailPO> fscClaimDetailList = reqBO.getFscClaimDetailList();
      fscClaimDetailMapper.updateWriteOffAmountBatchById(fscClaimDetailList);
    }
    //新增核销表
    if (!CollectionUtils.isEmpty(reqBO.getFscWriteOffPOList())){
      // Records go in as supplied; none of them are read back or checked against the claim updates
      // above.
      fscWriteOffMapper.insertBatch(reqBO.getFscWriteOffPOList());
    }

    //新增结算单与其他单据核销关系
    if (!CollectionUtils.isEmpty(reqBO.getWriteRelationList())){
      // Uses insertBatch, while the YC order service uses insertBatchId for the same kind of list.
      fscOrderWriteRelationMapper.insertBatch(reqBO.getWriteRelationList());
    }

    // No failure code is ever set here; any mapper error reaches the caller only as a thrown
    // exception.
    FscBillSendSaleWriteToYCBusiRspBO rspBO = new FscBillSendSaleWriteToYCBusiRspBO();
    rspBO.setRespCode("0000");
    rspBO.setRespDesc("成功");
    return rspBO;
  }
}
