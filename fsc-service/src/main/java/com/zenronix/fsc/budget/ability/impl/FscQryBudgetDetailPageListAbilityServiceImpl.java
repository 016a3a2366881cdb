/*
 * Serves a paged list of budget details with status text and decimal yearly totals. The request is
 * copied into a query object, narrowed by organization, sorted, and passed with a page object to
 * the detail mapper. Each row is then converted and gets one more mapper query for its child
 * departments' original yearly total. The page object is read back afterwards for the count and
 * page totals.
 */
package com.zenronix.fsc.budget.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.budget.ability.api.FscQryBudgetDetailPageListAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetDetailPageListAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetDetailPageListAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算管理列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetDetailPageListAbilityService")
public class FscQryBudgetDetailPageListAbilityServiceImpl implements FscQryBudgetDetailPageListAbilityService {
	private static final Logger log = LoggerFactory.getLogger(FscQryBudgetDetailPageListAbilityServiceImpl.class);
	@Autowired
	private FscBudgetDetailMapper fscBudgetDetailMapper;
	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;

	@Override
	@PostMapping("qryBudgetDetailPageList")
	public FscQryBudgetDetailPageListAbilityRspBO qryBudgetDetailPageList(@RequestBody FscQryBudgetDetailPageListAbilityReqBO reqBO) {
		Page<FscBudgetDetailPO> page = new Page<>();
		page.setPageNo(reqBO.getPageNo());
		page.setPageSize(reqBO.getPageSize());
		FscBudgetDetailPO fscBudgetDetailPo = new FscBudgetDetailPO();
		// Spring copies only properties whose names and types match between the request and the
		// query object.
		BeanUtils.copyProperties(reqBO,fscBudgetDetailPo);
		//处理查询条件
		if(!ObjectUtil.isEmpty(fscBudgetDetailPo.getBudgetOrgId())){
			// The requested budget organization is kept as the selected one before the next check
			// can replace budgetOrgId.
			fscBudgetDetailPo.setSelectBudgetOrgId(fscBudgetDetailPo.getBudgetOrgId());
		}
		//查询条件处理
		if(!reqBO.getOrgId().equals(1L)){
			// Organization id 1 keeps the requested budgetOrgId, and any other id forces the
			// caller's second id.
			fscBudgetDetailPo.setBudgetOrgId(reqBO.getSecondId());
		}
		//排序
		fscBudgetDetailPo.setOrderBy("bt.budget_code DESC,bd.update_time DESC");

		log.debug("预算的管理列表查询入参:{}",JSON.toJSONString(fscBudgetDetailPo));
		List<FscBudgetDetailPO> fscBudgetDetailPOS = fscBudgetDetailMapper.getBudgetDetailListPage(fscBudgetDetailPo, page);
		List<FscBudgetDetailBO> fscBudgetDetailBoList = new ArrayList<>();
		if(!ObjectUtil.isEmpty(fscBudgetDetailPOS)){
			// The state dictionary is loaded once per page, and only when rows exist.
			Map<String, String> mainStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUDGET_MAIN_STATE", reqBO.getSysTenantId());
			for (FscBudgetDetailPO item : fscBudgetDetailPOS) {
				FscBudgetDetailBO fscBudgetDetailBO = new FscBudgetDetailBO();
				BeanUtils.copyProperties(item,fscBudgetDetailBO);
				fscBudgetDetailBO.setStatusStr(mainStateMap.get(item.getStatus().toString()));
				try {
					if(item.getOriginYearlyTotalBudget() != null){
						fscBudgetDetailBO.setOriginYearlyTotalBudget(MoneyUtils.Long2BigDecimal(item.getOriginYearlyTotalBudget()));
					}
					if(item.getDepartmentYearlyTotalBudget() != null){
						fscBudgetDetailBO.setDepartmentYearlyTotalBudget(MoneyUtils.Long2BigDecimal(item.getDepartmentYearlyTotalBudget()));
					}
					// The child-department total comes from a separate query per row, and no
					// result gives zero.
					FscBudgetDetailPO fscChildBudgetDetailPO = fscBudgetDetailMapper.getChildDeptOriginYearlyTotalBudget(item);
					if(ObjectUtil.isEmpty(fscChildBudgetDetailPO)){
						fscBudgetDetailBO.setChildDeptOriginYearlyTotalBudget(BigDecimal.ZERO);
					}else{
						BigDecimal child = new BigDecimal(fscChildBudgetDetailPO.getChildDeptOriginYearlyTotalBudget());
						// The child total is divided by 10000 and truncated to two places, so
						// 50005 becomes 5.00.
						fscBudgetDetailBO.setChildDeptOriginYearlyTotalBudget(child.divide(new BigDecimal("10000"),2,BigDecimal.ROUND_DOWN));
					}
				} catch (Exception e) {
					// Any failure in the block, the per-row query included, ends the request with
					// code 8888.
					e.printStackTrace();
					throw new FscBusinessException("8888","金额转换异常");
				}
				// Every row gets the same fixed unit text.
				fscBudgetDetailBO.setUnit("元");
				fscBudgetDetailBoList.add(fscBudgetDetailBO);

			}
		}
		FscQryBudgetDetailPageListAbilityRspBO rspBO = new FscQryBudgetDetailPageListAbilityRspBO();
		rspBO.setRows(fscBudgetDetailBoList);
		rspBO.setPageNo(page.getPageNo());
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());
		return rspBO;
	}

	/**
	 * Throws with code 198888 when the request has no budget id.
	 */
	private void val(FscQryBudgetDetailPageListAbilityReqBO reqBO){
		if(ObjectUtil.isEmpty(reqBO.getBudgetId())){
			throw new FscBusinessException("198888","预算主单id不能为空");
		}
	}
}
