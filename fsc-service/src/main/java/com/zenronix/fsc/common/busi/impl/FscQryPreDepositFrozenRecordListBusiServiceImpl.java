/*
 * Pages through the pre-deposit frozen records visible to the caller's organisation and returns
 * them as BOs carrying a business type label. The request becomes a PO filter, which is narrowed
 * by the organisation code chosen through isProfessionalOrgExt and handed with a Page to the
 * mapper. Paging totals are then read back from that Page. Rows are converted one by one and share
 * a single dictionary map, which is loaded after the emptiness check.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscPreDepositFrozenRecordBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositFrozenRecordListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordListBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositFrozenRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositFrozenRecordPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositFrozenRecordListBusiServiceImpl implements FscQryPreDepositFrozenRecordListBusiService {

	@Autowired
	private FscPreDepositFrozenRecordMapper fscPreDepositFrozenRecordMapper;

	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;

	@Override
	public FscQryPreDepositFrozenRecordListBusiRspBO qryPreDepositFrozenRecordList(FscQryPreDepositFrozenRecordListBusiReqBO reqBO) {
		FscQryPreDepositFrozenRecordListBusiRspBO rspBO = new FscQryPreDepositFrozenRecordListBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		FscPreDepositFrozenRecordPO qryParam = new FscPreDepositFrozenRecordPO();
		BeanUtils.copyProperties(reqBO, qryParam);

		// Runs after the bean copy, so the chosen org field overrides any copied value. With
		// isProfessionalOrgExt "0" and orgCodeIn "B", the filter gets agreementManageUnitCode "B".
		// "1" sets purchaseOrgCode instead, "2" throws before any query, and null or another value
		// leaves the filter without an org condition.
		if ("0".equals(reqBO.getIsProfessionalOrgExt())) {
			qryParam.setAgreementManageUnitCode(reqBO.getOrgCodeIn());
		} else if ("1".equals(reqBO.getIsProfessionalOrgExt())) {
			qryParam.setPurchaseOrgCode(reqBO.getOrgCodeIn());
		} else if ("2".equals(reqBO.getIsProfessionalOrgExt())) {
			throw new FscBusinessException("198888", "无权限查看");
		}
		Page<FscPreDepositFrozenRecordPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		List<FscPreDepositFrozenRecordPO> qryResult = fscPreDepositFrozenRecordMapper.getListPage(qryParam, page);
		if (CollectionUtils.isEmpty(qryResult)) {
			// No rows returns page 1, zero records and one total page, and skips the dictionary
			// call.
			rspBO.setPageNo(1);
			rspBO.setRecordsTotal(0);
			rspBO.setTotal(1);
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("预存款冻结记录列表查询为空！");
			return rspBO;
		}
		Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PRE_DEPOSIT_FROZEN_BUSI_TYPE");
		List<FscPreDepositFrozenRecordBO> fscPreDepositFrozenRecordBOList = new ArrayList<>();
		for (FscPreDepositFrozenRecordPO po : qryResult) {
			FscPreDepositFrozenRecordBO bo = new FscPreDepositFrozenRecordBO();
			BeanUtils.copyProperties(po, bo);
			// Blank business types keep a null label, as do codes the dictionary does not contain.
			if (!StringUtils.isBlank(bo.getBusinessType())) {
				bo.setBusinessTypeStr(businessTypeMap.get(bo.getBusinessType()));
			}
			fscPreDepositFrozenRecordBOList.add(bo);
		}

		rspBO.setRows(fscPreDepositFrozenRecordBOList);
		rspBO.setPageNo(page.getPageNo());
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());

		return rspBO;
	}
}
