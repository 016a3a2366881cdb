/*
 * Reconciles a request's related orders against stored check-result rows, matched by accept order
 * id. When no rows exist for any of the ids, every order gets a new row; otherwise only orders
 * without a row are inserted. Stored rows in EQUALS status just get their operation sequence
 * bumped, and NOT_EQUALS rows are reset to NOT_CHECK with the request's amount. The response lists
 * the accept order ids to send messages for: newly inserted, already NOT_CHECK, and just-reset
 * rows, with nulls removed. Each single-row write that does not report exactly one affected row
 * aborts with FscBusinessException code 193001.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillEcomCheckApplyBusiServiceImpl implements FscBillEcomCheckApplyBusiService {
	private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckApplyBusiServiceImpl.class);
	/**
	 * 供应商对账结果
	 */
	@Autowired
	private FscCheckResultMapper fscCheckResultMapper;

	/**
	 * 流程：
	 * 1、判断是否存在对账数据
	 * 2、不存在新增对账数据
	 * 3、存在对账数据
	 * 	3.1、尚无对账数据的收单新增对账数据
	 * 	3.2、对账一致数据更新操作序号
	 * 	3.3、对账不一致数据更新对账结果金额，并置为待对账
	 */
	@Override
	public FscBillEcomCheckApplyBusiRspBO dealEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO) {

		// The request must carry a non-null order list, since it is streamed straight away.
		List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
		List<Long> acceptIdList = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
		FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
		fscCheckResultPo.setAcceptOrderIds(acceptIdList);
		// The probe object carries only the accept order ids, so the query returns existing rows
		// for any of them.
		List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);
		FscBillEcomCheckApplyBusiRspBO rspBO = new FscBillEcomCheckApplyBusiRspBO();
		List<Long> sendMqOrderIdList = new ArrayList<>();
		if (CollectionUtils.isEmpty(fscCheckResultPos)) {
			insert(relOrderList, reqBO);
			sendMqOrderIdList.addAll(relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
		} else {
			// For example, request ids [1, 2, 3] with stored rows for 2 and 3 give insertRelOrders
			// = [order 1], and only that one is inserted and reported.
			List<Long> insertedAcceptIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
			List<RelOrderBO> insertRelOrders = relOrderList.stream().filter(relOrder -> !insertedAcceptIds.contains(relOrder.getAcceptOrderId())).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(insertRelOrders)) {
				insert(insertRelOrders, reqBO);
				sendMqOrderIdList.addAll(insertRelOrders.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
			}

			// NOT_CHECK rows are not rewritten here, but their ids are still reported so those
			// orders are messaged again.
			List<FscCheckResultPO> notCheckList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_CHECK.equals(fscCheck.getStatus())).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(notCheckList)) {
				sendMqOrderIdList.addAll(notCheckList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
			}

			// EQUALS rows are updated but not added to the message list.
			List<FscCheckResultPO> equalsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(equalsList)) {
				equalsUpdate(equalsList, reqBO);
			}
			// Stored rows whose status matches none of the three constants are neither written nor
			// reported.
			List<FscCheckResultPO> notEqualsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(notEqualsList)) {
				notEqualsUpdate(relOrderList, notEqualsList, reqBO);
				sendMqOrderIdList.addAll(notEqualsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
			}
		}
		// Null accept order ids, for example from orders without one, are dropped here rather than
		// at each addAll.
		sendMqOrderIdList = sendMqOrderIdList.stream().filter(Objects::nonNull).collect(Collectors.toList());
		rspBO.setSendMqOrderIds(sendMqOrderIdList);
		return rspBO;
	}

	/**
	 * Overwrites each NOT_EQUALS row with the request's amount and other number for that accept
	 * order and puts it back to NOT_CHECK so it is reconciled again.
	 */
	private void notEqualsUpdate(List<RelOrderBO> relOrderList, List<FscCheckResultPO> notEqualsList, FscBillEcomCheckApplyBusiReqBO reqBO) {
		// Collectors.toMap throws IllegalStateException if the request lists the same accept order
		// id twice.
		Map<Long, RelOrderBO> relOrderBoMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));
		notEqualsList.forEach(checkResult -> {
			FscCheckResultPO fscCheckResult = new FscCheckResultPO();
			fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
			fscCheckResult.setAmount(relOrderBoMap.get(checkResult.getAcceptOrderId()).getMyAmount());
			fscCheckResult.setOtherNo(relOrderBoMap.get(checkResult.getAcceptOrderId()).getOtherNo());
			Long operSn = checkResult.getOperSn();
			// The stored sequence is unboxed, so it must be non-null; a stored value of 41 is
			// written back as 42.
			fscCheckResult.setOperSn(operSn + 1);
			fscCheckResult.setOperId(reqBO.getUserId());
			fscCheckResult.setOperName(reqBO.getName());
			fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
			fscCheckResult.setSysTenantId(reqBO.getSysTenantId());
			if (log.isDebugEnabled()) {
				log.debug("修改对账不一致数据：{}", JSON.toJSONString(fscCheckResult));
			}
			// Any affected-row count other than one aborts the remaining rows with 193001.
			int i = fscCheckResultMapper.updateById(fscCheckResult);
			if (i != 1) {
				throw new FscBusinessException("193001", "更新数据库出错");
			}
		});
	}

	/**
	 * Records that the order was submitted again on an already matching row: only the sequence,
	 * operator and tenant fields are filled in before the update.
	 */
	private void equalsUpdate(List<FscCheckResultPO> fscCheckResultPoList, FscBillEcomCheckApplyBusiReqBO reqBO) {
		fscCheckResultPoList.forEach(checkResult -> {
			FscCheckResultPO fscCheckResult = new FscCheckResultPO();
			fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
			Long operSn = checkResult.getOperSn();
			fscCheckResult.setOperSn(operSn + 1);
			fscCheckResult.setOperId(reqBO.getUserId());
			fscCheckResult.setOperName(reqBO.getName());
			fscCheckResult.setSysTenantId(reqBO.getSysTenantId());
			fscCheckResult.setSysTenantName(reqBO.getSysTenantName());
			if (log.isDebugEnabled()) {
				log.debug("修改对账一致数据：{}", JSON.toJSONString(fscCheckResult));
			}
			int i = fscCheckResultMapper.updateById(fscCheckResult);
			if (i != 1) {
				throw new FscBusinessException("193001", "更新数据库出错");
			}
		});
	}

	/**
	 * Creates one NOT_CHECK row per order, copying amounts and other number from the order and
	 * operator and tenant from the request.
	 */
	private void insert(List<RelOrderBO> relOrderList, FscBillEcomCheckApplyBusiReqBO reqBO) {
		relOrderList.forEach(relOrderBO -> {
			FscCheckResultPO fscCheckResult = new FscCheckResultPO();
			fscCheckResult.setSupplierId(reqBO.getSupplierId());
			fscCheckResult.setAcceptOrderId(relOrderBO.getAcceptOrderId());
			fscCheckResult.setOperId(reqBO.getUserId());
			fscCheckResult.setOperName(reqBO.getName());
			fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
			fscCheckResult.setAmount(relOrderBO.getMyAmount());
			fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
			fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
			// Fresh rows take their sequence from Sequence.getInstance().nextId(), not from 1;
			// later updates add one to it.
			long operSn = Sequence.getInstance().nextId();
			fscCheckResult.setOperSn(operSn);
			fscCheckResult.setSysTenantId(reqBO.getSysTenantId());
			fscCheckResult.setSysTenantName(reqBO.getSysTenantName());
			if (log.isDebugEnabled()) {
				log.debug("新增对账数据：{}", JSON.toJSONString(fscCheckResult));
			}
			// The first insert that does not report one row stops the loop with 193001.
			int insert = fscCheckResultMapper.insert(fscCheckResult);
			if (insert != 1) {
				throw new FscBusinessException("193001", "更新数据库出错");
			}
		});
	}
}
