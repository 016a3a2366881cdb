/*
 * Renames the account of an organization: it finds the account row by the request's web org id,
 * then writes the new account name and org name onto that row. When no row matches, nothing is
 * written, and the caller gets the same empty response object in both cases.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscAccountUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiServiceReqBo;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiServiceRspBo;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountUpdateBusiServiceImpl implements FscAccountUpdateBusiService {
	@Autowired
	private FscAccountMapper fscAccountMapper;
	@Override
	public FscAccountUpdateBusiServiceRspBo updateAccount(FscAccountUpdateBusiServiceReqBo reqBo){
		FscAccountUpdateBusiServiceRspBo rspBo = new FscAccountUpdateBusiServiceRspBo();
		FscAccountPO po = new FscAccountPO();
		po.setOrgId(reqBo.getOrgIdWeb());
		po = fscAccountMapper.getModelBy(po);
		if(null!=po){
			FscAccountPO updatePo = new FscAccountPO();
			// The where-object carries only the found row's id, so the update is keyed by that id
			// rather than by the org id.
			FscAccountPO updateWhere = new FscAccountPO();
			updateWhere.setId(po.getId());
			updatePo.setAccountName(reqBo.getAccountNameWeb());
			updatePo.setOrgName(reqBo.getOrgNameWeb());
			fscAccountMapper.updateBy(updatePo, updateWhere);
		}		
		return rspBo;
	}
}
