/*
 * Returns one page of order modification records. The request's fields are mapped onto a record PO
 * that serves as the query filter, and the mapper returns the rows for the requested page. The
 * rows are converted to BOs by a JSON round trip, and the paging figures are read back from the
 * same Page object after the query.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscOrderModifyRecordListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderModifyRecordBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderModifyRecordListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderModifyRecordListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderModifyRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderModifyRecordPO;
import com.zenronix.fsc.util.FscRu;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderModifyRecordListQueryAbilityService")
public class FscOrderModifyRecordListQueryAbilityServiceImpl implements FscOrderModifyRecordListQueryAbilityService {
	@Autowired
	private FscOrderModifyRecordMapper fscOrderModifyRecordMapper;

	@PostMapping("qryOrderModifyRecord")
	public FscOrderModifyRecordListQueryAbilityRspBO qryOrderModifyRecord(@RequestBody  FscOrderModifyRecordListQueryAbilityReqBO reqBO) {
		FscOrderModifyRecordListQueryAbilityRspBO rspBO = new FscOrderModifyRecordListQueryAbilityRspBO();
		// Only a null request is rejected; pageNo and pageSize go into the Page unchecked.
		verification(reqBO);
		//构造查询条件
		Page<FscOrderModifyRecordPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		//获取基础字段数据
		FscOrderModifyRecordPO fscOrderModifyRecordPO = FscRu.js(reqBO, FscOrderModifyRecordPO.class);
		// The same page object is passed in, and the totals set on the response below are read
		// from it only after this call.
		List<FscOrderModifyRecordPO> listPage = fscOrderModifyRecordMapper
				.getListPage(fscOrderModifyRecordPO, page);
		// Fields are copied by matching names; an empty result gives an empty rows list.
		List<FscOrderModifyRecordBO> ItemBos = JSON.parseArray(JSON.toJSONString(listPage),
				FscOrderModifyRecordBO.class);
		rspBO.setRows(ItemBos);
		rspBO.setPageNo(page.getPageNo());
		rspBO.setRecordsTotal(page.getTotalCount());
		// total holds the number of pages, while recordsTotal holds the number of records.
		rspBO.setTotal(page.getTotalPages());
		return rspBO;
	}

	/**
	 * 校验
	 * @param reqBO
	 */
	private void verification(FscOrderModifyRecordListQueryAbilityReqBO reqBO) {
		if (null == reqBO) {
			throw new FscBusinessException("191000", "入参为空");
		}
	}
}
