/*
 * Deletes temporary order pay item rows by id, then clears every temporary table keyed by payment
 * line number: finance pay items, pay reductions, capital plans, bank statements and draft info.
 * Validation requires both the id list and the line-number list to be non-empty. The five
 * line-number deletes run only after every requested pay item id was deleted.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscOrderPayItemTempDeleteBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscOrderPayItemTempDeleteBusiServiceImpl implements FscOrderPayItemTempDeleteBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscOrderPayItemTempDeleteBusiServiceImpl.class);
	@Autowired
	private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
	@Autowired
	private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;
	@Autowired
	private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;
	@Autowired
	private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
	@Autowired
	private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
	@Autowired
	private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
	
	@Override
	public FscOrderPayItemTempDeleteRspBO dealOrderPayItemTempDelete(FscOrderPayItemTempDeleteReqBO reqBo) {
		valid(reqBo);
		int orderPayResult = fscOrderPayItemTempMapper.deleteBatchById(reqBo.getOrderPayItemList());
		// A count other than the list size, for example 4 ids but 3 rows deleted, throws 191000
		// before any line-number table is touched, so an id that was already deleted makes the
		// whole call fail.
		if (orderPayResult == reqBo.getOrderPayItemList().size() && orderPayResult >= 1) {
			// The five deletes share the same itemNoList and their row counts are not checked, so
			// a line with no rows in one of these tables does not cause failure.
			fscFinancePayItemTempMapper.deleteBatchByItemNo(reqBo.getItemNoList());
			fscFinancePayReduceTempMapper.deleteBatchByItemNo(reqBo.getItemNoList());
			fscFinanceCapitalPlanTempMapper.deleteBatchByItemNo(reqBo.getItemNoList());
			fscFinanceBankStatementTempMapper.deleteBatchByItemNo(reqBo.getItemNoList());
			fscFinanceDraftInfoTempMapper.deleteBatchByItemNo(reqBo.getItemNoList());
			FscOrderPayItemTempDeleteRspBO rspBO = new FscOrderPayItemTempDeleteRspBO();
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("成功");
			return rspBO;
		} else {
			throw new FscBusinessException("191000", "根据付款明细ID列表[orderPayItemList]删除付款明细临时信息失败！");
		}
	}

	/**
	 * itemNoList is checked first, then orderPayItemList; a null or empty list throws 191000.
	 */
	private void valid(FscOrderPayItemTempDeleteReqBO reqBO) {
		if(CollectionUtils.isEmpty(reqBO.getItemNoList())) {
			throw new FscBusinessException("191000", "入参付款行号集合[itemNo]不能为空！");
		}
		if(CollectionUtils.isEmpty(reqBO.getOrderPayItemList())) {
			throw new FscBusinessException("191000", "入参付款明细ID列表[orderPayItemList]不能为空！");
		}
	}
}
