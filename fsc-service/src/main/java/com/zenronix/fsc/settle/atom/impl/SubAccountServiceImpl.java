/*
 * Manages bank sub-accounts that hang under a main account. addSubAccount validates the request,
 * checks for a duplicate and for the main account, asks PingAnBankService for a new sub-account
 * number and only then inserts the local row. modifySubAccount and accountTransfer both resolve
 * accounts through getWithMainAccount(String), which joins a sub-account with its main account.
 * Transfers may go through the bank, the local balances, both or neither, depending on two flags.
 * getAcctName keeps an in-memory name cache that every caller of this singleton shares.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountTransferService;
import com.zenronix.fsc.settle.atom.CurrencyService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.PingAnBankService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.bo.CacheInfo;
import com.zenronix.fsc.settle.atom.bo.PingAnResult;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.MainAcctInfoMapper;
import com.zenronix.fsc.settle.dao.PurchaseUnitInfoMapper;
import com.zenronix.fsc.settle.dao.SubAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.MainAcctInfo;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;
import com.zenronix.fsc.settle.enums.SubAccountStatus;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 专业公司中台  -——  会员账套-子账户信息表
 */
@Service("subAccountServiceImpl")
public class SubAccountServiceImpl implements SubAccountService {

	private static final Log logger = LogFactory.getLog(SubAccountServiceImpl.class);

	@Autowired
	private SubAcctInfoMapper subAcctInfoMapper;

	@Autowired
	private MainAcctInfoMapper mainAcctMapper;

	/**
	 * Called only by addSubAccount, to open the account, and by accountTransfer when
	 * needInformBank is true.
	 */
	@Autowired
	private PingAnBankService pinganBankService;

	/**
	 * Moves local sub-account balances for a transfer; accountTransfer calls it only when
	 * needChangeSubAcct is true.
	 */
	@Autowired
	private AccountTransferService accountTransferService;

	@Autowired
	private OrganizationInfoService organizationInfoService;

	@Autowired
	private PurchaseUnitInfoMapper purchaseUnitInfoMapper;

	/**
	 * Name cache shared by every caller of this singleton service; it is a plain HashMap, so
	 * getAcctName synchronises on it for every access.
	 */
	private Map<String,CacheInfo> acctNamesCache = new HashMap<String,CacheInfo>();
	
	public SubAccountServiceImpl() {
		super();
	}

