/*
 * Looks up one pre-deposit change item using the fields copied from the request, and returns it
 * with its business type code turned into a label. The mapper query runs first. If it finds
 * nothing, the method throws instead of returning an empty response. Only after a row is found are
 * its properties copied onto the response and the dictionary consulted.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositChangeItemDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemDetailBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositChangeItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositChangeItemPO;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositChangeItemDetailBusiServiceImpl implements FscQryPreDepositChangeItemDetailBusiService {

	@Autowired
	private FscPreDepositChangeItemMapper fscPreDepositChangeItemMapper;

	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;

	@Override
	public FscQryPreDepositChangeItemDetailBusiRspBO qryPreDepositChangeItemDetail(FscQryPreDepositChangeItemDetailBusiReqBO reqBO) {
		FscQryPreDepositChangeItemDetailBusiRspBO rspBO = new FscQryPreDepositChangeItemDetailBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		// Each request property whose name and type match the PO is copied onto it, so any such
		// field the caller fills becomes a query condition for getModelBy.
		FscPreDepositChangeItemPO qryParam = new FscPreDepositChangeItemPO();
		BeanUtils.copyProperties(reqBO, qryParam);
		FscPreDepositChangeItemPO qryResult = fscPreDepositChangeItemMapper.getModelBy(qryParam);
		if (null == qryResult) {
			throw new FscBusinessException("198888", "未查询到变动明细详情");
		}

		BeanUtils.copyProperties(qryResult, rspBO);
		Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PRE_DEPOSIT_CHANGE_BUSI_TYPE");
		// A blank or null business type is skipped and businessTypeStr stays unset; a code absent
		// from the dictionary map also yields a null label.
		if (!StringUtils.isBlank(qryResult.getBusinessType())) {
			rspBO.setBusinessTypeStr(businessTypeMap.get(qryResult.getBusinessType()));
		}

		return rspBO;
	}

}
