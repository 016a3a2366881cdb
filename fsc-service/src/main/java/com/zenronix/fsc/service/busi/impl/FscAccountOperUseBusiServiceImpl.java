/*
 * Enables or disables an account by writing the requested status and org id onto the account row
 * with the given id, and fails unless exactly one row is updated.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busi.api.FscAccountOperUseBusiService;
import com.zenronix.fsc.busi.api.bo.FscAccountOperUseBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscAccountOperUseBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountOperUseBusiServiceImpl implements FscAccountOperUseBusiService {

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    public FscAccountOperUseBusiRspBO dealAccoutOper(FscAccountOperUseBusiReqBO reqBO) {

        // Only id, orgId and status are set on this object; its other fields keep their defaults.
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setId(reqBO.getId());
        fscAccountPO.setOrgId(reqBO.getOrgId());
        fscAccountPO.setStatus(reqBO.getStatus());
        int i = fscAccountMapper.updateById(fscAccountPO);
        // Zero rows, as with an unknown ID, or more than one row count as failure.
        if (i != 1) {
            throw new FscBusinessException("188691", "停用/启用账户失败");
        }
        // The response carries no data, so the only sign of success is that no exception was
        // thrown.
        return new FscAccountOperUseBusiRspBO();
    }
}