	@Override
	public SubAcctInfo addSubAccount(SubAcctInfo subAcctInfo) {
		// Creates the bank sub-account first, then the local row. If the insert fails after the
		// bank call succeeds, the bank-side account still exists.
		String  mainAcctNo = subAcctInfo.getMainAcctNo();
		// Both an absent and an empty main account number are rejected before any query runs.
		if (mainAcctNo == null || mainAcctNo.length() == 0) {
			throw new BusinessException("0001","主账号必须输入(mainAcctNo)");
		}
		Long orgId = subAcctInfo.getOrgId();
		// An org id of 0 is treated as missing, like null.
		if (orgId == null || orgId == 0) {
			throw new BusinessException("0001","子账号所属的机构号无效(orgId)");
		}
		
		//同一机构、服务类型、主账号、账套下只允许有一个子账号
		SubAcctInfo checkCount = new SubAcctInfo();
		checkCount.setOrgId(subAcctInfo.getOrgId());
		checkCount.setServiceType(subAcctInfo.getServiceType());
		checkCount.setMainAcctNo(mainAcctNo);
		checkCount.setProjectId(subAcctInfo.getProjectId());
		// The count is matched on org, service type, main account and project together, so one org
		// may hold several sub-accounts that differ in any one of these.
		int existsCnt = subAcctInfoMapper.selectForCount(checkCount);
		if (existsCnt > 0 ) {
			throw new BusinessException("18002","该单位对应的专业公司业务板块已存在资金账户，不允许新增账户");

		}
		// The main account must exist locally before the bank is asked; its org id is needed for
		// the same-org rule below.
		MainAcctInfo mainAcctInfo = mainAcctMapper.selectByMainAcc(mainAcctNo);
		if (mainAcctInfo == null ) {
			throw new BusinessException("18001","主账号不存在");
		}
		
		Long mainOrgId = mainAcctInfo.getOrgId();
		SubAccountServiceType srvType = SubAccountServiceType.convert(subAcctInfo.getServiceType());
		
		//子账号与主账号同属一个机构时,不允许创建采购服务类型的子账号
		if (mainOrgId.equals(orgId) && SubAccountServiceType.DEFAULT == srvType) {
			logger.info("创建子账号失败,子账号的所属机构("+orgId+")与主账号的("+mainOrgId+")相同,不允许创建10服务类型的子账号");
			throw new BusinessException("0001","子账号的所属机构与主账号的相同,不允许创建采购服务类型的子账号.");
		}
		
		//透支额为空或为负时按0处理
		BigDecimal overDraft = subAcctInfo.getOverdraft();
		// The normalised value only sets the bank's overdraft flag and appears in the debug log;
		// the record keeps the overdraft field the caller passed. Example: -50 becomes 0, so the
		// flag is false; 500 gives true.
		if (overDraft == null  || overDraft.compareTo(BigDecimal.ZERO)<0) {
			overDraft = new BigDecimal("0");
		}
		boolean allowOverdraft = false;
		if (overDraft.compareTo(BigDecimal.ZERO)>0) {
			allowOverdraft = true;
		}
		PingAnResult result = pinganBankService.createSubAccount(mainAcctNo, subAcctInfo.getSubAcctName(), allowOverdraft);
		if (!result.isSuccess()) {
			throw new BusinessException("18000","产生子账号失败,"+result.getReturnMsg());
		}
		
		// Even a successful bank result is rejected when it carries no sub-account number, so no
		// row is ever inserted without a key.
		String subAcctNo = result.getSubAcctNo();
		if (subAcctNo == null || subAcctNo.length() == 0) {
			throw new BusinessException("18000","未返回有效子账号"+result.getReturnMsg());
		}
		
		subAcctInfo.setCcy(CurrencyService.getCcy(subAcctInfo.getCcy()));
		subAcctInfo.setSubAcctNo(subAcctNo);
		subAcctInfo.setStatus(subAcctInfo.getStatus());
		// A new account always starts with zero balance and zero used overdraft, whatever the
		// caller passed in.
		subAcctInfo.setBalance(BigDecimal.ZERO);
		subAcctInfo.setUsedOverdraft(BigDecimal.ZERO);
		subAcctInfo.setCreateDate(new Date());
		// An insert failure is rethrown as code 18000 carrying the cause's message, and the
		// original exception is logged with the full record.
		try {
			subAcctInfoMapper.insert(subAcctInfo);
			logger.debug("成功创建子账号,acctNo="+subAcctNo+" 服务类型="+subAcctInfo.getServiceType()+" 机构="+subAcctInfo.getOrgId()+ " 账套="+ subAcctInfo.getProjectId() + " 透支额="+overDraft);
		} catch (Exception e) {
			logger.error("新建子账号失败\r\n"+subAcctInfo.toString(),e);
			throw new BusinessException("18000","新建子账号失败,"+ e.getMessage());
		}
		// The success code and description are set on the same object that was inserted and then
		// returned to the caller.
		subAcctInfo.setRespCode("0000");
		subAcctInfo.setRespDesc("成功");
		return subAcctInfo;
	}


	@Override
	public SubAcctInfo loadSubAccount(String subAcctNo) {
		// A null or empty number returns null without querying, so callers must handle null both
		// for bad input and for a missing row.
		if (subAcctNo == null || subAcctNo.length() == 0) {
			return null;
		}
		return subAcctInfoMapper.selectByPrimaryKey(subAcctNo);
	}

