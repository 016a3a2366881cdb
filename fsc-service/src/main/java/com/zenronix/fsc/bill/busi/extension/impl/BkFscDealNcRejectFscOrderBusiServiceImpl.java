/*
 * Records an NC rejection of a settlement order by setting the approval state on its extension row
 * to NC_FAIL and returning a fixed success response.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealNcRejectFscOrderReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealNcRejectFscOrderRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealNcRejectFscOrderBusiService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderExtMapper;
import com.zenronix.fsc.extension.po.BkFscOrderExtPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkFscDealNcRejectFscOrderBusiServiceImpl implements BkFscDealNcRejectFscOrderBusiService {

    @Autowired
    private BkFscOrderExtMapper bkFscOrderExtMapper;

    @Override
    public BkFscDealNcRejectFscOrderRspBo dealNcRejectFscOrder(BkFscDealNcRejectFscOrderReqBo busiReqBo) {


        // Only fscOrderId is set in the condition, so every extension row of that order is
        // updated. No existence check comes first, so an unknown id still gets the success
        // response.
        BkFscOrderExtPO bkFscOrderExtPoWhere = new BkFscOrderExtPO();
        bkFscOrderExtPoWhere.setFscOrderId(busiReqBo.getFscOrderId());

        BkFscOrderExtPO bkFscOrderExtPoSet = new BkFscOrderExtPO();
        bkFscOrderExtPoSet.setApprovalState(FscExtConstants.ApprovalState.NC_FAIL);

        bkFscOrderExtMapper.updateBy(bkFscOrderExtPoSet,bkFscOrderExtPoWhere);
        // The response carries only the fixed success code and text, with no data about the
        // updated rows.
        BkFscDealNcRejectFscOrderRspBo bkFscDealNcRejectFscOrderRspBo = new BkFscDealNcRejectFscOrderRspBo();
        bkFscDealNcRejectFscOrderRspBo.setRespCode("0000");
        bkFscDealNcRejectFscOrderRspBo.setRespDesc("成功");
        return bkFscDealNcRejectFscOrderRspBo;
    }
}
