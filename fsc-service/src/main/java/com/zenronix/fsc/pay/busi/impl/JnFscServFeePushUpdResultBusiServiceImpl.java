/*
 * Stores the result of pushing a service-fee order by writing it into that order's serviceFeeCycle
 * field, matched by fscOrderId.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.JnFscServFeePushUpdResultBusiService;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeePushUpdResultBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeePushUpdResultBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JnFscServFeePushUpdResultBusiServiceImpl implements JnFscServFeePushUpdResultBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public JnFscServFeePushUpdResultBusiRspBO dealUpdResult(JnFscServFeePushUpdResultBusiReqBO reqBO) {
        FscOrderPO updatePO = new FscOrderPO();
        // Only serviceFeeCycle is set on the update object, so it is the one value the update
        // carries.
        updatePO.setServiceFeeCycle(reqBO.getPushResult());
        FscOrderPO filter = new FscOrderPO();
        filter.setFscOrderId(reqBO.getFscOrderId());
        fscOrderMapper.updateBy(updatePO, filter);
        JnFscServFeePushUpdResultBusiRspBO rspBO = new JnFscServFeePushUpdResultBusiRspBO();
        // The response comes back with no code or description set, whatever the update did.
        return rspBO;
    }
}
