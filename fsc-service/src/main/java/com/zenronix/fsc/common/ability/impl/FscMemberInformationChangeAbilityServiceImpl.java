/*
 * Exposes a POST endpoint that sends a member information change to a bank-side service. Only when
 * the bank returns 000000 does it apply the same request as a local member update. Each downstream
 * request is filled by a JSON round trip, so only fields with matching names carry over. A bank
 * failure throws, while a local write failure after a bank success is reported through the
 * response code.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankMemberInformationChangeService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMemberInformationChangeReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMemberInformationChangeRspBO;
import com.zenronix.fsc.common.ability.api.FscMemberInformationChangeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMemberInformationChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemberInformationChangeAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscUpdateMemberInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateMemberInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateMemberInfoBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemberInformationChangeAbilityService")
public class FscMemberInformationChangeAbilityServiceImpl implements FscMemberInformationChangeAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscMemberInformationChangeAbilityServiceImpl.class);

	@Autowired
	private FscBToBPingAnBankMemberInformationChangeService fscBToBPingAnBankMemberInformationChangeService;
	@Autowired
	private FscUpdateMemberInfoBusiService fscUpdateMemberInfoBusiService;

	@PostMapping("memberInformationChange")
	public FscMemberInformationChangeAbilityRspBO memberInformationChange(
			@RequestBody FscMemberInformationChangeAbilityReqBO reqBO) {
		FscMemberInformationChangeAbilityRspBO rspBO = new FscMemberInformationChangeAbilityRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		// Serializing and re-parsing copies the fields whose names match between the two request
		// types; fields without a match stay unset.
		FscBToBPingAnBankMemberInformationChangeReqBO fscBToBPingAnBankMemberInformationChangeReqBO = JSON
				.parseObject(JSON.toJSONString(reqBO), FscBToBPingAnBankMemberInformationChangeReqBO.class);
		// The bank request's member name is taken from the company name copied in the previous
		// step, overriding any member name that carried over.
		fscBToBPingAnBankMemberInformationChangeReqBO.setMemberName(fscBToBPingAnBankMemberInformationChangeReqBO.getCompanyName());
		fscBToBPingAnBankMemberInformationChangeReqBO.setReprGlobalType("1");
		FscBToBPingAnBankMemberInformationChangeRspBO fscBToBPingAnBankMemberInformationChangeRspBO = fscBToBPingAnBankMemberInformationChangeService
				.memberInformationChange(fscBToBPingAnBankMemberInformationChangeReqBO);
		// A null or empty return code fails this check and takes the throwing branch, the same as
		// any code other than 000000.
		if (!ObjectUtil.isEmpty(fscBToBPingAnBankMemberInformationChangeRspBO.getTxnReturnCode())
				&& fscBToBPingAnBankMemberInformationChangeRspBO.getTxnReturnCode().equals("000000")) {
			// 银行侧修改成功后，同步写入本地会员信息
			FscUpdateMemberInfoBusiReqBO fscUpdateMemberInfoBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),
					FscUpdateMemberInfoBusiReqBO.class);
			// Long.valueOf throws NumberFormatException if the member code is not a plain decimal
			// number, and that happens after the bank change has already gone through.
			fscUpdateMemberInfoBusiReqBO.setMemberId(Long.valueOf(reqBO.getTranNetMemberCode()));
			fscUpdateMemberInfoBusiReqBO.setUpdateType(3);
			FscUpdateMemberInfoBusiRspBO fscUpdateMemberInfoBusiRspBO = fscUpdateMemberInfoBusiService
					.updateMemberInfo(fscUpdateMemberInfoBusiReqBO);
			// The bank change is not undone here; instead the caller gets 190000 with a
			// partial-success description.
			if (!"0000".equals(fscUpdateMemberInfoBusiRspBO.getRespCode())) {
				rspBO.setRespCode("190000");
				rspBO.setRespDesc("修改发起成功,写入失败");
			}
		} else {
			// The bank's fail reason becomes the exception message, so the success defaults set
			// above never reach the caller.
			throw new FscBusinessException("190000", fscBToBPingAnBankMemberInformationChangeRspBO.getFailReason());
		}

		return rspBO;
	}

}
