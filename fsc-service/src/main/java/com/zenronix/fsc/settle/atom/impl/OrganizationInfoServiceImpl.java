/*
 * Fronts the user-center organization service for org, supplier, project and service-department
 * lookups, mostly by passing the call straight through. It adds local logic for parent accounts
 * and for deriving a paying org name. A parent lookup falls back to the account itself when there
 * is no parent, and builds a placeholder purchase unit from project info when none is stored. The
 * org name for an advance receive depends on the receiving sub-account's service type. Default
 * sub-accounts give their own name, minus the source description and "(账套)". Other sub-accounts
 * give the transfer account name on the receive.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.PurchaseUnitInfoMapper;
import com.zenronix.fsc.settle.dao.SubAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;
import com.zenronix.fsc.supplier.FscOrganizationInfoFromUmcService;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.TsupplierInfoRspBO;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: OrganizationInfoServiceImpl</p>
 */
@Service("organizationInfoServiceImpl")
public class OrganizationInfoServiceImpl implements OrganizationInfoService {
	private static final Logger logger = LoggerFactory.getLogger(OrganizationInfoServiceImpl.class);
	
	/**
	 * The four collaborators are set once, by the constructor.
	 */
	private EnumsService enumsService;
	
	private SubAcctInfoMapper subAcctInfoMapper;
	
	private PurchaseUnitInfoMapper purchaseUnitInfoMapper;
	
	private FscOrganizationInfoFromUmcService fscOrganizationInfoFromUmcService;
	
	/**
	 * Spring calls this private constructor through reflection for constructor injection.
	 */
	@Autowired
	private OrganizationInfoServiceImpl(EnumsService enumsService, SubAcctInfoMapper subAcctInfoMapper, 
			PurchaseUnitInfoMapper purchaseUnitInfoMapper, FscOrganizationInfoFromUmcService fscOrganizationInfoFromUmcService) {
		this.enumsService = enumsService;
		this.subAcctInfoMapper = subAcctInfoMapper;
		this.purchaseUnitInfoMapper = purchaseUnitInfoMapper;
		this.fscOrganizationInfoFromUmcService = fscOrganizationInfoFromUmcService;
	}
	
	@Override
	public String queryOrgName(Long orgId) {
		return fscOrganizationInfoFromUmcService.queryOrgName(orgId);
	}
	
	@Override
	public List<String> queryOrgNames(List<Long> orgIds) {
		return fscOrganizationInfoFromUmcService.queryOrgNames(orgIds);
	}
	
	@Override
	public String[] queryOrgNames(Long[] orgIds) {
		return fscOrganizationInfoFromUmcService.queryOrgNames(orgIds);
	}
	
	@Override
	public List<Long> getChildrenOrgIds(Long parentOrgId) {
		return fscOrganizationInfoFromUmcService.getChildrenOrgIds(parentOrgId);
	}

	@Override
	public ProjectInfoBO queryProjectName(Long projectId) {
		return fscOrganizationInfoFromUmcService.queryProjectInfo(projectId);
	}
	
	@Override
	public PurchaseUnitInfo queryParentAccount(Long accountId) {
		// A null id returns null without any remote or database call.
		if (accountId ==null) {
			return null;
		}
		// This resolves to accountId itself when the user-center reports no parent.
		Long parentAccountId = queryParentAccountId(accountId);
		PurchaseUnitInfo purchaseUnitInfo = purchaseUnitInfoMapper.selectByPrimaryKey(parentAccountId);
		// With no stored purchase unit, the result is a placeholder. Its project id is the parent
		// id, its name is the account name from the project info, and its sale contact number is
		// left null.
		if (purchaseUnitInfo ==null) {
			purchaseUnitInfo = new PurchaseUnitInfo();
			purchaseUnitInfo.setPurchaseProjectId(parentAccountId);
			purchaseUnitInfo.setPurchaseProjectName(queryProjectName(parentAccountId).getAccountName());
			purchaseUnitInfo.setSaleContactNo(null);
		}
		return purchaseUnitInfo;
	}
	