	@Override
	public SubAcctInfo modifySubAccount(SubAcctInfo subAcctInfo) {
		String subAcctNo = subAcctInfo.getSubAcctNo();
		if (subAcctNo == null || subAcctNo.length() == 0) {
			throw new BusinessException("0001", "子账号必须输入");
		}
		
		// Status and overdraft changes are saved only locally; the bank is not called.
		SubAcctInfo acInfo = this.loadSubAccount(subAcctNo);
		if (acInfo == null) {
			throw new BusinessException("0001","子账号不存在");
		}
		//修改有效标识、修改透支，不需要经过平安
		String sta = subAcctInfo.getStatus();
		SubAccountStatus status = SubAccountStatus.getCode(sta);
		// The new status must be one that SubAccountStatus recognises; the overdraft, by contrast,
		// may be null.
		if (status == null) {
			throw new BusinessException("0001","不可识别的状态值");
		}
		
		BigDecimal overdraft = subAcctInfo.getOverdraft();
		if (overdraft != null && overdraft.compareTo(BigDecimal.ZERO)<0) {
			throw new BusinessException("0001","透支金额必须大于等于0");
		}
		BigDecimal balance = acInfo.getBalance();
		// A negative balance is an amount already overdrawn, so the new limit must cover it.
		// Example: balance -300 with overdraft 200 is rejected; overdraft 300 passes.
		if (overdraft!=null && balance!=null && balance.compareTo(BigDecimal.ZERO)<0) {
			if (balance.abs().compareTo(overdraft)>0) {
				//已透支的余额大于新修改的透支额度
				throw new BusinessException("0001","此账户号透支的金额已超过此额度");
			}
		}
		// The joined row is only checked for existence here; the update is refused if the
		// sub-account cannot be joined to its main account.
		SubAcctInfoExt withMainAccount = this.getWithMainAccount(subAcctNo);
		if (withMainAccount == null) {
			throw new BusinessException("18001","没有找到子账户");
		}
		
		// A selective update writes only non-null fields, so a null overdraft leaves the stored
		// limit unchanged.
		SubAcctInfo forUpdate = new SubAcctInfo();
		forUpdate.setSubAcctNo(subAcctNo);
		forUpdate.setOverdraft(overdraft);
		forUpdate.setStatus(subAcctInfo.getStatus());
		forUpdate.setUpdateOrgId(subAcctInfo.getUpdateOrgId());
		forUpdate.setUpdateId(subAcctInfo.getUpdateId());
		forUpdate.setUpdateDate(new Date());
		// When the stored balance is null, the update also writes zero, so the row gains a
		// balance; otherwise the balance column is left alone.
		if (balance == null) {
			forUpdate.setBalance(BigDecimal.ZERO);
		}
		subAcctInfoMapper.updateByPrimaryKeySelective(forUpdate);
		//修改内存的返回
		acInfo.setStatus(forUpdate.getStatus());
		acInfo.setOverdraft(forUpdate.getOverdraft());
		acInfo.setUpdateDate(forUpdate.getUpdateDate());
		acInfo.setUpdateId(forUpdate.getUpdateId());
		acInfo.setUpdateOrgId(forUpdate.getUpdateOrgId());
		return acInfo;
	}

	@Override
	public List<SubAcctInfo> listSubAccount(SubAcctInfo subAcctInfo) {
		return subAcctInfoMapper.selectSelective(subAcctInfo);
	}

	@Override
	public SubAcctInfoExt getWithMainAccount(String subAcctNo) {
		SubAcctInfoExt infoExt = new SubAcctInfoExt();
		infoExt.setSubAcctNo(subAcctNo);
		// The lookup uses only the sub-account number; the existing row count is logged at info
		// level whenever at least one row matches.
		List<SubAcctInfoExt> ls = subAcctInfoMapper.selectWihtMainAcct(infoExt);
		if (CollectionUtils.isEmpty(ls)) {
			return null;
		}
		logger.info("子账号联动主账号查询,记录数:"+ls.size()+",subAcctNo="+subAcctNo);
		// When several rows match, the first one returned by the mapper is used.
		return  ls.get(0);
	}

	@Override
	public SubAcctInfoExt getWithMainAccount(Long mainOrgId, String source, Long subOrgId, Long projectId,
			Integer serviceType) {
		// A null service type defaults to DEFAULT before validation.
		if (serviceType == null) {
			serviceType = SubAccountServiceType.DEFAULT.getCode();
		}
		// A main org id below 1, for example 0 or -5, is rejected.
		if (mainOrgId == null || mainOrgId <1) {
			throw new BusinessException("0001","主账号的机构号不合法");
		}
		// The source must contain at least one non-whitespace character.
		if (!StringUtils.hasText(source)) {
			throw new BusinessException("0001","主账号的来源值不能为空");
		}
		
		SubAcctInfoExt infoExt = new SubAcctInfoExt();
		infoExt.setSuperiorOrgId(mainOrgId);
		infoExt.setSource(source);
		// subOrgId and projectId are passed to the query without any check and may be null.
		infoExt.setOrgId(subOrgId);
		infoExt.setProjectId(projectId);
		infoExt.setServiceType(serviceType);
		List<SubAcctInfoExt> ls = subAcctInfoMapper.selectWihtMainAcct(infoExt);
		// Unlike the single-argument overload, this one reads the list size directly instead of
		// calling CollectionUtils.isEmpty.
		int size = ls.size();
		if (size == 0) {
			logger.info("子账号联动主账号查询,子账号不存在:"+"mainOrgId="+mainOrgId+",source="+source+",subOrgId="+subOrgId+",projectId="+projectId+",serviceType="+serviceType);
			return null;
		}
		//查到多条时记录日志,取第一条
		if (size > 1) {
			logger.info("子账号联动主账号查询,记录数:"+size+","+"mainOrgId="+mainOrgId+",source="+source+",subOrgId="+subOrgId+",projectId="+projectId+",serviceType="+serviceType);
		}
		
		return  ls.get(0);
	}

