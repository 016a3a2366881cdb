/*
 * Creates a draft budget master record for an organization and year, but only after checking two
 * configuration-center lookups. budgetMainAdd first needs the balance-handling parameters to come
 * back with code "0000" and status "1". It then loads the period configuration for the requested
 * year; if there is none, it returns a success response carrying only an error message and inserts
 * nothing. Every period needs start and end dates in the configured year and a name, and the
 * number of periods must equal the configured total. The record is then filled from the request,
 * the parameters and the period count, given a sequence id and a code from getSerial, and
 * inserted.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcQryBudgetParamAbilityService;
import com.zenronix.cfc.ability.api.CfcQryBudgetPeriodAbilityService;
import com.zenronix.cfc.ability.bo.BudgetPeriodDetailBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetParamAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetParamAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetMainAddAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetMainAddAbilityRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetMainAddBusiService;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBudgetMainAddBusiServiceImpl implements FscBudgetMainAddBusiService {
	private static final Logger log = LoggerFactory.getLogger(FscBudgetMainAddBusiServiceImpl.class);
	@Autowired
	private FscBudgetMapper fscBudgetMapper;
	@Autowired
	private CfcEncodedSerialGetService encodedSerialGetService;
	@Autowired
	private CfcQryBudgetParamAbilityService cfcQryBudgetParamAbilityService;//查询预算余额处理方式
	@Autowired
	private CfcQryBudgetPeriodAbilityService cfcQryBudgetPeriodAbilityService;//查询预算期间配置

	/**
	 * One generator is shared by all calls on this bean; its nextId supplies budgetId before the
	 * insert, so the response can return the id without reading the row back.
	 */
	private final Sequence sequence = Sequence.getInstance();

	@Override
	public FscBudgetMainAddAbilityRspBO budgetMainAdd(FscBudgetMainAddAbilityReqBO reqBO) {
		FscBudgetMainAddAbilityRspBO rspBO = new FscBudgetMainAddAbilityRspBO();
		// The time is taken once at the start, so createTime records when the request began, not
		// when the insert ran.
		Date time=new Date(System.currentTimeMillis());
		// 查询预算余额处理方式配置
		CfcQryBudgetParamAbilityReqBO cfcQryBudgetParamAbilityReqBO=new CfcQryBudgetParamAbilityReqBO();
		cfcQryBudgetParamAbilityReqBO.setOrgIdWeb(reqBO.getBudgetOrgId());
		cfcQryBudgetParamAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
		log.info("查询预算余额处理方式配置入参cfcQryBudgetParamAbilityReqBO："+JSON.toJSONString(cfcQryBudgetParamAbilityReqBO));
		CfcQryBudgetParamAbilityRspBO cfcQryBudgetParamAbilityRspBO = cfcQryBudgetParamAbilityService.qryBudgetParam(cfcQryBudgetParamAbilityReqBO);
		log.info("查询预算余额处理方式配置出参cfcQryBudgetParamAbilityRspBO："+JSON.toJSONString(cfcQryBudgetParamAbilityRspBO));
		if (!"0000".equals(cfcQryBudgetParamAbilityRspBO.getRespCode())) {
			throw new FscBusinessException("8888", "查询预算余额处理方式配置出错：" + cfcQryBudgetParamAbilityRspBO.getRespDesc());
		}
		if (!"1".equals(cfcQryBudgetParamAbilityRspBO.getStatus())) {
			throw new FscBusinessException("8888", "预算余额处理方式配置没有启用");
		}

		// 查询配置中心期间配置（判断是否有该年度的预算期间）
		CfcQryBudgetPeriodAbilityReqBO cfcQryBudgetPeriodAbilityReqBO=new CfcQryBudgetPeriodAbilityReqBO();
		cfcQryBudgetPeriodAbilityReqBO.setOrgIdWeb(reqBO.getBudgetOrgId());
		// Integer.parseInt throws NumberFormatException for a null or non-numeric budgetYear,
		// which aborts before the period service is called.
		cfcQryBudgetPeriodAbilityReqBO.setYear(Integer.parseInt(reqBO.getBudgetYear()));
		log.info("查询配置中心预算期间配置入参cfcQryBudgetPeriodAbilityReqBO："+JSON.toJSONString(cfcQryBudgetPeriodAbilityReqBO));
		CfcQryBudgetPeriodAbilityRspBO cfcQryBudgetPeriodAbilityRspBO = cfcQryBudgetPeriodAbilityService.qryBudgetPeriod(cfcQryBudgetPeriodAbilityReqBO);
		log.info("查询配置中心预算期间配置出参cfcQryBudgetPeriodAbilityRspBO："+JSON.toJSONString(cfcQryBudgetPeriodAbilityRspBO));

		if (!"0000".equals(cfcQryBudgetPeriodAbilityRspBO.getRespCode())) {
			throw new FscBusinessException("8888", "查询配置中心预算期间配置出错：" + cfcQryBudgetPeriodAbilityRspBO.getRespDesc());
		}
		// A missing period configuration is not reported as a failure: respCode is "0000",
		// errorMessage is set and budgetId stays unset, so callers must check errorMessage as well
		// as respCode.
		if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO()==null) {
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("成功");
			rspBO.setErrorMessage("预算组织“"+reqBO.getBudgetOrgName()+"”，未匹配到“"+reqBO.getBudgetYear()+"”年度的期间信息，请先维护期间信息后，再维护预算信息。");
			return rspBO;
		}
		if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum()==null) {
			throw new FscBusinessException("8888", "查询配置中心预算期间总数为空");
		}

		if (!"0000".equals(cfcQryBudgetPeriodAbilityRspBO.getRespCode())) {
			throw new FscBusinessException("8888", "查询配置中心预算期间配置出错：" + cfcQryBudgetPeriodAbilityRspBO.getRespDesc());
		}
		// 期间配置 空
		if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO()==null) {
			throw new FscBusinessException("8888", "配置中心预算期间配置为空");
		}
		List<BudgetPeriodDetailBO> budgetPeriodDetailBOList = cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodDetailBOList();
		if(CollectionUtils.isEmpty(budgetPeriodDetailBOList)){
			throw new FscBusinessException("8888", "配置中心预算期间数量为空");
		}
		l:
		if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum()==budgetPeriodDetailBOList.size()){
			break l;
		}else {
			throw new FscBusinessException("8888", "配置中心数据错误，期间总数和配置的期间数量不等");
		}
		// The formatter is created on each call, so no instance is shared between concurrent
		// requests.
		SimpleDateFormat getYearFormat = new SimpleDateFormat("yyyy");
		for(BudgetPeriodDetailBO each : budgetPeriodDetailBOList){
			if(each.getPeriodStartDate() == null){
				throw new FscBusinessException("8888", "配置中心预算期间开始时间为空");
			}
			if(each.getPeriodEndDate() == null){
				throw new FscBusinessException("8888", "配置中心预算期间结束时间为空");
			}

			// Each date's year is formatted in the JVM default time zone and compared with the
			// configured year. A period that starts or ends in the previous or following year is
			// rejected.
			if(!cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetYear().equals(Integer.parseInt(getYearFormat.format(each.getPeriodStartDate())))){
				throw new FscBusinessException("8888", "配置中心预算期间开始时间和年份不匹配");
			}
			if(!cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetYear().equals(Integer.parseInt(getYearFormat.format(each.getPeriodEndDate())))){
				throw new FscBusinessException("8888", "配置中心预算期间结束时间和年份不匹配");
			}

			if(StringUtils.isEmpty(each.getPeriodName())){
				throw new FscBusinessException("8888", "配置中心预算期间名称为空");
			}


		}
		//新增预算主数据（预算基本信息表）
		FscBudgetPO insertPO=new FscBudgetPO();
		// Properties with matching names are copied from the request first, so the values set
		// below overwrite any copied status, space, creator or time fields.
		BeanUtils.copyProperties(reqBO,insertPO);
		insertPO.setBudgetId(sequence.nextId());
		//状态：草稿
		insertPO.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT);
		insertPO.setCurrency(1);
		// The stored period count is the configured total, which the loop above has already
		// matched to the detail list size; a total of 4 stores 4.
		insertPO.setSpace(cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum());

		// 预算余额处理方式配置
		insertPO.setPeriodDealType(Integer.parseInt(cfcQryBudgetParamAbilityRspBO.getPeriodDealType()));
		insertPO.setYearDealType(Integer.parseInt(cfcQryBudgetParamAbilityRspBO.getYearDealType()));
		insertPO.setExceedAvailableLimit(Integer.parseInt(cfcQryBudgetParamAbilityRspBO.getExceedAvailableLimit()));

		// 创建人信息
		insertPO.setCreateOperId(reqBO.getUserId());
		insertPO.setCreateOperName(reqBO.getName());
		insertPO.setCreateOperUsername(reqBO.getUserName());
		//新建时间
		insertPO.setCreateTime(time);
		//预算单号生成规则
		insertPO.setBudgetCode(getSerial(String.valueOf(FscConstants.FscBudgetOrderNoModel.MAIN),1,reqBO.getSysTenantId()));
		// This is the only write in the method; the id set on insertPO before the insert is copied
		// into the response.
		fscBudgetMapper.insert(insertPO);
		rspBO.setBudgetId(insertPO.getBudgetId());
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		return rspBO;
	}
	/**
	 * 获取流水号
	 */
	private String getSerial(String key,Integer num,Long sysTenantId) {
		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		encodedSerialGetServiceReqBO.setCenter("FSC");
		encodedSerialGetServiceReqBO.setOrgType("BUDGET_CODE");
		// The key is turned into the encoding rule code through FscBillInvoiceSerial, and center
		// and orgType are fixed for budget codes.
		encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
		encodedSerialGetServiceReqBO.setNum(num);
		encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
		// The first serial is used only if the response is non-null, its list is non-empty and the
		// first entry is not blank; in any other case the method falls through to throw code
		// "191014".
		if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !org.apache.commons.lang3.StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
			return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
		}
		throw new FscBusinessException("191014", "获取配置流水号异常");
	}
}
