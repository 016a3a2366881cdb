/*
 * Creates a member account for an organisation through a REST endpoint and returns the id of
 * either an existing or a newly created account. dealCreate checks the required fields and looks
 * up an account by organisation id and tenant id. If one is found, it returns that account's id.
 * Otherwise it copies the request into the business-layer request, forces the manual creation
 * method and delegates creation to the business service. A failed response code from that service
 * becomes an exception.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscAccountCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @function 会员账户创建Ability实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreateAbilityService")
public class FscAccountCreateAbilityServiceImpl implements FscAccountCreateAbilityService {

	@Autowired
	private FscAccountCreateBusiService fscAccountCreateBusiService;
	@Autowired
	private FscAccountMapper fscAccountMapper;

	@PostMapping("dealCreate")
	@Override
	public FscAccountCreateAbilityRspBO dealCreate(@RequestBody FscAccountCreateAbilityReqBO reqBO) {
		// Each failed required-field check throws code 191000 with a message naming the field.
		// CreateMethod must be present even though a fixed value replaces it later.
		if(null == reqBO) {
			throw new FscBusinessException("191000","入参为空");
		}
		if(null == reqBO.getAccountCategory()) {
			throw new FscBusinessException("191000","入参[AccountCategory]为空");
		}
		if(null == reqBO.getAccountName()) {
			throw new FscBusinessException("191000","入参[AccountName]为空");
		}
		if(null == reqBO.getCreateMethod()) {
			throw new FscBusinessException("191000","入参[CreateMethod]为空");
		}
		if(null == reqBO.getMechanismOrgId()) {
			throw new FscBusinessException("191000","入参[OrgId]为空");
		}
		if(null == reqBO.getMechanismOrgName()) {
			throw new FscBusinessException("191000","入参[OrgName]为空");
		}
		//幂等，当存在org_id时，返回已存在数据账户id
		FscAccountPO fscAccountPO = new FscAccountPO();
		fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
		fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
		// A stored account for the same organisation and tenant makes the call idempotent: a
		// repeat request gets the stored id and nothing new is created.
		FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);
		if(null != modelBy) {
			FscAccountCreateAbilityRspBO fscAccountCreateAbilityRspBO = new FscAccountCreateAbilityRspBO();
			fscAccountCreateAbilityRspBO.setId(modelBy.getId());
			return fscAccountCreateAbilityRspBO;
		}
		
		// Round-tripping through JSON copies the fields whose names match between the two request
		// types. Fields the business request does not declare are dropped.
		String jsonString = JSON.toJSONString(reqBO);
		FscAccountCreateBusiReqBO fscAccountCreateBusiReqBO = JSON.parseObject(jsonString, FscAccountCreateBusiReqBO.class);
		
		fscAccountCreateBusiReqBO.setCreateMethod(FscConstants.AccountOpenMethod.MANUALLY);
		
		FscAccountCreateBusiRspBO fscAccountCreateBusiRspBO = fscAccountCreateBusiService.dealCreate(fscAccountCreateBusiReqBO);
		
		// Any response code other than "0000" becomes code 191101 carrying the business layer's
		// description, so a failed create surfaces as an exception instead of a response.
		if(!"0000".equals(fscAccountCreateBusiRspBO.getRespCode())) {
			throw new FscBusinessException("191101", fscAccountCreateBusiRspBO.getRespDesc());
		}
		
		FscAccountCreateAbilityRspBO fscAccountCreateAbilityRspBO = new FscAccountCreateAbilityRspBO();
		fscAccountCreateAbilityRspBO.setId(fscAccountCreateBusiRspBO.getId());
		return fscAccountCreateAbilityRspBO;
	}

}
