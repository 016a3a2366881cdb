/*
 * Refreshes the receipt status of receipt confirmation records. The filter takes the requested
 * document numbers and creation-date range, and when all three are absent it defaults to the last
 * 30 days. Records already fully received are excluded from the selection. The document numbers of
 * the selected records are then passed to two mapper updates that recompute receipt status. The
 * method always returns an empty base response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.SequenceNoService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiRecAmtConfirmRefreshService;
import com.zenronix.fsc.settle.busi.api.bo.BusiRecAmtConfirmRefreshReqBO;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.vo.RecAmtConfirmPagination;
import com.zenronix.fsc.settle.enums.ReceiptStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 刷新收款单服务
 *
 */
@Service
public class BusiRecAmtConfirmRefreshServiceImpl implements BusiRecAmtConfirmRefreshService {

    private static final Logger logger = LoggerFactory.getLogger(BusiRecAmtConfirmRefreshServiceImpl.class);

    @Resource
    private SequenceNoService recAmtConfirmSeqNoService;

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Override
    public FscBaseRspBo process(BusiRecAmtConfirmRefreshReqBO reqBO) {
    	
    	if(logger.isDebugEnabled()){
    		logger.debug("刷新收款单服务入参："+reqBO);
    	}
    	
    	List<Long> docNums = reqBO.getDocNums();
    	
    	Date createDateStart = reqBO.getCreateDateStart();
    	Date createDateEnd = reqBO.getCreateDateEnd();
    	
    	// The 30-day default applies only when all three inputs are missing. If just one date is
    	// given, the other stays null in the filter.
    	if(CollectionUtils.isEmpty(docNums) && createDateStart == null && createDateEnd == null ){
    		// 如果单据号和开始时间，结束时间都不传值，则刷新30天
    		Calendar calendar = Calendar.getInstance();
    		// The end is the time of the call and the start is 30 calendar days earlier at the
    		// same clock time.
    		createDateEnd = calendar.getTime();
    		calendar.add(Calendar.DATE, -30);
    		createDateStart = calendar.getTime();
    	} 
    	
    	RecAmtConfirmPagination vo = new RecAmtConfirmPagination();
    	vo.setDocNums(docNums);
    	vo.setCreateDateStart(createDateStart);
    	vo.setCreateDateEnd(createDateEnd);
    	
    	// 已经全部收款的单据不需要再次更新
    	List<String> receiptStatusNotIn = new ArrayList<>();
    	// Only the fully received status is excluded, so every other status is selected and
    	// refreshed.
    	receiptStatusNotIn.add(ReceiptStatus.ALL_RECEIPT.getCode());
    	vo.setReceiptStatusNotIn(receiptStatusNotIn);
    	
    	// 根据条件查询收款单清单
    	List<RecAmtConfirm> recAmtConfirms = recAmtConfirmMapper.selectByCondition(vo);
    	
    	if(!CollectionUtils.isEmpty(recAmtConfirms)){
    		/*
    		 * 根据收款单的单据号刷新收款状态
    		 */
    		if(docNums == null){
    			// When the request supplied a list, that same list is cleared and refilled, so the
    			// request object afterwards holds the selected numbers.
    			docNums = new ArrayList<>();
    		} else {
    			docNums.clear();
    		}
    		// Only the numbers of records that were actually selected are kept. A requested number
    		// whose record is fully received or missing drops out here.
    		for(RecAmtConfirm recAmtConfirm : recAmtConfirms){
    			docNums.add(recAmtConfirm.getDocNum());
    		}
    		// The second VO holds only document numbers, so the date range and status exclusion do
    		// not apply to the updates.
    		vo = new RecAmtConfirmPagination();
	    	vo.setDocNums(docNums);
	    	
	    	// Both refresh updates receive the same numbers. Their counts only appear in debug
	    	// logging and do not change the response.
	    	int count = recAmtConfirmMapper.refreshReceiptStatus(vo);
	    	logger.debug("更新收款单（电子超市）笔数："+count);
	    	
	    	count = recAmtConfirmMapper.refreshReceiptStatusDlzq(vo);
	    	logger.debug("更新收款单（电力专区、询比价、煤炭专区）笔数："+count);
    	}
    	
    	return new FscBaseRspBo();
    }

}
