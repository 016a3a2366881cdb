/*
 * Loads one sub-account by its number together with its main account data and maps it into a
 * response object. A null or empty number and a failed lookup both throw BusinessException with
 * code 18997.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.SubAccountRespInitService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.busi.api.BusiProSubAccountLoadService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiProSubAccountLoadServiceImpl implements BusiProSubAccountLoadService {

    @Autowired
    private SubAccountService subAcctService;

    @Autowired
    private SubAccountRespInitService initSerivce;


    @Override
    public BusiSubAccountInfoRspBO loadSubAccount(BusiSubAccountInfoReqBO subAcctInfoBO) {
        String subAcctNo = subAcctInfoBO.getSubAcctNo();
        if(subAcctNo == null || subAcctNo.length() == 0){
            throw new BusinessException("18997", "子账号必须输入");
        }

        // A null result means no sub-account has this number and is turned into the same error
        // code as a missing number.
        SubAcctInfoExt extInfo = subAcctService.getWithMainAccount(subAcctNo);
        if(extInfo == null){
            throw new BusinessException("18997", "子账号不存在");
        }
        BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
        // Uses the same mapping as the list service applies to each row, so a single load and a
        // list row fill the same fields.
        initSerivce.initRespBo(extInfo, respBo);

        return respBo;
    }
}
