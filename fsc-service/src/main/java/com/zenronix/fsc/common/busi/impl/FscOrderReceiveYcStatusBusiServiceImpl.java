/*
 * Records the posting status and posting date reported for a batch of settlement orders. It does
 * this through a single FscOrderMapper.updatePostingStatus call keyed by the given fscOrderIds.
 * When the update returns, the response is success "0000"; the update's outcome, such as how many
 * rows changed, is not checked.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscOrderReceiveYcStatusBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderReceiveYcStatusBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderReceiveYcStatusBusiServiceImpl implements FscOrderReceiveYcStatusBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;


    @Override
    public FscOrderReceiveYcStatusBusiRspBO receiveYcStatus(FscOrderReceiveYcStatusBusiReqBO reqBO) {
        FscOrderReceiveYcStatusBusiRspBO rspBO=new FscOrderReceiveYcStatusBusiRspBO();
        FscOrderPO fscOrderPO=new FscOrderPO();
        // The probe carries the id list that selects the orders, plus the two values written to
        // each of them.
        fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        fscOrderPO.setPostingStatus(reqBO.getStatus());
        fscOrderPO.setPostingDate(reqBO.getPostingDate());
        fscOrderMapper.updatePostingStatus(fscOrderPO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
