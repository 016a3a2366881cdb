/*
 * Builds sub-account display names from a main account's record: the record's source code is
 * turned into a description, and organization or project names come from the organization service.
 * Both builders return an empty string without any lookup when the account number is blank or the
 * second argument is null.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.MainAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.MainAcctInfo;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AccountAtomService {
    
	@Autowired
	private MainAcctInfoMapper mainAcctInfoMapper;
	@Autowired
	private OrganizationInfoService organizationInfoService;

	
	/**
	 * The purchase name is the source description followed directly by the project's account name,
	 * with no separator.
	 */
	public String obtainSubAccountName4Purchase(String mainAcc,Long projectId){
		StringBuilder sb=new StringBuilder();
		if(StringUtils.hasText(mainAcc) && null!=projectId){
			MainAcctInfo mainAcct =mainAcctInfoMapper.selectByMainAcc(mainAcc);
			String sourceName=OrderSource.getInstance(mainAcct.getSource()).getDescr();
			String projectName=organizationInfoService.queryProjectName(projectId).getAccountName();
			sb.append(sourceName).append(projectName);
		}
		return sb.toString();
	}
	
	 
	/**
	 * The operation name joins organization name, source description and service-type description
	 * in that order.
	 */
	public String obtainSubAccountName4Oper(String mainAcc,Integer serviceType){
		StringBuilder sb=new StringBuilder();
		if(StringUtils.hasText(mainAcc) && null!=serviceType){
			MainAcctInfo mainAcct =mainAcctInfoMapper.selectByMainAcc(mainAcc);
			String orgName=organizationInfoService.queryOrgName(mainAcct.getOrgId());
			String sourceName=OrderSource.getInstance(mainAcct.getSource()).getDescr();
			String serviceName=SubAccountServiceType.getInstance(serviceType).getDescr();
			sb.append(orgName).append(sourceName).append(serviceName);
		}
		return sb.toString();
	}

}
