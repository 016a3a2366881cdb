/*
 * Removes the chosen drafts from a payment order and, when at least one row was deleted, asks an
 * external draft service to release their occupation, tagged with the order's user and order
 * number. The order lookup and the release call run only after a successful delete, and the method
 * returns the same success reply on every path that reaches the end.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscQryFinanceDraftBusiService;
import com.zenronix.fsc.bill.busi.bo.FscDelFinanceDraftBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDelFinanceDraftBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscDraftInfoPO;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryFinanceDraftBusiServiceImpl implements FscQryFinanceDraftBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscDraftReleaseOccService draftReleaseOccService;

    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;


    @Override
    public FscDelFinanceDraftBusiRspBO delFinanceDraft(FscDelFinanceDraftBusiReqBO reqBO) {

        //删除选中汇票
        FscDraftInfoPO infoPO = new FscDraftInfoPO();
        infoPO.setFscOrderId(reqBO.getFscOrderId());
        infoPO.setDraftIdList(reqBO.getDraftIds());
        // deleteList matches on both the order id and the draft id list set above, so drafts
        // belonging to another order are not removed; i is the number of rows deleted.
        int i = fscDraftInfoMapper.deleteList(infoPO);

        // When nothing was deleted, for example ids that are not attached to this order, no
        // release request is sent.
        if(i > 0) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            // The order is reloaded by its id so the release request can carry the order's user id
            // and its order number as the bill number.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

            //调用外部服务释放汇票占用
            FscDraftReleaseOccReqBO occReqBO = new FscDraftReleaseOccReqBO();
            occReqBO.setType("2");//	类型：1占用；2释放
            occReqBO.setYcUserId(fscOrderPO.getYcUserId());
            // The release lists every requested draft id, not only the ones the delete actually
            // matched.
            occReqBO.setDraftList(reqBO.getDraftIds());
            occReqBO.setAgentAccount(reqBO.getAgentAccount());
            occReqBO.setBillNum(fscOrderPO.getOrderNo());
            draftReleaseOccService.draftReleaseOcc(occReqBO);
        }

        // The reply carries no count, so callers cannot tell from it whether anything was deleted
        // or released.
        FscDelFinanceDraftBusiRspBO rspBO = new FscDelFinanceDraftBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
