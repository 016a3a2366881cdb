/*
 * Checks that a batch of orders for one user type all carry the requested settle type, and records
 * that type for orders that have none yet. dealOrderSettleCheck validates the request and loads
 * the existing settle type rows for the distinct order ids. It throws on the first row whose
 * settle type differs and removes each matched order from a working set. Orders still in the set
 * get new rows with the request's user type and settle type in one batch insert.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.dao.FscOrderSettleTypeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderSettleTypePO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderSettleCheckAtomServiceImpl implements FscBillOrderSettleCheckAtomService {
	@Autowired
	private FscOrderSettleTypeMapper fscOrderSettleTypeMapper;

	@Override
	public FscBillOrderSettleCheckAtomRspBO dealOrderSettleCheck(FscBillOrderSettleCheckAtomReqBO reqBO) {
		valid(reqBO);
		// The set drops duplicate ids, so an order listed twice gets at most one new row; for
		// example, ids [1, 2, 2, 3] with a matching row for 1 leave {2, 3} to insert.
		Set<Long> orderIds = new HashSet<>(reqBO.getOrderIds());
		FscOrderSettleTypePO settleTypePO = new FscOrderSettleTypePO();
		settleTypePO.setOrderIds(orderIds);
		settleTypePO.setUserType(reqBO.getUserType());
		List<FscOrderSettleTypePO> settleList = fscOrderSettleTypeMapper.getList(settleTypePO);
		for (FscOrderSettleTypePO fscOrderSettleTypePO : settleList) {
			// A mismatch on any existing row rejects the whole call before anything is inserted,
			// and the message names that order.
			if (!fscOrderSettleTypePO.getSettleType().equals(reqBO.getSettleType())) {
				throw new FscBusinessException("198888", "存在订单[" + fscOrderSettleTypePO.getOrderId() + "]结算类型不一致！");
			}
			orderIds.remove(fscOrderSettleTypePO.getOrderId());
		}
		if(!CollectionUtils.isEmpty(orderIds)) {
			List<FscOrderSettleTypePO> settleTypeList = new ArrayList<>();
			for (Long orderId : orderIds){
				FscOrderSettleTypePO fscOrderSettleTypePO = new FscOrderSettleTypePO();
				fscOrderSettleTypePO.setUserType(reqBO.getUserType());
				fscOrderSettleTypePO.setSettleType(reqBO.getSettleType());
				fscOrderSettleTypePO.setOrderId(orderId);
				settleTypeList.add(fscOrderSettleTypePO);
			}
			// Any insert failure is printed and replaced by a generic busy message, so the
			// underlying cause does not reach the caller.
			try {
				fscOrderSettleTypeMapper.insertBatch(settleTypeList);
			} catch (Exception e) {
				e.printStackTrace();
				throw new FscBusinessException("198888", "系统繁忙！请稍后重试。");
			}
		}
		FscBillOrderSettleCheckAtomRspBO atomRspBO = new FscBillOrderSettleCheckAtomRspBO();
		atomRspBO.setRespCode("0000");
		atomRspBO.setRespDesc("成功");
		return atomRspBO;
	}

	/**
	 * All three fields are required; an empty orderIds collection is rejected the same way as a
	 * null one.
	 */
	private void valid(FscBillOrderSettleCheckAtomReqBO reqBO) {
		if(CollectionUtils.isEmpty(reqBO.getOrderIds())){
			throw new FscBusinessException("198888","入参订单id[orderIds]集合不能为空！");
		}
		if(reqBO.getUserType() == null){
			throw new FscBusinessException("198888","入参用户类型[userType]不能为空！");
		}
		if(reqBO.getSettleType() == null){
			throw new FscBusinessException("198888","入参结算类型[settleType]不能为空！");
		}
	}
}