	@Override
	public String accountTransfer(String fromAcctNo, String toAcctNo, BigDecimal amount, long busiTxnNo,
			String remark, boolean canOverDraft, boolean needInformBank, boolean needChangeSubAcct) {
		
		// Null and empty account numbers get the same error code and message, whichever side is at
		// fault.
		if (fromAcctNo == null) {
			throw new BusinessException("0001","转出或转入账号必须输入");
		}

		if (toAcctNo == null) {
			throw new BusinessException("0001","转出或转入账号必须输入");
		}
		if (fromAcctNo.length()==0) {
			throw new BusinessException("0001","转出或转入账号必须输入");
		}

		if (toAcctNo.length()==0) {
			throw new BusinessException("0001","转出或转入账号必须输入");
		}
		if (fromAcctNo.equals(toAcctNo)) {
			throw new BusinessException("0001","转出和转入账号不允许相同");
		}

		// Zero and negative amounts are rejected; the direction of a transfer is set only by the
		// order of the two account numbers.
		if (amount==null || amount.compareTo(BigDecimal.ZERO)<=0) {
			throw new BusinessException("0001","交易金额必须大于0");
		}
		
		SubAcctInfoExt fromAcctInfo = getWithMainAccount(fromAcctNo);
		if (fromAcctInfo == null) {
			throw new BusinessException("0001","转出账号不存在");
		}
		// Both accounts are loaded with their main account so that the main account numbers and
		// names can be compared and sent to the bank.
		SubAcctInfoExt toAcctInfo = getWithMainAccount(toAcctNo);
		if (toAcctInfo == null) {
			throw new BusinessException("0001","入账号不存在");
		}
		
		// Transfers are allowed only between sub-accounts of the same main account.
		if (!fromAcctInfo.getMainAcctNo().equals(toAcctInfo.getMainAcctNo())) {
			throw new BusinessException("18000","分属不同主账号的子账号不允许划转");
		}
		
		// A blank remark is replaced by a default text before it is sent to the bank.
		if (!StringUtils.hasText(remark)) {
			remark = "子账号转账";
		}
		
		PingAnResult result = null;
		// With needInformBank the bank transfer must succeed before the local balances are moved.
		// Without it, only the local balances change.
		if (needInformBank) {
			result = pinganBankService.accountTransfer(fromAcctInfo.getMainAcctNo(), fromAcctInfo.getMainAcctName(), null, fromAcctNo, 
					fromAcctInfo.getSubAcctName(), toAcctNo, toAcctInfo.getSubAcctName(), 
					amount, remark);
			if (!result.isSuccess()) {
				throw new BusinessException("18005","调用转账接口失败,"+result.getReturnMsg());
			}
			
			// needChangeSubAcct decides in either branch whether local balances move. With both
			// flags false the method only validates and returns null; with needInformBank true and
			// needChangeSubAcct false, only the bank side moves.
			if (needChangeSubAcct) {
				// canOverDraft and busiTxnNo are passed straight through to the local balance
				// transfer.
				accountTransferService.tranProcessWithoutTransactional(fromAcctNo, toAcctNo, amount, busiTxnNo, canOverDraft);
			}
		}else {
			if (needChangeSubAcct) {
				accountTransferService.tranProcessWithoutTransactional(fromAcctNo, toAcctNo, amount, busiTxnNo, canOverDraft);
			}
		}
		// Returns the bank serial number, or null when the bank was not called.
		if (result != null) {
			return result.getResSn();
		}
		return null;
	}



	@Override
	public String getAcctName(String subAcctNo) {
		// The default is an empty string, so a null or empty account number and an unknown account
		// both return an empty string.
		String name = "";
		if (subAcctNo == null || subAcctNo.length() == 0) {
			return name;
		}
		// A cached entry is returned even when its value is null, which gives an empty string;
		// unknown accounts are not cached, so each lookup goes back to the database.
		CacheInfo inf;
		// The lock covers only the cache calls and not the database load, so two threads that miss
		// at once may both query; the later put replaces the earlier one.
		synchronized (acctNamesCache) {
			inf = CacheInfo.getInCache(acctNamesCache, subAcctNo);
		}
		if (inf != null) {
			if (inf.getOb() != null) {
				name = (String)inf.getOb();
			}
			return name;
		}
		
		//从数据库查询
		SubAcctInfo subInfo = this.loadSubAccount(subAcctNo);
		// Only accounts found in the database are cached, so an account created later is picked up
		// on its next lookup.
		if (subInfo != null) {
			name = subInfo.getSubAcctName();
			// Names are cached for 120 in the units CacheInfo uses.
			synchronized (acctNamesCache) {
				CacheInfo.putToCache(acctNamesCache, subAcctNo, name, 120);
			}
		}
		return name;
		
	}

}
