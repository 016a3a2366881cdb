/*
 * Enables or disables one account. A fresh persistence object holding only the id, organization id
 * and status is built from the request, and the row is updated by id. Any update count other than
 * exactly one throws a business exception; otherwise a response with code "0000" is returned.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscAccountOperUseBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountOperUseBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountOperUseBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountOperUseBusiServiceImpl implements FscAccountOperUseBusiService {

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    public FscAccountOperUseBusiRspBO dealAccoutOper(FscAccountOperUseBusiReqBO reqBO) {

        // Only the id, organization id and status are set, and every other field of this object
        // stays null.
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setId(reqBO.getId());
        fscAccountPO.setOrgId(reqBO.getParamOrgId());
        fscAccountPO.setStatus(reqBO.getStatus());
        //修改账户状态
        int i = fscAccountMapper.updateById(fscAccountPO);
        // Both zero rows and more than one row count as failure, which is stricter than the "< 1"
        // check the main-account services use.
        if (i != 1) {
            throw new FscBusinessException("193102", "停用/启用账户失败");
        }
        // On success the response carries the success code its caller checks.
        FscAccountOperUseBusiRspBO rspBO = new FscAccountOperUseBusiRspBO();
        // Only the code is set here; no description is added.
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
