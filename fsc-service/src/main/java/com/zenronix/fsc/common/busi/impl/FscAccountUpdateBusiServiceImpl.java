/*
 * Holds two account update paths. dealUpdate writes every same-named request field onto the
 * account selected by the request id. updateAccount finds an account by organization id and
 * changes only its account name and organization name. Both answer 0000 success even when no row
 * is found or updated.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.busi.api.FscAccountUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiServiceReqBo;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiServiceRspBo;
@Service
public class FscAccountUpdateBusiServiceImpl implements FscAccountUpdateBusiService {
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Override
    public FscAccountUpdateBusiRspBO dealUpdate(FscAccountUpdateBusiReqBO reqBO) {
        // The JSON round trip copies each request property whose name matches an account field, so
        // any request field sharing a name with an account field ends up on setPO.
        String jsonString = JSON.toJSONString(reqBO);
        FscAccountPO setPO = JSON.parseObject(jsonString, FscAccountPO.class);
        FscAccountPO wherePo = new FscAccountPO();
        wherePo.setId(reqBO.getId());
        // The numeric user id is stored as a string; when it is null, updateOperId keeps whatever
        // the JSON copy put there.
        if(null != reqBO.getUserId()) {
            setPO.setUpdateOperId(reqBO.getUserId().toString());
        }
        // updateTime is always set to the current time, replacing any copied value.
        setPO.setUpdateTime(new Date());
        // Without an id nothing is updated, yet success is still answered.
        if(null != wherePo.getId()) {
            fscAccountMapper.updateBy(setPO,wherePo);
        }

        FscAccountUpdateBusiRspBO rspBO = new FscAccountUpdateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

	@Override
	public FscAccountUpdateBusiServiceRspBo updateAccount(FscAccountUpdateBusiServiceReqBo reqBo){
		FscAccountUpdateBusiServiceRspBo rspBo = new FscAccountUpdateBusiServiceRspBo();
		FscAccountPO po = new FscAccountPO();
		po.setOrgId(reqBo.getOrgIdWeb());
		po = fscAccountMapper.getModelBy(po);
		if(null!=po){
			// Fresh PO objects limit the update to the two name fields and the where clause to the
			// found account's id.
			FscAccountPO updatePo = new FscAccountPO();
			FscAccountPO updateWhere = new FscAccountPO();
			updateWhere.setId(po.getId());
			updatePo.setAccountName(reqBo.getAccountNameWeb());
			updatePo.setOrgName(reqBo.getOrgNameWeb());
			fscAccountMapper.updateBy(updatePo, updateWhere);
		}		
		rspBo.setRespCode("0000");
		rspBo.setRespDesc("成功");
		return rspBo;
	}
}
