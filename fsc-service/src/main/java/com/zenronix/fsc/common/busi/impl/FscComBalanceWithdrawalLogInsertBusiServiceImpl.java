/*
 * Bulk-inserts withdrawal log rows supplied by a caller. Each entry is converted to a log record,
 * given a sequence id if it has none, and stamped with the request's tenant before one batch
 * insert. The same success code and text come back whether or not anything was inserted.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscComBalanceWithdrawalLogInsertBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalLogInsertBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalLogInsertBusiRspBO;
import com.zenronix.fsc.dao.FscWithdrawalLogMapper;
import com.zenronix.fsc.po.FscWithdrawalLogPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FscComBalanceWithdrawalLogInsertBusiServiceImpl implements FscComBalanceWithdrawalLogInsertBusiService {
	private static final Logger log = LoggerFactory.getLogger(FscComBalanceWithdrawalLogInsertBusiServiceImpl.class);

	@Autowired
	private FscWithdrawalLogMapper fscWithdrawalLogMapper;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public FscComBalanceWithdrawalLogInsertBusiRspBO balanceWithdrawalLogInsert(FscComBalanceWithdrawalLogInsertBusiReqBO reqBO) {
		// A null request or empty list skips the insert entirely but still reports success.
		if(null != reqBO && ObjectUtil.isNotEmpty(reqBO.getIthdrawalLogList())){
			// The JSON round trip copies each entry into a FscWithdrawalLogPO by matching property
			// names; fields without a counterpart are dropped.
			List<FscWithdrawalLogPO> list = JSON.parseArray(JSON.toJSONString(reqBO.getIthdrawalLogList()), FscWithdrawalLogPO.class);
			list.forEach(bo -> {
				// Ids already set by the caller are kept; only missing ones draw from the shared
				// sequence.
				if(null == bo.getId()) {
					bo.setId(Sequence.getInstance().nextId());
				}
				// The request's tenant overwrites any tenant carried on the individual entries.
				bo.setSysTenantId(reqBO.getSysTenantId());
				bo.setSysTenantName(reqBO.getSysTenantName());
			});
			fscWithdrawalLogMapper.insertBatch(list);
		}

		FscComBalanceWithdrawalLogInsertBusiRspBO rspBO = new FscComBalanceWithdrawalLogInsertBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("提现操作成功!");
		return rspBO;
	}
}
