/*
 * Sets the approval state of the order extension rows for one order id to the in-approval value
 * and always reports success.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.busi.extension.api.BkFscDealUpdateApprovalInfoBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealUpdateApprovalInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealUpdateApprovalInfoBusiRspBo;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderExtMapper;
import com.zenronix.fsc.extension.po.BkFscOrderExtPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkFscDealUpdateApprovalInfoBusiServiceImpl implements BkFscDealUpdateApprovalInfoBusiService {

    @Autowired
    private BkFscOrderExtMapper bkFscOrderExtMapper;

    @Override
    public BkFscDealUpdateApprovalInfoBusiRspBo dealUpdateApproval(BkFscDealUpdateApprovalInfoBusiReqBo reqBo) {

        BkFscDealUpdateApprovalInfoBusiRspBo bkFscDealUpdateApprovalInfoBusiRspBo = new BkFscDealUpdateApprovalInfoBusiRspBo();
        bkFscDealUpdateApprovalInfoBusiRspBo.setRespCode("0000");
        bkFscDealUpdateApprovalInfoBusiRspBo.setRespDesc("成功");

        // The where object carries only the order id, so the update is matched on that id alone.
        BkFscOrderExtPO bkFscOrderExtPoWhere = new BkFscOrderExtPO();
        bkFscOrderExtPoWhere.setFscOrderId(reqBo.getFscOrderId());

        // Only the approval state is set, and no other field of the row is assigned here.
        BkFscOrderExtPO bkFscOrderExtPoSet = new BkFscOrderExtPO();
        bkFscOrderExtPoSet.setApprovalState(FscExtConstants.ApprovalState.APPROVALING);
        // The affected row count is not read, so an order id that matches no row still returns
        // "0000".
        bkFscOrderExtMapper.updateBy(bkFscOrderExtPoSet, bkFscOrderExtPoWhere);
        return bkFscDealUpdateApprovalInfoBusiRspBo;
    }
}
