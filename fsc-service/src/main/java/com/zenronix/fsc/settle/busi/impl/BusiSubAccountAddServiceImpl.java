/*
 * Creates a sub-account under a main account and returns the stored record with its main-account
 * details. Request checks that fail come back as a response with an error code, while a
 * non-default service type, an unresolved main account or a failed save throws a
 * BusinessException. When the request gives no main account number, the number is found from the
 * superior organization id and source. The new record always gets the default service type, is
 * saved through the sub-account atom service, and is then reloaded with its main account so the
 * response-initialization service can fill the reply.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.SubAccountRespInitService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.busi.api.BusiSubAccountAddService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.MainAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.MainAcctInfo;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 新增子账号服务
 *@description 新增子账号服务的api实现类
 */
@Service
public class BusiSubAccountAddServiceImpl implements BusiSubAccountAddService{
	
	private static final Logger logger = LoggerFactory.getLogger(BusiSubAccountAddServiceImpl.class);

	@Autowired
	private SubAccountService subAcctService;
	@Autowired
	private SubAccountRespInitService initSerivce;
	@Autowired
	private MainAcctInfoMapper mainAcctInfoMapper;
	
	@Override
	public BusiSubAccountInfoRspBO addSubAccount(BusiSubAccountInfoReqBO subAcctInfoBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("新增子账号BO:"+subAcctInfoBO.toString());
		}
		BusiSubAccountInfoRspBO retBo = new BusiSubAccountInfoRspBO();
		//校验参数
		String  validateArgStr = validateArg(subAcctInfoBO);
		// validateArg returns null when every check passes, so any non-empty message ends the call
		// with code 18052 and that message added to the description.
		if(!StringUtils.isEmpty(validateArgStr)) {
			retBo.setRespCode("18052");
			retBo.setRespDesc("入参校验失败："+validateArgStr);
			return retBo;
		}
		//传入的服务类型不为空且不是默认值时抛异常
		Integer srvType = subAcctInfoBO.getServiceType();
        SubAccountServiceType serviceType = SubAccountServiceType.convert(srvType);
        // A conversion that returns null is allowed through, so only a recognized type other than
        // DEFAULT is rejected.
        if(null != serviceType && serviceType != SubAccountServiceType.DEFAULT) {
            throw new BusinessException("0001","子账号服务类型必须设置为默认值10");
        }		
        //获取主账号
		String mainAcctNo = subAcctInfoBO.getMainAcctNo();
		Long mainOrgId = subAcctInfoBO.getSuperiorOrgId();
		String source = subAcctInfoBO.getSource();
        // With no main account number given, both source and superior organization id are required
        // to look up the main account by its composite key.
        if(!StringUtils.hasText(mainAcctNo)) {
        	logger.error("新增子账号,主账号机构号及来源,来源="+source+",主账号机构号="+mainOrgId);
        	if(!StringUtils.hasLength(source)) {
        		throw new BusinessException("0001","新增子账号需要来源");
        	}
        	if(mainOrgId==null) {
        		throw new BusinessException("0001","新增子账号需要主账号的机构号");
        	}
        	MainAcctInfo mainInfo = this.mainAcctInfoMapper.selectByPrimaryKey(mainOrgId, source);
        	if(mainInfo==null) {
        		throw new BusinessException("0001","找不到机构及来源下的主账号");
        	}
        	mainAcctNo = mainInfo.getMainAcctNo();
        }
        // The service type is overwritten with the default code, so a null or unrecognized
        // incoming type is still stored as the default.
        srvType = SubAccountServiceType.DEFAULT.getCode();
		Long orgId = subAcctInfoBO.getCompanyId();
		
		//保存到持久层
		SubAcctInfo subAcct = new SubAcctInfo();
		subAcct.setLoginId(subAcctInfoBO.getUserId());
		// companyId becomes the creating organization, while acctOrgId becomes the account's own
		// organization.
		subAcct.setCreateOrgId(orgId);
		subAcct.setMainAcctNo(mainAcctNo);
		subAcct.setOrgId(subAcctInfoBO.getAcctOrgId());
		subAcct.setSubAcctName(subAcctInfoBO.getSubAcctName());
		subAcct.setServiceType(srvType);
		subAcct.setProjectId(subAcctInfoBO.getProjectId());
		subAcct.setOverdraft(subAcctInfoBO.getOverdraft());
		subAcct = subAcctService.addSubAccount(subAcct);
		// The atom service reports failure through the returned object: a missing sub-account
		// number turns into an exception that carries that object's description.
		if(StringUtils.isEmpty(subAcct.getSubAcctNo())){
			throw new BusinessException("0001","新增子账户atom服务错误:"+subAcct.getRespDesc());
		}
		//返回参数处理
		BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
		//获取新增后的子账号 
		SubAcctInfoExt extInfo = subAcctService.getWithMainAccount(subAcct.getSubAcctNo());
		initSerivce.initRespBo(extInfo, respBo);
		return respBo;
	}
	
	/**
	 * Returns the first failed check as a message, or null when all pass, checking in order the
	 * request, the main-account fields, acctOrgId, subAcctName and projectId.
	 */
	private String validateArg(BusiSubAccountInfoReqBO subAcctInfoBO) {
		if(subAcctInfoBO==null) {
			return "入参对象不能为空";
		}
		String mainAcctNo = subAcctInfoBO.getMainAcctNo();
		Long superiorOrgId = subAcctInfoBO.getSuperiorOrgId();
		String source = subAcctInfoBO.getSource();
		// When a main account number is present, superiorOrgId and source must also be present;
		// Spring's isEmpty treats a null Long or a null or empty string as empty.
		if(!StringUtils.isEmpty(mainAcctNo)) {
			if(StringUtils.isEmpty(superiorOrgId) || StringUtils.isEmpty(source)) {
				return "superiorOrgId为空时，mainOrgId和source不能为空";
			}
		}
		
		if(StringUtils.isEmpty(subAcctInfoBO.getAcctOrgId())){
			return "属性acctOrgId不能为空";
		}
		if(StringUtils.isEmpty(subAcctInfoBO.getSubAcctName())){
			return "属性subAcctName不能为空";
		}
		if(StringUtils.isEmpty(subAcctInfoBO.getProjectId())){
			return "属性projectId不能为空";
		}
		return null;
	}
}
