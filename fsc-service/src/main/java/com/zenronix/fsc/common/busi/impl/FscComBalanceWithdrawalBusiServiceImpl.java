/*
 * Pays out an organisation's whole usable balance through the bank withdrawal service and records
 * the payout. balanceWithdrawal loads the matching balance rows, then the valid payout account and
 * the legal company sub-account. It sums the usable amounts and requires the requested amount to
 * equal that sum. It then marks the balances as used and calls the bank. On a success code it
 * writes one withdrawal log row plus one item row per balance, linked by the log id. Everything
 * runs in one transaction, so any exception rolls back the database writes made before it.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankWithdrawCashService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankWithdrawCashReqBO;
import com.zenronix.fsc.common.busi.api.FscComBalanceWithdrawalBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscWithdrawalLogItemMapper;
import com.zenronix.fsc.dao.FscWithdrawalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.fsc.po.FscWithdrawalLogItemPO;
import com.zenronix.fsc.po.FscWithdrawalLogPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class FscComBalanceWithdrawalBusiServiceImpl implements FscComBalanceWithdrawalBusiService {
	private static final Logger log = LoggerFactory.getLogger(FscComBalanceWithdrawalBusiServiceImpl.class);
	@Autowired
	private FscBalanceMapper fscBalanceMapper;
	@Autowired
	private FscLegalCompanyMapper fscLegalCompanyMapper;
	@Autowired
	private FscWithdrawalLogMapper fscWithdrawalLogMapper;
	@Autowired
	private FscAccountMapper fscAccountMapper;
	@Autowired
	private FscBToBPingAnBankWithdrawCashService fscBToBPingAnBankWithdrawCashService;
	@Autowired
	private FscWithdrawalLogItemMapper fscWithdrawalLogItemMapper;
	
	/**
	 * getIsprofess and getUseAmount are dereferenced without a null check, so callers must always
	 * supply both.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public FscComBalanceWithdrawalBusiRspBO balanceWithdrawal(FscComBalanceWithdrawalBusiReqBO reqBO) {
		FscBalancePO selectFscBalancePO = new FscBalancePO();
		selectFscBalancePO.setOrgId(reqBO.getOrgId());
		// When the flag is "2" and an org name is given, balances are matched by name and the org
		// id filter is cleared; later lookups still use the request's org id.
		if (reqBO.getIsprofess().equals("2") && ObjectUtil.isNotEmpty(reqBO.getOrgName())) {
			selectFscBalancePO.setOrgName(reqBO.getOrgName());
			selectFscBalancePO.setOrgId(null);
		}
		// The sub-ledger account filter is added only when the request carries one, converted with
		// toString.
		if(!ObjectUtil.isEmpty(reqBO.getRecvSubLedgerAcctNo())) {
			selectFscBalancePO.setSubAccountNo(reqBO.getRecvSubLedgerAcctNo().toString());
		}
		// Restricts the balance rows to the given bank check ids; the same rows are later marked
		// used and logged item by item.
		selectFscBalancePO.setBankCheckIds(reqBO.getBankCheckIds());
		selectFscBalancePO.setSysTenantId(reqBO.getSysTenantId());
		Long orgId = reqBO.getOrgId();
		log.debug("查询账户机构id为:{}", orgId);
		log.info("查询该账户余额入参为:{}", JSON.toJSONString(selectFscBalancePO));
		List<FscBalancePO> fscBalancePOList = fscBalanceMapper.getByOrgIdAnPayeeAccount(selectFscBalancePO);
		log.debug("查询到的余额信息为:{}", fscBalancePOList);
		// No matching balance rows stops the withdrawal before any account lookup or write.
		if (CollectionUtils.isEmpty(fscBalancePOList)) {
			throw new FscBusinessException("198888", "该账户目前没有余额信息数据");
		}

		// The account is looked up by account number, org id, tenant and VALID status, plus the
		// sub-ledger number when present; getModelBy must yield a single row or null.
		FscAccountPO queryAccount = new FscAccountPO();
		queryAccount.setAccountNo(reqBO.getAccountNo());
		if(!ObjectUtil.isEmpty(reqBO.getRecvSubLedgerAcctNo())) {
			queryAccount.setRecvSubLedgerAcctNo(reqBO.getRecvSubLedgerAcctNo().toString());
		}
		queryAccount.setOrgId(orgId);
		queryAccount.setStatus(FscConstants.AccountStatus.VALID);
		queryAccount.setSysTenantId(reqBO.getSysTenantId());
		FscAccountPO fscAccountPO = fscAccountMapper.getModelBy(queryAccount);
		log.debug("查询的账户信息为:{}", fscAccountPO);
		if (fscAccountPO == null) {
			throw new FscBusinessException("191103", "提现账户查询结果为空!");
		}
		if(!FscConstants.AccountStatus.FAIL.equals(fscAccountPO.getB2bStatus())) {
			throw new FscBusinessException("198888", "提现账户状态异常,请开通收款功能");
		}

		// The legal company row is fetched by the request org id and tenant; it supplies the
		// sub-account number sent to the bank and stored in the log.
		FscLegalCompanyPO fscLegalCompanyPO = fscLegalCompanyMapper.getById(orgId, reqBO.getSysTenantId());
		log.debug("子账户信息查询结果为:{}", fscLegalCompanyPO);
		if (fscLegalCompanyPO == null) {
			throw new FscBusinessException("198888", "提现子账户查询结果为空");
		}

		Integer status = fscLegalCompanyPO.getStatus();
		if (!FscConstants.MerchantStatus.VALID.equals(status)) {
			throw new FscBusinessException("198888", "提现子账户账号状态异常");
		}

		// Sums every row's usable amount; for rows of 100.00 and 50.50 the total is 150.50.
		BigDecimal totalUsableAmount = BigDecimal.ZERO;
		for (FscBalancePO fscBalancePO : fscBalancePOList) {
			totalUsableAmount = totalUsableAmount.add(fscBalancePO.getUsableAmount());
		}

		BigDecimal reqUseAmount = reqBO.getUseAmount();

		// compareTo ignores scale, so with a total of 150.50 a request of 150.5 passes while
		// 150.00 or 151 throws; only a full withdrawal is accepted.
		if (reqUseAmount.compareTo(totalUsableAmount) != 0) {
			throw new FscBusinessException("198888", "提现金额超出限制,最大可金额为:" + totalUsableAmount + "元");
		}
		Date dateTime = new Date();
		log.debug("当前时间为:{}", dateTime);

		// Holds only the operator and time; updateUsedAmountByBankId applies them to every fetched
		// balance row, and this runs before the bank call so a failed call rolls it back.
		FscBalancePO set = new FscBalancePO();
		set.setOperId(reqBO.getUserId());
		set.setOperName(reqBO.getName());
		set.setWithdrawalTime(dateTime);
		fscBalanceMapper.updateUsedAmountByBankId(fscBalancePOList, set);

		log.info("开始调取银行提现接口!");
		FscBToBPingAnBankWithdrawCashReqBO bankWithdrawCashReqBO = new FscBToBPingAnBankWithdrawCashReqBO();
		bankWithdrawCashReqBO.setTranWebName(reqBO.getOrgName());
		bankWithdrawCashReqBO.setSubAcctNo(fscLegalCompanyPO.getSubAccountNo());
		bankWithdrawCashReqBO.setMemberGlobalType(fscAccountPO.getLegalCertType() == null ? "" : fscAccountPO.getLegalCertType() + "");
		bankWithdrawCashReqBO.setMemberGlobalId(fscAccountPO.getLegalCertNo());
		bankWithdrawCashReqBO.setTranNetMemberCode(reqBO.getOrgId() == null ? "" : reqBO.getOrgId() + "");
		bankWithdrawCashReqBO.setMemberName(fscAccountPO.getLegalName());
		bankWithdrawCashReqBO.setTakeCashAcctNo(fscAccountPO.getAccountNo());
		bankWithdrawCashReqBO.setOutAmtAcctName(fscAccountPO.getAccountName());
		bankWithdrawCashReqBO.setCcy("RMB");
		// The amount is sent as the BigDecimal's string form, e.g. 150.50 becomes "150.50".
		bankWithdrawCashReqBO.setCashAmt(reqBO.getUseAmount() + "");
		bankWithdrawCashReqBO.setSysTenantId(reqBO.getSysTenantId());
		log.debug("调取银行提现业务入参:{}", bankWithdrawCashReqBO);
		FscBToBPingAnBankBindBankAccountRspBO bankBindBankAccountRspBO = fscBToBPingAnBankWithdrawCashService.withdrawCash(bankWithdrawCashReqBO);
		// Any response code other than "0000" throws with the bank's description, rolling back the
		// balance update.
		if (!"0000".equals(bankBindBankAccountRspBO.getRespCode())) {
			throw new FscBusinessException("198888", bankBindBankAccountRspBO.getRespDesc());
		}
		log.debug("调取银行提现操作结果为:{}", bankBindBankAccountRspBO);
		String frontSeqNo = null;
		if (bankWithdrawCashReqBO != null) {
			frontSeqNo = bankBindBankAccountRspBO.getFrontSeqNo();
		}
		log.info("调取银行提现接口结束!");
		FscWithdrawalLogPO fscWithdrawalLogPO = new FscWithdrawalLogPO();
		// This id becomes the log's primary key and the parent key stored on every item row below.
		Long cnsmrSeqNo = Sequence.getInstance().nextId();
		// advances the sequence; the value is not used
		Sequence.getInstance().nextId();
		fscWithdrawalLogPO.setId(cnsmrSeqNo)
				.setOrgId(reqBO.getOrgId())
				.setOrgName(reqBO.getOrgName())
				.setAccountId(fscAccountPO.getId())
				.setAccountNo(fscAccountPO.getAccountNo())
				.setAccountName(fscAccountPO.getAccountName())
				.setSubAccountNo(fscLegalCompanyPO.getSubAccountNo())
				.setDepositBankName(fscAccountPO.getDepositBankName())
				.setUsedAmount(reqBO.getUseAmount())
				.setFrontSeqNo(frontSeqNo)
				.setCreateTime(dateTime)
				.setAccountNoType(fscAccountPO.getAccountNoType())
				.setTransferFee(new BigDecimal("0"))
				.setOperId(reqBO.getUserId())
				.setOperName(reqBO.getName());
		fscWithdrawalLogPO.setSysTenantId(reqBO.getSysTenantId());
		fscWithdrawalLogPO.setSysTenantName(reqBO.getSysTenantName());
		log.debug("即将添加提现记录:{}", fscWithdrawalLogPO);
		int insertRows = fscWithdrawalLogMapper.insert(fscWithdrawalLogPO);
		if (insertRows != 1) {
			throw new FscBusinessException("198888", "系统异常,提现记录数据添加异常!");
		}
		// One item per balance row, each carrying that row's full usable amount, so the items add
		// up to the log's used amount because of the equality check above.
		List<FscWithdrawalLogItemPO> logItemPOlist = new ArrayList<>();
		for (FscBalancePO fscBalancePO : fscBalancePOList) {
			FscWithdrawalLogItemPO withdrawalLogItemPO = new FscWithdrawalLogItemPO();
			withdrawalLogItemPO.setId(Sequence.getInstance().nextId());
			withdrawalLogItemPO.setWithdrawalLogId(cnsmrSeqNo);
			withdrawalLogItemPO.setBankCheckId(fscBalancePO.getBankCheckId());
			withdrawalLogItemPO.setOrgId(fscBalancePO.getOrgId());
			withdrawalLogItemPO.setAccountNo(reqBO.getAccountNo());
			withdrawalLogItemPO.setUsedAmount(fscBalancePO.getUsableAmount());
			withdrawalLogItemPO.setTransferFee(BigDecimal.ZERO);
			withdrawalLogItemPO.setCreateTime(dateTime);
			withdrawalLogItemPO.setOperId(reqBO.getUserId());
			withdrawalLogItemPO.setOperName(reqBO.getName());
			// Tenant fields on items come from each balance row, not from the request.
			withdrawalLogItemPO.setSysTenantId(fscBalancePO.getSysTenantId());
			withdrawalLogItemPO.setSysTenantName(fscBalancePO.getSysTenantName());
			logItemPOlist.add(withdrawalLogItemPO);
		}
		fscWithdrawalLogItemMapper.insertBatch(logItemPOlist);

		FscComBalanceWithdrawalBusiRspBO rspBO = new FscComBalanceWithdrawalBusiRspBO();
		rspBO.setFrontSeqNo(frontSeqNo);
		rspBO.setRespCode("0000");
		// Returns the bank check ids in the same order as the fetched balance rows.
		rspBO.setBankCheckIds(fscBalancePOList.stream().map(FscBalancePO::getBankCheckId).collect(Collectors.toList()));
		rspBO.setRespDesc("提现操作成功!");
		return rspBO;
	}
}
