/*
 * Marks a set of should-pay records as payment-terminated in one bulk update and reports success.
 * The request's id list and tenant id form the match criteria, while a separate object carries the
 * new status. The mapper applies that status to the matched rows.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.busi.api.FscShouldPayTerminationBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description:未付款单终止服务
 */
@Service
public class FscShouldPayTerminationBusiServiceImpl implements FscShouldPayTerminationBusiService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Reports 0000 once updateBy returns without checking how many rows changed, so ids that match
     * nothing still produce a success reply.
     */
    @Override
    public FscShouldPayTerminationBusiRspBO dealShouldPayTermination(FscShouldPayTerminationBusiReqBO busiReqBO) {
        //更新应付未付款状态为付款终止
        FscShouldPayPO where = new FscShouldPayPO();
        where.setShouldPayIds(busiReqBO.getShouldPayIds());
        where.setSysTenantId(busiReqBO.getSysTenantId());

        FscShouldPayPO set = new FscShouldPayPO();
        set.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);

        fscShouldPayMapper.updateBy(set, where);

        FscShouldPayTerminationBusiRspBO busiRspBO = new FscShouldPayTerminationBusiRspBO();
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("操作成功");

        return busiRspBO;
    }
}
