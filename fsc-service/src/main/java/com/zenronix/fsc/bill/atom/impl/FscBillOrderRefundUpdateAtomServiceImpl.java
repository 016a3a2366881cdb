/*
 * Undoes the records a refund left behind on a settlement order, identified by refundId and
 * fscOrderId, and returns copies of the removed order items. recordRefundUpdate first collects
 * everything to remove without writing anything: order relation ids, order item rows and invoice
 * refund relation ids tied to the refund. It then sums the removed items' refund amounts per
 * invoiceItemId. Depending on whether the settlement order has invoice items, it turns those sums
 * into negative refund-amount updates for either invoice items or order items. The writes then run
 * in a fixed order, and each one throws FscBusinessException when the affected-row count differs
 * from the number of ids sent.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundUpdateAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAtomRspBO;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderRefundUpdateAtomServiceImpl implements FscBillOrderRefundUpdateAtomService {
	private final static Logger log = LoggerFactory.getLogger(FscBillOrderRefundUpdateAtomServiceImpl.class);

	@Autowired
	private FscOrderRelationMapper fscOrderRelationMapper;
	@Autowired
	private FscOrderItemMapper fscOrderItemMapper;
	@Autowired
	private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
	@Autowired
	private FscInvoiceItemMapper fscInvoiceItemMapper;

	@Override
	public FscBillOrderRefundUpdateAtomRspBO recordRefundUpdate(FscBillOrderRefundUpdateAtomReqBO reqBO) {
		if (reqBO.getRefundId() == null) {
			throw new FscBusinessException("198888", "入参[refundId]不能为空！");
		}
		if (reqBO.getFscOrderId() == null) {
			throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
		}
		FscBillOrderRefundUpdateAtomRspBO rspBO = new FscBillOrderRefundUpdateAtomRspBO();

		// The read phase fills these lists and maps and the write phase consumes them; nothing is
		// written until all reads have finished.
		List<Long> delOrderRelationIdList = new ArrayList<>();
		List<Long> delOrderItemIdList = new ArrayList<>();
		List<FscOrderItemPO> delOrderItemPOList = new ArrayList<>();
		List<Long> delInvoiceRelationIdList = new ArrayList<>();
		List<FscInvoiceItemPO> rollBackInvoiceItemPOList = new ArrayList<>();
		Map<Long, BigDecimal> rollBackInvoiceItemIdMap = new HashMap<>();
		List<FscOrderItemPO> rollBackFscOrderItemList = new ArrayList<>();
		Map<Long, BigDecimal> rollBackFscOrderItemIdMap = new HashMap<>();
		// Set once per call, so every removed order item goes into the same map: invoice item sums
		// when the settlement order has any invoice item, order item sums otherwise.
		Boolean isExitInvoiceItem = false;

		//判断待删除的数据
		FscOrderRelationPO relationPO = new FscOrderRelationPO();
		//删除订单关联表
		relationPO.setRefundId(reqBO.getRefundId());
		List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListNoPage(relationPO);
		if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
			delOrderRelationIdList.addAll(fscOrderRelationPOS.stream().map(FscOrderRelationPO::getId).collect(Collectors.toList()));
		}
		//删除订单明细表
		FscOrderItemPO searchOrderItemPO = new FscOrderItemPO();
		searchOrderItemPO.setRefundId(reqBO.getRefundId());
		searchOrderItemPO.setOrderBy("id");
		List<FscOrderItemPO> beforeOrderItemPOList = fscOrderItemMapper.getListNoPage(searchOrderItemPO);
		if (!CollectionUtils.isEmpty(beforeOrderItemPOList)) {
			delOrderItemIdList.addAll(beforeOrderItemPOList.stream().map(FscOrderItemPO::getId).collect(Collectors.toList()));
			// The JSON round trip builds a separate list of new objects with the same field
			// values, and this list is what the response returns; the ids were already taken from
			// the queried rows just above.
			delOrderItemPOList = JSONObject.parseArray(JSONObject.toJSONString(beforeOrderItemPOList), FscOrderItemPO.class);
		}
		//删除退票发票信息
		FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
		searchRefundRelationPO.setRefundId(reqBO.getRefundId());
		List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
		if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
			delInvoiceRelationIdList.addAll(fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getId).collect(Collectors.toList()));
		}

		//构造回退发票明细的退单金额信息 + 结算单明细的退单金额信息
		FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
		searchInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
		searchInvoiceItemPO.setOrderBy("ID");
		// Only whether this result is empty is used; the rows themselves are not read further.
		List<FscInvoiceItemPO> fscInvoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
		if (!CollectionUtils.isEmpty(fscInvoiceItemPOS)) {
			isExitInvoiceItem = true;
		}
		// Sums refund amounts per invoiceItemId; for example, two removed items with invoiceItemId
		// 7 and refundAmt 10 and 5 leave {7: 15}, which later becomes one update row with id 7.
		for (FscOrderItemPO fscOrderItemPO : delOrderItemPOList) {
			if (isExitInvoiceItem) {
				if (rollBackInvoiceItemIdMap.containsKey(fscOrderItemPO.getInvoiceItemId())) {
					BigDecimal amt = rollBackInvoiceItemIdMap.get(fscOrderItemPO.getInvoiceItemId()).add(fscOrderItemPO.getRefundAmt());
					rollBackInvoiceItemIdMap.put(fscOrderItemPO.getInvoiceItemId(), amt);
				} else {
					rollBackInvoiceItemIdMap.put(fscOrderItemPO.getInvoiceItemId(), fscOrderItemPO.getRefundAmt());
				}
			} else {
				if (rollBackFscOrderItemIdMap.containsKey(fscOrderItemPO.getInvoiceItemId())) {
					BigDecimal amt = rollBackFscOrderItemIdMap.get(fscOrderItemPO.getInvoiceItemId()).add(fscOrderItemPO.getRefundAmt());
					rollBackFscOrderItemIdMap.put(fscOrderItemPO.getInvoiceItemId(), amt);
				} else {
					rollBackFscOrderItemIdMap.put(fscOrderItemPO.getInvoiceItemId(), fscOrderItemPO.getRefundAmt());
				}
			}
		}
		// Builds one update row per map key, carrying only the id and the summed amount; HashMap
		// iteration gives the rows no particular order.
		for (Long itemId : rollBackInvoiceItemIdMap.keySet()) {
			BigDecimal amt = rollBackInvoiceItemIdMap.get(itemId);
			FscInvoiceItemPO rollBackInvoiceItemPO = new FscInvoiceItemPO();
			rollBackInvoiceItemPO.setId(itemId);
			rollBackInvoiceItemPO.setRefundAmt(amt);
			rollBackInvoiceItemPOList.add(rollBackInvoiceItemPO);
		}
		for (Long itemId : rollBackFscOrderItemIdMap.keySet()) {
			BigDecimal amt = rollBackFscOrderItemIdMap.get(itemId);
			FscOrderItemPO rollBackFscOrderItem = new FscOrderItemPO();
			rollBackFscOrderItem.setId(itemId);
			rollBackFscOrderItem.setRefundAmt(amt);
			rollBackFscOrderItemList.add(rollBackFscOrderItem);
		}

		// The writes run in this order: order relations, order items, invoice item amounts, order
		// item amounts, then invoice refund relations; each step is skipped when its list is
		// empty.
		if (!CollectionUtils.isEmpty(delOrderRelationIdList)) {
			int count = fscOrderRelationMapper.deleteByPrmIds(delOrderRelationIdList);
			if (count != delOrderRelationIdList.size()) {
				throw new FscBusinessException("198888", "删除订单关联表数据条数不匹配！");
			}
		}
		if (!CollectionUtils.isEmpty(delOrderItemIdList)) {
			int count = fscOrderItemMapper.deleteItemListByIds(delOrderItemIdList);
			if (count != delOrderItemIdList.size()) {
				throw new FscBusinessException("198888", "删除结算主单明细数据条数不匹配！");
			}
		}
		if (!CollectionUtils.isEmpty(rollBackInvoiceItemPOList)) {
			for (FscInvoiceItemPO itemPO : rollBackInvoiceItemPOList) {
				// Negated so the batch update receives the reversal; for example, the summed 15
				// for id 7 is sent as -15.
				itemPO.setRefundAmt(itemPO.getRefundAmt().negate());
			}
			int count = fscInvoiceItemMapper.updateBatchRefundAmt(rollBackInvoiceItemPOList);
			if (rollBackInvoiceItemPOList.size() != count) {
				throw new FscBusinessException("198888", "回退之前占用发票明细的退票金额数据条数不匹配！");
			}
		}
		if (!CollectionUtils.isEmpty(rollBackFscOrderItemList)) {
			for (FscOrderItemPO itemPO : rollBackFscOrderItemList) {
				// Applies the same negation to the order item rows, which are keyed by the removed
				// items' invoiceItemId.
				itemPO.setRefundAmt(itemPO.getRefundAmt().negate());
			}
			int count = fscOrderItemMapper.updateBatchRefundAmt(rollBackFscOrderItemList);
			if (rollBackFscOrderItemList.size() != count) {
				throw new FscBusinessException("198888", "回退之前占用发票明细的退票金额数据条数不匹配！");
			}
		}
		if(!CollectionUtils.isEmpty(delInvoiceRelationIdList)){
			int count = fscInvoiceRefundRelationMapper.deleteByPrmIds(delInvoiceRelationIdList);
			if(delInvoiceRelationIdList.size() != count){
				throw new FscBusinessException("198888","删除退票发票信息数据条数不匹配");
			}
		}

		// Returns the copied rows of the deleted order items, or the initial empty list when the
		// refund had none.
		rspBO.setDelOrderItemPOList(delOrderItemPOList);
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		return rspBO;
	}
}
