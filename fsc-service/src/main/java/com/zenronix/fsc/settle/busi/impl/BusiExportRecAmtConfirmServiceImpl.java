/*
 * Builds the data behind an exported receipt-confirmation document identified by docNum: a head
 * read from the RecAmtConfirm record and rows read from advance-receive records with the same
 * docNum. The record's source field picks one of two row queries. For the electric-market source
 * each row's transaction amount comes from the row itself; otherwise it is summed from
 * RecvAmtDetail by docNum and the row's seq. Amounts go through AmountUtils, dates through two
 * per-call formatters, and org and receive-type names are resolved through OrganizationInfoService
 * and EnumsService.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiExportRecAmtConfirmService;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportHeadRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportRecAmtConfirmReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportRowRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceive4PdfVO;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.ReceiveType;
import com.zenronix.fsc.settle.utils.AmountUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiExportRecAmtConfirmServiceImpl implements BusiExportRecAmtConfirmService {
	private static final Logger logger = LoggerFactory.getLogger(BusiExportRecAmtConfirmServiceImpl.class);
	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private EnumsService enumsService;
	@Autowired
	private RecAmtConfirmMapper recAmtConfirmMapper;
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;
	@Autowired
	private RecvAmtDetailMapper recvAmtDetailMapper;

	@Override
    public BusiExportRecAmtConfirmRspBO exportRecAmtConfirm(BusiExportRecAmtConfirmReqBO reqBO) {
	   	//入参校验
		if (logger.isDebugEnabled()) {
			logger.debug("导出收款单服务（为BusiExportRecAmtConfirmController提供数据）入参：" + reqBO);
		}
		if (reqBO == null) {
			throw new BusinessException("0001", "入参不能为空");
		}
		if (reqBO.getDocNum() == null) {
			throw new BusinessException("0001", "单据编号[docNum]不能为空");
		}

		//组织出参
		BusiExportRecAmtConfirmRspBO rspBO = new BusiExportRecAmtConfirmRspBO();
		// Both formatters are local to the call, so no instance is shared between concurrent
		// requests. The first gives date only for the head's creation date; the second adds hours,
		// minutes and seconds for row post dates.
		SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		//以下组织主要信息出参数据
		//根据主键查询主要信息
		 BusiExportHeadRecAmtConfirmRspBO head = new BusiExportHeadRecAmtConfirmRspBO();
		 RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(reqBO.getDocNum());

		//将查询到的内容集中放到BO中，用于发送给调用者
		 BeanUtils.copyProperties(recAmtConfirm, head);
		 // Spring's copyProperties above fills head properties whose names match. These lines then
		 // add text fields the entity lacks: the creation date as yyyy-MM-dd, the sum amount
		 // formatted and in upper form, and the org name looked up by orgId.
		 head.setCreateDateString(simpleDateFormat1.format(recAmtConfirm.getCreateDate()));
		 head.setSumAmtString(AmountUtils.format(recAmtConfirm.getSumAmt()));
		 head.setSumAmtUpper(AmountUtils.upper(recAmtConfirm.getSumAmt()));
		 String orgName = organizationInfoService.queryOrgName(recAmtConfirm.getOrgId());
		 head.setOrgName(orgName);
		 // Runs after every head setter, so the org name and formatted fields also pass through
		 // null2DefaultValue before the head is attached.
		 com.zenronix.fsc.settle.utils.BeanUtils.null2DefaultValue(head);
    		rspBO.setHead(head);
		//以下组织结算单数据
		List<BusiExportRowRecAmtConfirmRspBO> rows = new ArrayList<BusiExportRowRecAmtConfirmRspBO>();
    		rspBO.setRows(rows);
    
		//按订单来源选择行数据的查询方式
    		if(OrderSource.ELECTRIC_MARKET.getCode().equals(recAmtConfirm.getSource())){
    			
			//查询行
			 AdvanceReceive advanceReceive = new AdvanceReceive();
			 advanceReceive.setDocNum(reqBO.getDocNum());
			 // Rows are looked up by docNum only, and each returned VO yields one output row in
			 // query order.
			 List<AdvanceReceive4PdfVO> voList = advanceReceiveMapper.select4PdfByCondition(advanceReceive);
			for(AdvanceReceive4PdfVO vo : voList) {
				BusiExportRowRecAmtConfirmRspBO row = new BusiExportRowRecAmtConfirmRspBO();
				BeanUtils.copyProperties(vo, row);
				row.setTranAmtString(AmountUtils.format(vo.getTranAmt()));
				row.setBillAmtString(AmountUtils.format(vo.getBillAmt()));
				row.setPostDateString(simpleDateFormat2.format(vo.getPostDate()));
				
				//间接组织数据
				AdvanceReceive advanceReceivePo = new AdvanceReceive();
				// A new AdvanceReceive entity is filled from the VO because
				// obtainOrgNameByAdvanceReceive takes that type. orgName is reused, first for the
				// paying org and then for the receiving org found by recOrgId.
				BeanUtils.copyProperties(vo, advanceReceivePo);
				orgName = organizationInfoService.obtainOrgNameByAdvanceReceive(advanceReceivePo);
				row.setPayOrgName(orgName);
				orgName = organizationInfoService.queryOrgName(vo.getRecOrgId());
				row.setRecOrgName(orgName);
				// recType is mapped to a ReceiveType instance and then to its display description.
				row.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(vo.getRecType())));
				
				com.zenronix.fsc.settle.utils.BeanUtils.null2DefaultValue(row);
				rows.add(row);
			}
    		}else {
    			
			//查询行
    			AdvanceReceive advanceReceive = new AdvanceReceive();
			advanceReceive.setDocNum(reqBO.getDocNum());
			// This branch uses a separate query variant with the same docNum filter.
			List<AdvanceReceive4PdfVO> voList = advanceReceiveMapper.select4PdfByConditionDlzq(advanceReceive);
			for(AdvanceReceive4PdfVO vo : voList) {
				RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
				recvAmtDetailVO.setDocNum(reqBO.getDocNum());
				recvAmtDetailVO.setAdvRecvSeq(vo.getSeq());
				// Sums detail amounts for this docNum and advance-receive seq. For example,
				// details of 300.00 and 200.00 under one seq give 500.00, which becomes
				// tranAmtString in place of the VO's own tranAmt.
				RecvAmtDetail recvAmtDetail = recvAmtDetailMapper.selectSum(recvAmtDetailVO);
				
				BusiExportRowRecAmtConfirmRspBO row = new BusiExportRowRecAmtConfirmRspBO();
				BeanUtils.copyProperties(vo, row);
				row.setTranAmtString(AmountUtils.format(recvAmtDetail.getAmount()));
				row.setBillAmtString(AmountUtils.format(vo.getBillAmt()));
				row.setPostDateString(simpleDateFormat2.format(vo.getPostDate()));
				
				//间接组织数据
				AdvanceReceive po = new AdvanceReceive();
				BeanUtils.copyProperties(vo, po);
				orgName = organizationInfoService.obtainOrgNameByAdvanceReceive(po);
				row.setPayOrgName(orgName);
				orgName = organizationInfoService.queryOrgName(vo.getRecOrgId());
				row.setRecOrgName(orgName);
				row.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(vo.getRecType())));
				
				com.zenronix.fsc.settle.utils.BeanUtils.null2DefaultValue(row);
				rows.add(row);
			}
    		}		
	    	return rspBO;
    }
}
