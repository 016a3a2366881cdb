/*
 * Fetches one pre-deposit frozen record matching the fields copied from the request and returns
 * its properties with the business type code turned into a label. A missing record ends the call
 * with a FscBusinessException rather than an empty response. The dictionary is read only after the
 * record is found.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositFrozenRecordDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordDetailBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositFrozenRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositFrozenRecordPO;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositFrozenRecordDetailBusiServiceImpl implements FscQryPreDepositFrozenRecordDetailBusiService {

	@Autowired
	private FscPreDepositFrozenRecordMapper fscPreDepositFrozenRecordMapper;

	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;

	@Override
	public FscQryPreDepositFrozenRecordDetailBusiRspBO qryPreDepositFrozenRecordDetail(FscQryPreDepositFrozenRecordDetailBusiReqBO reqBO) {
		FscQryPreDepositFrozenRecordDetailBusiRspBO rspBO = new FscQryPreDepositFrozenRecordDetailBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		FscPreDepositFrozenRecordPO qryParam = new FscPreDepositFrozenRecordPO();
		BeanUtils.copyProperties(reqBO, qryParam);
		FscPreDepositFrozenRecordPO qryResult = fscPreDepositFrozenRecordMapper.getModelBy(qryParam);
		if (null == qryResult) {
			throw new FscBusinessException("198888", "未查询到该冻结记录");
		}

		// Copying the record onto the response must come before the label lookup, because the
		// lookup reads the business type from the response, not from the PO.
		BeanUtils.copyProperties(qryResult, rspBO);
		Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PRE_DEPOSIT_FROZEN_BUSI_TYPE");
		// A blank business type is skipped; a code with no dictionary entry sets the label to
		// null.
		if (!StringUtils.isBlank(rspBO.getBusinessType())) {
			rspBO.setBusinessTypeStr(businessTypeMap.get(rspBO.getBusinessType()));
		}

		return rspBO;
	}

}
