/*
 * Returns one page of transaction history for a sub-account, with that sub-account's details
 * attached. The sub-account is loaded first and its organisation name is reused on every row. The
 * request's fields are copied into the query criteria. Each returned row is copied into a response
 * row, then given an organisation name, a business-type description from the dictionary, a
 * fallback service number and a signed amount.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.DictionaryAtomService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.SubAccountRespInitService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomReqBo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomRspBo;
import com.zenronix.fsc.settle.busi.api.BusiSubAcctTransLogListService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAcctTranLogListRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAcctTransLogReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAcctTransLogRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.AcctTranInfoMapper;
import com.zenronix.fsc.settle.dao.bo.AcctTranInfoExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiSubAcctTransLogListServiceImpl implements BusiSubAcctTransLogListService {
	private static final Logger logger = LoggerFactory.getLogger(BusiSubAcctTransLogListServiceImpl.class);
	
	@Autowired
	private AcctTranInfoMapper mapper;
	
	@Autowired
	private SubAccountService subAccountService;
	
	@Autowired
	private SubAccountRespInitService respInitService;		
		
	@Autowired
	private OrganizationInfoService orgService;
	
	@Autowired
	private EnumsService enumsService;
	
	@Autowired
	private DictionaryAtomService dictionaryAtomService;
	
	public BusiSubAcctTranLogListRspBO list(BusiSubAcctTransLogReqBO busiSubAcctTransLogReqBO){
		if (logger.isDebugEnabled()){
			logger.debug("查询子账号交易历史BO:" + busiSubAcctTransLogReqBO);
		}
		BusiSubAcctTranLogListRspBO resp = new BusiSubAcctTranLogListRspBO();
		String subAcctNo = busiSubAcctTransLogReqBO.getSubAcctNo();
		String orgName = null;
		if (!StringUtils.hasText(subAcctNo)){
			throw new BusinessException("0001","子账号必须输入");
		}
		if (subAcctNo != null && subAcctNo.length() > 0){
			// A missing sub-account stops the request before any history is read.
			SubAcctInfoExt actInfoExt = subAccountService.getWithMainAccount(subAcctNo);
			if (actInfoExt == null){
				throw new BusinessException("0001","子账号不存在");
			}
			BusiSubAccountInfoRspBO bo = new BusiSubAccountInfoRspBO();
			resp.setSubAcctInfo(bo);
			respInitService.initRespBo(actInfoExt, bo);
			// When the initialised info carries an organisation name, it replaces the per-row
			// organisation lookup further down.
			orgName = bo.getAcctOrgName();
		}
		AcctTranInfoExt extInfo = new AcctTranInfoExt();
		// Properties with matching names on the request become the query criteria for unionQuery.
		BeanUtils.copyProperties(busiSubAcctTransLogReqBO, extInfo);
		Page<Map<String, Object>> page = new Page<>(busiSubAcctTransLogReqBO.getPageNo(),busiSubAcctTransLogReqBO.getPageSize());
		List<AcctTranInfoExt> ls = mapper.unionQuery(extInfo,page);
		// Paging totals are read from the page object after the query, so they hold whatever the
		// query recorded there.
		resp.setRecordsTotal(page.getTotalCount());
		resp.setTotal(page.getTotalPages());
		resp.setPageNo(page.getPageNo());
		resp.setRows(new ArrayList<BusiSubAcctTransLogRspBO>());
		for (int i = 0; i < ls.size();i++){
			AcctTranInfoExt inf = ls.get(i);
			BusiSubAcctTransLogRspBO respBo = new BusiSubAcctTransLogRspBO();
			resp.getRows().add(respBo);
			BeanUtils.copyProperties(inf,respBo);
			// With no name from the sub-account, orgService is called once per row.
			if (orgName != null){
				respBo.setOrgName(orgName);
			}else{
				String name = orgService.queryOrgName(respBo.getOrgId());
				respBo.setOrgName(name);
			}
			// The dictionary is queried per row under parent code "BUSINESS_TYPE". The description
			// is looked up in the returned map by the row's own business type code. A null
			// response leaves the description unset.
			DictionaryAtomReqBo dicBO = new DictionaryAtomReqBo();
			dicBO.setCode(inf.getBusinessType());
			dicBO.setpCode("BUSINESS_TYPE");
			DictionaryAtomRspBo dicRspBO = dictionaryAtomService.qryDic(dicBO);
			if (dicRspBO != null){
				Map<String, String> map = dicRspBO.getData();
				respBo.setBusinessTypeDescr(map.get(inf.getBusinessType()));
			}
			// A row without a service number shows its seq instead, so seq 42 becomes "42".
			if (!StringUtils.hasText(respBo.getServiceNo())){
				respBo.setServiceNo("" + respBo.getSeq());
			}
			// Debit rows are shown as negative: 100.00 with flag "DR" becomes -100.00, while other
			// flags keep the sign.
			if (respBo.getTranAmt() != null && "DR".equals(inf.getDrcrFlag())){
				respBo.setTranAmt(respBo.getTranAmt().negate());
			}
		}
		return resp;
	}
}
