/*
 * Writes a new status, update date and optional execution result onto the settlement pre-record
 * matched by the request's pre id and org id, then returns an empty response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiRspBO;
import com.zenronix.fsc.dao.JnFscSettlePreMapper;
import com.zenronix.fsc.po.JnFscSettlePrePO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAutoSettlePreUpdateBusiServiceImpl implements FscAutoSettlePreUpdateBusiService {
    @Autowired
    private JnFscSettlePreMapper jnFscSettlePreMapper;
    @Override
    public FscAutoSettlePreUpdateBusiRspBO updatePreData(FscAutoSettlePreUpdateBusiReqBO reqBO) {
        JnFscSettlePrePO po = new JnFscSettlePrePO();
        po.setPreStatus(reqBO.getPreStatus());
        po.setUpdateDate(reqBO.getUpdateDate());
        // A blank or null result leaves executeResult unset on the value object, so no new result
        // text goes into the update.
        if(StringUtil.isNotBlank(reqBO.getExecuteResult())){
            po.setExecuteResult(reqBO.getExecuteResult());
        }
        JnFscSettlePrePO condition = new JnFscSettlePrePO();
        condition.setPreId(reqBO.getPreId());
        // The request's org id is matched against the purchaseId field, not against a separate org
        // field.
        condition.setPurchaseId(reqBO.getOrgId());
        jnFscSettlePreMapper.updateBy(po,condition);
        return new FscAutoSettlePreUpdateBusiRspBO();
    }
}
