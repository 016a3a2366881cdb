/*
 * Confirms a settlement order. dealPurCheckConfirm loads the order and accepts it only in state
 * STATE_25. It optionally updates the invoice requirement and the invoice details, each of which
 * must change exactly one row, and then advances the order through the status flow with the
 * order's make type. Every failure raises error 193027.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillPurCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 结算单确认
 */
@Service
public class FscBillPurCheckConfirmBusiServiceImpl implements FscBillPurCheckConfirmBusiService {

	@Autowired
	private FscOrderMapper fscOrderMapper;
	@Autowired
	private FscOrderInvoiceMapper fscOrderInvoiceMapper;

	@Autowired
	private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
	private static final String BUSI_NAME ="结算单确认";

	@Override
	public FscBillPurCheckConfirmBusiRspBO dealPurCheckConfirm(FscBillPurCheckConfirmBusiReqBO busiReqBO) {
		FscBillPurCheckConfirmBusiRspBO rsp = new FscBillPurCheckConfirmBusiRspBO();

		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderId(busiReqBO.getOrderId());
		// The variable that held the query condition is replaced by the loaded record. The null
		// check below relies on this.
		fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
		if (null == fscOrderPO) {
			throw new FscBusinessException("193027", "结算主单不存在");
		}
		//状态判断
		if (!FscConstants.BewgFscInvoiceOrderState.STATE_25.equals(fscOrderPO.getOrderState())) {
			throw new FscBusinessException("193027", "当前状态["+fscOrderPO.getOrderState()+"]不允许确认");
		}

		// The invoice requirement is written only when it holds non-blank text. An update count
		// other than 1 aborts the confirmation.
		if (StringUtils.hasText(busiReqBO.getInvoiceRequire())) {
			FscOrderPO wherePO = new FscOrderPO();
			wherePO.setFscOrderId(busiReqBO.getOrderId());

			FscOrderPO setPO = new FscOrderPO();
			setPO.setInvoiceRequire(busiReqBO.getInvoiceRequire());

			int isUpdate =fscOrderMapper.updateBy(setPO,wherePO);
			if (isUpdate!=1) {
				throw new FscBusinessException("193027", "更新结算主单表失败！");
			}
		}
		if (null != busiReqBO.getFscOderInvoiceBO()) {
			FscOrderInvoicePO wherePO = new FscOrderInvoicePO();
			wherePO.setFscOrderId(busiReqBO.getOrderId());
			FscOrderInvoicePO setPO = new FscOrderInvoicePO();
			// Properties are copied by matching names from the request's invoice BO. The update
			// must change exactly one invoice row.
			BeanUtils.copyProperties(busiReqBO.getFscOderInvoiceBO(), setPO);

			int isUpdate = fscOrderInvoiceMapper.updateBy(setPO,wherePO);
			if (isUpdate !=1) {
				throw new FscBusinessException("193027", "更新结算主单发票信息表失败！");
			}
		}

		//走用户流程-更新订单状态
		FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
		fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
		fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getOrderId());
		// The current status comes from the loaded order, not from the request.
		fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
		Map<String,Object> paramMap = new HashMap<>();
		paramMap.put("makeType",fscOrderPO.getMakeType());
		fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
		FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(
				fscOrderStatusFlowAtomReqBO);
		if(!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
			throw new FscBusinessException("193027", fscOrderStatusFlowAtomRspBO.getRespDesc());
		}

		// The make type that was sent to the status flow is also returned to the caller.
		rsp.setMakeType(fscOrderPO.getMakeType());
		rsp.setRespCode("0000");
		rsp.setRespDesc("结算单确认成功！");
		return rsp;
	}
}
