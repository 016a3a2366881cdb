/*
 * Returns the stored pre-deposit recharge record for one recharge ID, copying the row's matching
 * properties onto the response. Unlike the other detail lookups, only the recharge ID is taken
 * from the request, so no other request field narrows the query.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscQryPreDepositRechargeRecordDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordDetailBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositRechargeRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositRechargeRecordPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositRechargeRecordDetailBusiServiceImpl implements FscQryPreDepositRechargeRecordDetailBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscQryPreDepositRechargeRecordDetailBusiServiceImpl.class);
	@Autowired
	private FscPreDepositRechargeRecordMapper fscPreDepositRechargeRecordMapper;

	@Override
	public FscQryPreDepositRechargeRecordDetailBusiRspBO qryPreDepositRechargeRecordDetail(FscQryPreDepositRechargeRecordDetailBusiReqBO reqBO) {

		FscQryPreDepositRechargeRecordDetailBusiRspBO rspBO = new FscQryPreDepositRechargeRecordDetailBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");

		FscPreDepositRechargeRecordPO qryParam = new FscPreDepositRechargeRecordPO();
		// Only rechargeId is copied from the request; every other PO field keeps its default when
		// the object is passed to getModelBy.
		qryParam.setRechargeId(reqBO.getRechargeId());

		FscPreDepositRechargeRecordPO qryResult = fscPreDepositRechargeRecordMapper.getModelBy(qryParam);
		// If no row matches, the method throws a FscBusinessException instead of returning a
		// response with empty fields.
		if (null == qryResult) {
			throw new FscBusinessException("198888", "未查询到预存款充值记录详情");
		}

		BeanUtils.copyProperties(qryResult, rspBO);

		return rspBO;
	}
}