	@Override
	public Long queryParentAccountId(Long accountId) {
		Long parentAccountId = fscOrganizationInfoFromUmcService.queryParentAccountId(accountId);
		// For example, account 42 with no parent yields 42, so callers always get an id back for a
		// non-null input.
		return null == parentAccountId ? accountId : parentAccountId;
	}

	@Override
	public String querySupplierName(Long supId) {
		return fscOrganizationInfoFromUmcService.querySupplierName(supId);
	}
	
	@Override
	public String[] querySuppliesName(Long[] supIds) {
		return fscOrganizationInfoFromUmcService.querySuppliesName(supIds);
	}

	@Override
	public List<String> querySuppliesName(List<Long> supIds) {
		return fscOrganizationInfoFromUmcService.querySuppliesName(supIds);
	}
	

	@Override
	public Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> supIds) {
		return fscOrganizationInfoFromUmcService.querySupplies(supIds);
	}
	
	@Override
	public String obtainOrgNameBySubAcct(SubAcctInfoExt subAcctInfoExt) {
		// Null input yields an empty string rather than null.
		String orgName = "";
		if(subAcctInfoExt==null) {
			return orgName;
		}
		// The stored source code is turned into an OrderSource, and its description comes from
		// enumsService.
		String sourceDescr = enumsService.getDescr(OrderSource.getInstance(subAcctInfoExt.getSource()));
		// replaceFirst treats the description as a regular expression and removes only its first
		// match, while replace removes every literal "(账套)". For example, a description "Mall" and
		// the name "MallAcme(账套)" give "Acme".
		orgName = subAcctInfoExt.getSubAcctName().replaceFirst(sourceDescr, "").replace("(账套)", "");
		return orgName;
	}
	
	@Override
	public String obtainOrgNameByAdvanceReceive(AdvanceReceive advanceReceive) {
		String orgName = "";
		if(advanceReceive == null) {
			return orgName;
		}

		// A probe carrying only the receiving sub-account number, used to look the sub-account up
		// together with its main account.
		SubAcctInfoExt subAcctInfoExt = new SubAcctInfoExt();
		subAcctInfoExt.setSubAcctNo(advanceReceive.getRecSubAcct());
		List<SubAcctInfoExt> subAcctInfoExtList = subAcctInfoMapper.selectWihtMainAcct(subAcctInfoExt);

		// When no sub-account is found, an empty string is returned, and this is logged at debug
		// level only.
		if (subAcctInfoExtList.isEmpty()) {
			logger.debug("通过银行流水获取付款单位名称失败，原因：未找到子账户。子账号=" + advanceReceive.getRecSubAcct());
			return orgName;
		}

		// When several rows match, the first one is used.
		subAcctInfoExt = subAcctInfoExtList.get(0);

		// The default service type takes the name from the sub-account. Every other type falls
		// back to the transfer account name recorded on the receive.
		if (SubAccountServiceType.DEFAULT.getCode().equals(subAcctInfoExt.getServiceType())) {
			orgName = obtainOrgNameBySubAcct(subAcctInfoExt);
		} else {
			orgName = advanceReceive.getTransferAcctName();
		}
		return orgName;
	}

	@Override
	public String queryServiceDepartName(Long serviceDepartId) {
		return fscOrganizationInfoFromUmcService.queryServiceDepartName(serviceDepartId);
	}

	@Override
	public Map<Long, String> queryServiceDepartNameByAccountIds(List<Long> accountIds) {
		return fscOrganizationInfoFromUmcService.queryServiceDepartNameByAccountIds(accountIds);
	}

	@Override
	public Long queryBranchCompanyByAccountId(Long accountId) {
		return fscOrganizationInfoFromUmcService.queryBranchCompanyByAccountId(accountId);
	}

	@Override
	public List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> serviceDepartIdList) {
		return fscOrganizationInfoFromUmcService.queryProjectInfoByServDepartId(serviceDepartIdList);
	}
	
}
