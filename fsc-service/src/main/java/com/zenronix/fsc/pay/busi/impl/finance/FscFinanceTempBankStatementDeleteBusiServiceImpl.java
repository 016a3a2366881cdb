/*
 * Deletes temporary bank statement rows by id, then the temporary capital plan rows for the given
 * payment line numbers. Both lists must be non-empty, and the capital plan rows are deleted only
 * when every requested bank statement id was deleted.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceTempBankStatementDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceTempBankStatementDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceTempBankStatementDeleteBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinanceTempBankStatementDeleteBusiServiceImpl implements FscFinanceTempBankStatementDeleteBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscFinanceTempBankStatementDeleteBusiServiceImpl.class);
	@Autowired
	private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
	@Autowired
	private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
	
	@Override
	public FscFinanceTempBankStatementDeleteRspBO dealFinanceBankStatementTempDelete(FscFinanceTempBankStatementDeleteReqBO reqBO) {
		valid(reqBO);
		int orderPayResult = fscFinanceBankStatementTempMapper.deleteBatchById(reqBO.getBankStatementIdList());
		// The deleted-row count must equal the number of ids sent; for example, 3 ids with only 2
		// rows deleted throws 191000 and leaves the capital plan rows in place.
		if (orderPayResult == reqBO.getBankStatementIdList().size() && orderPayResult >= 1) {
			fscFinanceCapitalPlanTempMapper.deleteBatchByItemNo(reqBO.getItemNoList());
			FscFinanceTempBankStatementDeleteRspBO rspBO = new FscFinanceTempBankStatementDeleteRspBO();
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("成功");
			return rspBO;
		} else {
			throw new FscBusinessException("191000", "根据银行流水ID列表[bankStatementIdList]删除付款明细临时信息失败！");
		}
	}

	/**
	 * The line-number list is checked before the bank statement id list, so when both are empty
	 * the itemNo error is the one reported; a null list counts as empty.
	 */
	private void valid(FscFinanceTempBankStatementDeleteReqBO reqBO) {
		if(CollectionUtils.isEmpty(reqBO.getItemNoList())) {
			throw new FscBusinessException("191000", "入参付款行号集合[itemNo]不能为空！");
		}
		if(CollectionUtils.isEmpty(reqBO.getBankStatementIdList())) {
			throw new FscBusinessException("191000", "入参银行流水ID列表[orderPayItemList]不能为空！");
		}
	}
}
