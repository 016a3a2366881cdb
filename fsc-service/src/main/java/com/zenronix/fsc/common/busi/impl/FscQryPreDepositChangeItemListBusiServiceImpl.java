/*
 * Pages through pre-deposit change items for the caller's organisation and returns them as BOs
 * with a business type label, with the after-change amounts shown as the current amounts. The
 * request is copied into a PO query, which is narrowed by the organisation code according to
 * isProfessionalOrgExt. The query is then passed with a Page to the mapper, and the totals are
 * read back from that same Page. An empty result returns early with fixed paging values and no
 * dictionary lookup.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscPreDepositChangeItemBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositChangeItemListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemListBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositChangeItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositChangeItemPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositChangeItemListBusiServiceImpl implements FscQryPreDepositChangeItemListBusiService {

	@Autowired
	private FscPreDepositChangeItemMapper fscPreDepositChangeItemMapper;

	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;

	@Override
	public FscQryPreDepositChangeItemListBusiRspBO qryPreDepositChangeItemList(FscQryPreDepositChangeItemListBusiReqBO reqBO) {
		FscQryPreDepositChangeItemListBusiRspBO rspBO = new FscQryPreDepositChangeItemListBusiRspBO();
		FscPreDepositChangeItemPO qryParam = new FscPreDepositChangeItemPO();
		BeanUtils.copyProperties(reqBO, qryParam);

		// The org filter is set after the bean copy, so it overrides any copied value: for
		// example, isProfessionalOrgExt "1" with orgCodeIn "A" filters on purchaseOrgCode "A". "0"
		// filters on agreementManageUnitCode instead, "2" is refused before any query, and null or
		// any other value adds no org filter.
		if ("0".equals(reqBO.getIsProfessionalOrgExt())) {
			qryParam.setAgreementManageUnitCode(reqBO.getOrgCodeIn());
		} else if ("1".equals(reqBO.getIsProfessionalOrgExt())) {
			qryParam.setPurchaseOrgCode(reqBO.getOrgCodeIn());
		} else if ("2".equals(reqBO.getIsProfessionalOrgExt())) {
			throw new FscBusinessException("198888", "无权限查看");
		}

		Page<FscPreDepositChangeItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		List<FscPreDepositChangeItemPO> qryResult = fscPreDepositChangeItemMapper.getListPage(qryParam, page);
		if (CollectionUtils.isEmpty(qryResult)) {
			// With no rows the response reports page 1, zero records and one total page.
			rspBO.setPageNo(1);
			rspBO.setRecordsTotal(0);
			rspBO.setTotal(1);
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("预存款变动明细表列表查询为空！");
			return rspBO;
		}

		// The dictionary is fetched once per call, before the loop, and shared by every row rather
		// than queried per row.
		Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PRE_DEPOSIT_CHANGE_BUSI_TYPE");
		List<FscPreDepositChangeItemBO> fscPreDepositChangeItemBOList = new ArrayList<>();
		for (FscPreDepositChangeItemPO po : qryResult) {
			FscPreDepositChangeItemBO bo = new FscPreDepositChangeItemBO();
			BeanUtils.copyProperties(po, bo);
			if (!StringUtils.isBlank(bo.getBusinessType())) {
				bo.setBusinessTypeStr(businessTypeMap.get(bo.getBusinessType()));
			}

			//变动后协议金额、变动后冻结金额、变动后可用金额 对应前端展示的 协议金额、冻结金额、可用金额
			bo.setAgreementAmount(bo.getAfterAgreementAmount());
			bo.setFrozenAmount(bo.getAfterFrozenAmount());
			bo.setAvailableAmount(bo.getAfterAvailableAmount());
			fscPreDepositChangeItemBOList.add(bo);
		}

		rspBO.setRows(fscPreDepositChangeItemBOList);
		rspBO.setRespCode("0000");
		// These values are read back from the page object the mapper received, so page must be the
		// same instance that was passed to getListPage.
		rspBO.setPageNo(page.getPageNo());
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());

		return rspBO;
	}
}
