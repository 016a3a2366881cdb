/*
 * Pages through change items of pre-deposit frozen bills and returns them as BOs whose change
 * reason and change type codes are turned into labels from two dictionaries. The request is copied
 * onto a PO that acts as the query filter, with no organisation scoping applied here. A Page
 * object carries the paging in and the totals back out. An empty result returns early before
 * either dictionary is read.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscPreDepositFrozenChangeItemBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositFrozenChangeItemListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenChangeItemListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenChangeItemListBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositFrozenChangeItemMapper;
import com.zenronix.fsc.po.FscPreDepositFrozenChangeItemPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositFrozenChangeItemListBusiServiceImpl implements FscQryPreDepositFrozenChangeItemListBusiService {

	@Autowired
	private FscPreDepositFrozenChangeItemMapper fscPreDepositFrozenChangeItemMapper;

	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;

	@Override
	public FscQryPreDepositFrozenChangeItemListBusiRspBO qryPreDepositFrozenChangeItemList(FscQryPreDepositFrozenChangeItemListBusiReqBO reqBO) {
		FscQryPreDepositFrozenChangeItemListBusiRspBO rspBO = new FscQryPreDepositFrozenChangeItemListBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		FscPreDepositFrozenChangeItemPO qryParam = new FscPreDepositFrozenChangeItemPO();
		// Each request property whose name and type match the PO becomes part of the filter passed
		// to getListPage.
		BeanUtils.copyProperties(reqBO, qryParam);
		Page<FscPreDepositFrozenChangeItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		List<FscPreDepositFrozenChangeItemPO> qryResult = fscPreDepositFrozenChangeItemMapper.getListPage(qryParam, page);
		if (CollectionUtils.isEmpty(qryResult)) {
			// On an empty result the paging fields are fixed at page 1, zero records and one total
			// page.
			rspBO.setPageNo(1);
			rspBO.setRecordsTotal(0);
			rspBO.setTotal(1);
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("预存款冻结单变动明细列表查询为空！");
			return rspBO;
		}
		// Both dictionaries are loaded once per call, before the loop, and shared by every row.
		Map<String, String> changeReasonMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FROZEN_BILL_CHANGE_REASON");
		Map<String, String> changeTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FROZEN_BILL_CHANGE_TYPE");
		List<FscPreDepositFrozenChangeItemBO> fscPreDepositFrozenChangeItemBOList = new ArrayList<>();
		for (FscPreDepositFrozenChangeItemPO po : qryResult) {
			FscPreDepositFrozenChangeItemBO bo = new FscPreDepositFrozenChangeItemBO();
			BeanUtils.copyProperties(po, bo);
			// Each label is looked up only for a non-blank code, and an unknown code leaves the
			// label null. The two lookups are independent, so a row can have one label without the
			// other.
			if (!StringUtils.isBlank(bo.getChangeReason())) {
				bo.setChangeReasonStr(changeReasonMap.get(bo.getChangeReason()));
			}
			if (!StringUtils.isBlank(bo.getChangeType())) {
				bo.setChangeTypeStr(changeTypeMap.get(bo.getChangeType()));
			}
			fscPreDepositFrozenChangeItemBOList.add(bo);
		}

		rspBO.setRows(fscPreDepositFrozenChangeItemBOList);
		// Paging values come from the page object the mapper was given, read after the query has
		// run.
		rspBO.setPageNo(page.getPageNo());
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());

		return rspBO;
	}

}
