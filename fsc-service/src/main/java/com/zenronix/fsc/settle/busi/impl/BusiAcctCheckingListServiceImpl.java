/*
 * Returns one page of stored checking results: dataType 1 lists index rows over a date range, and
 * dataType 2 lists detail rows for a single date. The mapper gives the total count and the page
 * rows. Detail rows are then filled in with main-account data, fetched once per account number
 * within the call, and with payer and receiver names taken from the sub-account number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.MainAccountService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.busi.api.BusiAcctCheckingListService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAcctCheckingListRspBO;
import com.zenronix.fsc.settle.dao.AcctCheckingResultMapper;
import com.zenronix.fsc.settle.dao.bo.AcctCheckingResultExt;
import com.zenronix.fsc.settle.dao.po.AcctCheckingResult;
import com.zenronix.fsc.settle.dao.po.MainAcctInfo;
import com.zenronix.fsc.settle.dao.po.Pagination;
import com.zenronix.fsc.settle.enums.OrderSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiAcctCheckingListServiceImpl implements BusiAcctCheckingListService
{
	private static final Logger logger = LoggerFactory.getLogger(BusiAcctCheckingListServiceImpl.class);
	@Autowired
	private AcctCheckingResultMapper mapper;
	@Autowired(required = false)
	private MainAccountService mainAccountService;
	@Autowired
	private SubAccountService subAccountService;

	public BusiAcctCheckingListRspBO listResult(BusiAccountCheckingReqBO busiAccountCheckingReqBO)
	{
		logger.info("查询对账结果reqBO=" + busiAccountCheckingReqBO);

		// The page number and size come from the request; pageInfo later supplies the row offset
		// and page count.
		Pagination<AcctCheckingResult> pageInfo = new Pagination<>();
		pageInfo.setPage(busiAccountCheckingReqBO.getPageNo());
		pageInfo.setPageSize(busiAccountCheckingReqBO.getPageSize());

		Integer dataType = busiAccountCheckingReqBO.getDataType();
		String actType = busiAccountCheckingReqBO.getActType();
		Date acDate = busiAccountCheckingReqBO.getAcDate();
		Date endAcDate = busiAccountCheckingReqBO.getEndAcDate();
		// A null dataType is rejected with code "0001" before any query runs.
		if (dataType == null)
		{
			throw new BusinessException("0001", "请指定需要查询的数据类型(dataType),1=索引,2=明细");
		}
		// A detail query needs acDate, and its range shrinks to that one day because endAcDate is
		// overwritten with acDate.
		if (dataType == 2)
		{
			if (acDate == null)
			{
				throw new BusinessException("0001", "查询明细需要提供对账日期(acDate)");
			}
			endAcDate = acDate;
		}

		AcctCheckingResultExt record = new AcctCheckingResultExt();
		record.setResultType(busiAccountCheckingReqBO.getDataType());
		record.setCheckDate(acDate);
		record.setEndCheckDate(endAcDate);
		// An actType of "1" adds a dataCount of 0 to the filter; other values leave it unset.
		if ("1".equals(actType))
		{
			record.setDataCount(0L);
		}
		// The total is stored on pageInfo before the row offset and page count are read from it.
		int tot = mapper.selectForCount(record);
		logger.info("查询对账结果记录数:" + tot);
		pageInfo.setTotalCount(tot);

		int rowIndex = pageInfo.getRowIndex();
		record.setPageSize(pageInfo.getPageSize());
		record.setRowIndex(rowIndex);
		List<AcctCheckingResult> rows = mapper.queryPage(record);
		BusiAcctCheckingListRspBO resp = new BusiAcctCheckingListRspBO();
		// Caches main accounts by number for this call only; an account that is not found is not
		// cached, so each of its rows queries again.
		Map<String, MainAcctInfo> history = new HashMap<>();

		List<BusiAccountCheckingRspBO> outData = new ArrayList<>();
		for (AcctCheckingResult result : rows)
		{
			BusiAccountCheckingRspBO rspBo = new BusiAccountCheckingRspBO();
			outData.add(rspBo);
			// After the matching properties are copied, fields whose names differ are set by hand.
			BeanUtils.copyProperties(result, rspBo);
			rspBo.setDrcr(result.getDrCr());
			rspBo.setPostDate(result.getCheckDate());
			rspBo.setResultText(result.getRemark());
			if (dataType == 2)
			{
				String mainAcctNo = result.getMainAcctNo();
				MainAcctInfo main = history.get(mainAcctNo);
				if (main == null)
				{
					main = this.getMainAcct(mainAcctNo);
					if (main != null)
					{
						history.put(mainAcctNo, main);
					}
				}
				rspBo.setMainAcctNo(mainAcctNo);
				if (main != null)
				{
					rspBo.setMainAcctName(main.getMainAcctName());
					// String concatenation turns a null orgId into the text "null".
					rspBo.setMainOrgNo("" + main.getOrgId());
					rspBo.setSource(main.getSource());
					OrderSource src = OrderSource.getInstance(main.getSource());
					rspBo.setSourceDescr(src.getDescr());
				}

				String subAcctNo = result.getSubAcctNo();
				// A sub-account number of the form "A/B" gives payer A and receiver B; with no "/"
				// the payer and receiver fields stay unset, and parts after the second are
				// ignored.
				String[] inf = subAcctNo.split("/");
				if (inf.length > 1)
				{
					rspBo.setPayAcctNo(inf[0]);
					rspBo.setPayAcctName(subAccountService.getAcctName(rspBo.getPayAcctNo()));
					rspBo.setRecvAcctNo(inf[1]);
					rspBo.setRecvAcctName(subAccountService.getAcctName(rspBo.getRecvAcctNo()));
				}
			}
		}
		resp.setTotal(pageInfo.getPageCount());
		resp.setRecordsTotal(pageInfo.getTotalCount());
		resp.setRows(outData);
		resp.setPageNo(pageInfo.getPage());

		return resp;
	}

	/**
	 * Returns the first account listed for the number, or null when the list is empty.
	 */
	private MainAcctInfo getMainAcct(String mainAcctNo)
	{
		MainAcctInfo param = new MainAcctInfo();
		param.setMainAcctNo(mainAcctNo);
		List<MainAcctInfo> ls = mainAccountService.listAccount(param);
		if (ls.size() == 0)
		{
			return null;
		}
		return ls.get(0);
	}
}
