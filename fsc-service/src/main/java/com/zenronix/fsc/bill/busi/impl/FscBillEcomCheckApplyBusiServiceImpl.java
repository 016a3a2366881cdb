/*
 * Records reconciliation requests for accept orders in the check-result table and works out which
 * accept order ids must be sent to a message queue. Both public methods read existing rows for the
 * requested ids once through fscCheckResultMapper.getList, then route each order: orders with no
 * row are inserted as NOT_CHECK, NOT_CHECK rows are left as they are, EQUALS rows only get a new
 * operation round, and NOT_EQUALS rows are refreshed and reset to NOT_CHECK. Inserted, NOT_CHECK
 * and NOT_EQUALS ids are returned; EQUALS ids are not. Any write that does not affect exactly one
 * row throws FscBusinessException.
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
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
@Service
public class FscBillEcomCheckApplyBusiServiceImpl implements FscBillEcomCheckApplyBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckApplyBusiServiceImpl.class);

	@Autowired
	private FscCheckResultMapper fscCheckResultMapper;

	/**
	 * relOrderList must be non-null, since its stream is taken at once. Rows with any other status
	 * are neither written nor returned. Example: ids 1, 2, 3 where 2 is EQUALS and 3 is
	 * NOT_EQUALS; 1 is inserted, 2 gets its round advanced, 3 is reset, and the result is [1, 3].
	 */
	@Override
	public FscBillEcomCheckApplyBusiRspBO dealEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO) {

		List<RelOrderBO> relOrderList = reqBO.getRelOrderList();

		List<Long> acceptIdList = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());

		FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
		fscCheckResultPo.setAcceptOrderIds(acceptIdList);
		// The probe carries only the id list; the rows it returns are the single snapshot that
		// every branch below reads, and nothing is re-read after the writes.
		List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);
		FscBillEcomCheckApplyBusiRspBO rspBO = new FscBillEcomCheckApplyBusiRspBO();
		List<Long> sendMqOrderIdList = new ArrayList<>();
		// No row exists for any requested order, so all of them are inserted and all ids,
		// duplicates included, are returned.
		if (CollectionUtils.isEmpty(fscCheckResultPos)) {
			//表中不存在直接插入数据
			insert(relOrderList, reqBO);
			//全部插入的数据均需要发送mq
			sendMqOrderIdList.addAll(relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
		}else{
			//1、 将不在对账表中的数据进行新增
			List<Long> insertedAcceptIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
			// An order is inserted only when no fetched row has the same accept order id.
			List<RelOrderBO> insertRelOrders = relOrderList.stream().filter(relOrder -> !insertedAcceptIds.contains(relOrder.getAcceptOrderId())).collect(Collectors.toList());
			//新增数据是待对账状态 需要发送mq
			if(!CollectionUtils.isEmpty(insertRelOrders)){
				insert(insertRelOrders, reqBO);
				sendMqOrderIdList.addAll(insertRelOrders.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
			}

			//2、 在对账表中的待对账状态数据在次重新对账后先不变 直接发送MQ
			List<FscCheckResultPO> notCheckList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_CHECK.equals(fscCheck.getStatus())).collect(Collectors.toList());
			//待对账状态数据同样需要发送MQ
			if(!CollectionUtils.isEmpty(notCheckList)){
				sendMqOrderIdList.addAll(notCheckList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
			}

			//3、 在对账表中的对账一致的数据直接进行对账一致状态做数据修改处理操作 然后该状态数据不需要发送MQ
			List<FscCheckResultPO> equalsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
			// EQUALS rows keep their status and amounts, and their ids are not added to the
			// result.
			if (!CollectionUtils.isEmpty(equalsList)) {
				//数据操作轮次修改 状态不变
				equalsUpdate(equalsList, reqBO);
			}

			//4、 在对账表中对账不一致的数据 修改对账状态为待对账 并且需要发送MQ
			List<FscCheckResultPO> notEqualsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(notEqualsList)) {
				// Receives the full request list because each NOT_EQUALS row takes its new amounts
				// from the matching request order.
				notEqualsUpdate(relOrderList, notEqualsList, reqBO);

				sendMqOrderIdList.addAll(notEqualsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
			}
		}
		//数据插入后、修改后的数据中需要发送MQ的数据
		sendMqOrderIdList = sendMqOrderIdList.stream().filter(Objects::nonNull).collect(Collectors.toList());

		rspBO.setSendMqOrderIds(sendMqOrderIdList);
		// The success code is set unconditionally; a failure reaches the caller only as a thrown
		// FscBusinessException.
		rspBO.setRespCode("0000");
		return rspBO;
	}

	/**
	 * Same routing as dealEcomCheckApply, except that the all-new branch uses insertBatch, so
	 * there a missing supplier id is neither filled from the request nor rejected. When some rows
	 * already exist, new orders go through insert and get both the fallback and the check.
	 */
	@Override
	public FscBillEcomCheckApplyBusiRspBO dealBatchEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO) {

		List<RelOrderBO> relOrderList = reqBO.getRelOrderList();

		List<Long> acceptIdList = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());

		FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
		fscCheckResultPo.setAcceptOrderIds(acceptIdList);
		List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);
		FscBillEcomCheckApplyBusiRspBO rspBO = new FscBillEcomCheckApplyBusiRspBO();
		List<Long> sendMqOrderIdList = new ArrayList<>();
		if (CollectionUtils.isEmpty(fscCheckResultPos)) {
			//表中不存在直接插入数据
			insertBatch(relOrderList, reqBO);
			//全部插入的数据均需要发送mq
			sendMqOrderIdList.addAll(relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
		}else{
			//1、 将不在对账表中的数据进行新增
			List<Long> insertedAcceptIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
			List<RelOrderBO> insertRelOrders = relOrderList.stream().filter(relOrder -> !insertedAcceptIds.contains(relOrder.getAcceptOrderId())).collect(Collectors.toList());
			//新增数据是待对账状态 需要发送mq
			if(!CollectionUtils.isEmpty(insertRelOrders)){
				insert(insertRelOrders, reqBO);
				sendMqOrderIdList.addAll(insertRelOrders.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
			}

			//2、 在对账表中的待对账状态数据在次重新对账后先不变 直接发送MQ
			List<FscCheckResultPO> notCheckList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_CHECK.equals(fscCheck.getStatus())).collect(Collectors.toList());
			//待对账状态数据同样需要发送MQ
			if(!CollectionUtils.isEmpty(notCheckList)){
				sendMqOrderIdList.addAll(notCheckList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
			}

			//3、 在对账表中的对账一致的数据直接进行对账一致状态做数据修改处理操作 然后该状态数据不需要发送MQ
			List<FscCheckResultPO> equalsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(equalsList)) {
				//数据操作轮次修改 状态不变
				equalsUpdate(equalsList, reqBO);
			}

			//4、 在对账表中对账不一致的数据 修改对账状态为待对账 并且需要发送MQ
			List<FscCheckResultPO> notEqualsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(notEqualsList)) {
				notEqualsUpdate(relOrderList, notEqualsList, reqBO);

				sendMqOrderIdList.addAll(notEqualsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
			}
		}
		//数据插入后、修改后的数据中需要发送MQ的数据
		sendMqOrderIdList = sendMqOrderIdList.stream().filter(Objects::nonNull).collect(Collectors.toList());

		rspBO.setSendMqOrderIds(sendMqOrderIdList);
		rspBO.setRespCode("0000");
		return rspBO;
	}

	/**
	 * Builds a fresh PO per NOT_EQUALS row that holds only the accept order id and the fields to
	 * change.
	 */
	private void notEqualsUpdate(List<RelOrderBO> relOrderList, List<FscCheckResultPO> notEqualsList, FscBillEcomCheckApplyBusiReqBO reqBO) {

		// Collectors.toMap throws IllegalStateException if the request holds the same accept order
		// id twice, so duplicates fail here before any row in this method is updated.
		Map<Long, RelOrderBO> relOrderBoMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));
		notEqualsList.forEach(checkResult -> {
			FscCheckResultPO fscCheckResult = new FscCheckResultPO();
			fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
			RelOrderBO relOrderBO = relOrderBoMap.get(checkResult.getAcceptOrderId());

			// Amounts, external number and supplier come from the request, replacing what the row
			// held.
			fscCheckResult.setAmount(relOrderBO.getMyAmount());
			fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
			fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
			//操作轮次 +1
			Long operSn = checkResult.getOperSn();
			// The round advances from the fetched value, e.g. operSn 41 becomes 42; a null operSn
			// throws NullPointerException on unboxing.
			fscCheckResult.setOperSn(operSn+1);
			fscCheckResult.setOperId(reqBO.getUserId());
			fscCheckResult.setOperName(reqBO.getName());
			fscCheckResult.setSupplierId(relOrderBO.getSupId());

			//修改状态为待对账
			fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);

			if (log.isDebugEnabled()) {
				log.debug("修改对账不一致数据：{}", JSON.toJSONString(fscCheckResult));
			}
			// Each update must report exactly one affected row; otherwise the loop stops with
			// error 193001, after earlier rows in the list have already been passed to the mapper.
			int i = fscCheckResultMapper.updateById(fscCheckResult);
			if (i != 1) {
				throw new FscBusinessException("193001", "更新数据库出错");
			}

		});
	}

	/**
	 * Only the round and the operator fields are set on the update object; amounts, supplier and
	 * status are not.
	 */
	private void equalsUpdate(List<FscCheckResultPO> fscCheckResultPoList, FscBillEcomCheckApplyBusiReqBO reqBO) {
		fscCheckResultPoList.forEach(checkResult -> {
			FscCheckResultPO fscCheckResult = new FscCheckResultPO();
			fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
			//操作轮次 +1
			Long operSn = checkResult.getOperSn();
			fscCheckResult.setOperSn(operSn+1);
			fscCheckResult.setOperId(reqBO.getUserId());
			fscCheckResult.setOperName(reqBO.getName());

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
	 * Writes one NOT_CHECK row per order in list order, with no duplicate check, so a repeated
	 * accept order id is inserted twice.
	 */
	private void insert(List<RelOrderBO> relOrderList, FscBillEcomCheckApplyBusiReqBO reqBO) {
		relOrderList.forEach(relOrderBO -> {
			FscCheckResultPO fscCheckResult = new FscCheckResultPO();
			// The order's own supplier id wins; the request-level supplierId is used only when it
			// is null.
			fscCheckResult.setSupplierId(Optional.ofNullable(relOrderBO.getSupId()).orElse(reqBO.getSupplierId()));
			fscCheckResult.setAcceptOrderId(relOrderBO.getAcceptOrderId());
			fscCheckResult.setOrderId(relOrderBO.getOrderId());
			fscCheckResult.setOperId(reqBO.getUserId());
			fscCheckResult.setOperName(reqBO.getName());
			fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
			fscCheckResult.setAmount(relOrderBO.getMyAmount());
			fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
			fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);

			// 操作轮次生成
			long operSn = Sequence.getInstance().nextId();
			// New rows start from a generated sequence id as their round, whereas updates advance
			// an existing round by one.
			fscCheckResult.setOperSn(operSn);
			if (log.isDebugEnabled()) {
				log.debug("新增对账数据：{}", JSON.toJSONString(fscCheckResult));
			}
			// Checked after the fallback, so only an order lacking both supplier ids is rejected;
			// the loop stops there, with earlier orders already inserted.
			if (fscCheckResult.getSupplierId() == null) {
				throw new FscBusinessException("193001", "供应商ID不能为空");
			}
			int insert = fscCheckResultMapper.insert(fscCheckResult);
			if (insert != 1) {
				throw new FscBusinessException("193001", "更新数据库出错");
			}
		});
	}

	/**
	 * Differs from insert only in supplier handling: supId is copied as is, with no request-level
	 * fallback and no null check before the insert.
	 */
	private void insertBatch(List<RelOrderBO> relOrderList, FscBillEcomCheckApplyBusiReqBO reqBO) {
		relOrderList.forEach(relOrderBO -> {
			FscCheckResultPO fscCheckResult = new FscCheckResultPO();
			fscCheckResult.setSupplierId(relOrderBO.getSupId());
			fscCheckResult.setAcceptOrderId(relOrderBO.getAcceptOrderId());
			fscCheckResult.setOrderId(relOrderBO.getOrderId());
			fscCheckResult.setOperId(reqBO.getUserId());
			fscCheckResult.setOperName(reqBO.getName());
			fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
			fscCheckResult.setAmount(relOrderBO.getMyAmount());
			fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
			fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);

			// 操作轮次生成
			long operSn = Sequence.getInstance().nextId();
			fscCheckResult.setOperSn(operSn);
			if (log.isDebugEnabled()) {
				log.debug("新增对账数据：{}", JSON.toJSONString(fscCheckResult));
			}

			int insert = fscCheckResultMapper.insert(fscCheckResult);
			if (insert != 1) {
				throw new FscBusinessException("193001", "更新数据库出错");
			}
		});
	}
}
