/*
 * Records a refund as a new settlement order and ties it to the original payment records.
 * createPayBackOrder runs three steps in a fixed order: the settlement order is inserted first
 * because its generated id and total charge feed the later steps. Then a refund-object relation
 * row is written. Then, unless the channel is "3", a refund order is inserted, the original
 * payment order is marked refunding, and the settlement order is linked to the refund order.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayBackRelationMapper;
import com.zenronix.fsc.dao.FscPayBackOrderMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscCreatePayBackAtomService;
import com.zenronix.fsc.pay.atom.bo.FscCreatePayBackAtomServiceReqBO;
import com.zenronix.fsc.pay.atom.bo.FscCreatePayBackAtomServiceRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayBackRelationPO;
import com.zenronix.fsc.po.FscPayBackOrderPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscCreatePayBackAtomServiceImpl implements FscCreatePayBackAtomService {

	@Autowired
	private FscOrderMapper fscOrderMapper;
	@Autowired
	private FscPayRelationMapper fscPayRelationMapper;
	@Autowired
	private FscPayOrderMapper fscPayOrderMapper;
	@Autowired
	private FscPayBackOrderMapper fscPayBackOrderMapper;
	@Autowired
	private FscOrderPayBackRelationMapper fscOrderPayBackRelationMapper;

	@Autowired
	private CfcEncodedSerialGetService encodedSerialGetService;
	/**
	 * Fixed flow key stamped on every settlement order created here, alongside the pay-back order
	 * flow.
	 */
	public static final String PAY_BACK_FLOW_KEY = "pay_back_flow_key";

	@Override
	public FscCreatePayBackAtomServiceRspBO createPayBackOrder(FscCreatePayBackAtomServiceReqBO reqBO){

		// Filled step by step by the helpers; the refund order fields stay empty when channel "3"
		// skips that step.
		FscCreatePayBackAtomServiceRspBO rspBO = new FscCreatePayBackAtomServiceRspBO();

		// 创建退款结算单
		FscOrderPO fscOrderPO = createFscPayBackOrder(reqBO, rspBO);
		// 创建退款对象表
		createPayBackRelation(reqBO, fscOrderPO);
		// 处理付款单相关数据
		createPayOrder(reqBO, rspBO, fscOrderPO);

		return rspBO;
	}

	/**
	 * 处理付款单相关数据
	 * @param reqBO
	 * @param rspBO
	 * @param fscOrderPO
	 */
	private void createPayOrder(FscCreatePayBackAtomServiceReqBO reqBO, FscCreatePayBackAtomServiceRspBO rspBO, FscOrderPO fscOrderPO) {
		// 渠道"3"不生成退款单
		if (!"3".equals(reqBO.getPayChannel())) {
			// 添加退款单
			FscPayBackOrderPO fscPayBackOrderPO = new FscPayBackOrderPO();
			// 付款单id
			fscPayBackOrderPO.setPayOrderId(reqBO.getPayOrderId());
			// id
			fscPayBackOrderPO.setPayBackOrderId(Sequence.getInstance().nextId());
			// 退款状态
			fscPayBackOrderPO.setPayBackStatus(FscConstants.PayBackStatus.TO_PAY_BACK);
			// 退款渠道
			fscPayBackOrderPO.setPayBackChannel(reqBO.getPayChannel());
			// 退款方式
			fscPayBackOrderPO.setPayBackMethod(reqBO.getPayMethod());
			// 退款金额
			fscPayBackOrderPO.setPayBackAmount(reqBO.getPayBackAmount());
			// 创建时间
			fscPayBackOrderPO.setCreateTime(new Date());
			// The refund order starts in the to-pay-back status with the requested amount and
			// points to the original payment order by payOrderId.
			fscPayBackOrderMapper.insert(fscPayBackOrderPO);

			// 修改付款单状态
			FscPayOrderPO where = new FscPayOrderPO();
			where.setPayOrderId(reqBO.getPayOrderId());
			FscPayOrderPO set = new FscPayOrderPO();
			set.setPayStatus(FscConstants.PayOrderPayStatus.REFUNDING);
			set.setPayBackAmount(reqBO.getPayBackAmount());
			// Updates the payment order whose id is the request's payOrderId, setting it to
			// refunding and recording the same refund amount used above.
			fscPayOrderMapper.updateBy(set, where);

			// 创建结算单与退款单关系
			FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
			fscPayRelationPO.setId(Sequence.getInstance().nextId());
			fscPayRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
			// This row's payOrderId column receives the new refund order id, not the original
			// payment order id, so the row links the settlement order to the refund order.
			fscPayRelationPO.setPayOrderId(fscPayBackOrderPO.getPayBackOrderId());
			fscPayRelationMapper.insert(fscPayRelationPO);


			// Both ids are set only on this branch; with channel "3" the caller gets neither.
			rspBO.setPayBackOrderId(fscPayBackOrderPO.getPayBackOrderId());
			rspBO.setPayOrderId(reqBO.getPayOrderId());
		}
	}

	/**
	 * 创建退款对象表
	 * @param reqBO
	 * @param fscOrderPO
	 */
	private void createPayBackRelation(FscCreatePayBackAtomServiceReqBO reqBO, FscOrderPO fscOrderPO) {
		// Written for every channel, including "3", so each call leaves one relation row for the
		// new settlement order.
		FscOrderPayBackRelationPO fscOrderPayBackRelationPO = new FscOrderPayBackRelationPO();
		fscOrderPayBackRelationPO.setId(Sequence.getInstance().nextId());
		fscOrderPayBackRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
		fscOrderPayBackRelationPO.setFscPayOrderId(reqBO.getFscPayOrderId());
		fscOrderPayBackRelationPO.setFscPayOrderNo(reqBO.getFscPayOrderNo());
		// The amount comes from the settlement order's total charge, which createFscPayBackOrder
		// set to the requested refund amount, so both rows carry the same figure.
		fscOrderPayBackRelationPO.setPayBackAmt(fscOrderPO.getTotalCharge());
		// The request's sale order id and number are stored as the refund order id and number.
		fscOrderPayBackRelationPO.setRefundOrderId(reqBO.getSaleOrderId());
		fscOrderPayBackRelationPO.setRefundOrderNo(reqBO.getSaleOrderNo());
		fscOrderPayBackRelationPO.setShouldPayId(reqBO.getShouldPayId());
		fscOrderPayBackRelationPO.setRefundObjId(reqBO.getRefundObjId());
		fscOrderPayBackRelationPO.setRefundObjType(reqBO.getRefundObjType());
		fscOrderPayBackRelationMapper.insert(fscOrderPayBackRelationPO);
	}

	/**
	 * 插入退款结算单信息
	 * @param reqBO
	 * @param rspBO
	 */
	private FscOrderPO createFscPayBackOrder(FscCreatePayBackAtomServiceReqBO reqBO, FscCreatePayBackAtomServiceRspBO rspBO) {
		FscOrderPO fscOrderPO = new FscOrderPO();
		// The id is generated here and handed back through the PO, so the relation steps must run
		// after this method.
		fscOrderPO.setFscOrderId(Sequence.getInstance().nextId());
		fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY_BACK);
		fscOrderPO.setOrderFlowKey(PAY_BACK_FLOW_KEY);
		// getSerial runs before the insert, so a failure to obtain a serial number stops the call
		// before any settlement row is written.
		fscOrderPO.setOrderNo(getSerial());
		fscOrderPO.setCreateTime(new Date());
		fscOrderPO.setTotalCharge(reqBO.getPayBackAmount());
		fscOrderPO.setCreateOperId(reqBO.getCreateOperId());
		fscOrderPO.setCreateOperName(reqBO.getCreateOperName());
		fscOrderPO.setCreateOrgId(reqBO.getCreateOrgId());
		fscOrderPO.setCreateOrgName(reqBO.getCreateOrgName());
		fscOrderPO.setCreateCompanyId(reqBO.getCreateCompanyId());
		fscOrderPO.setCreateCompanyName(reqBO.getCreateCompanyName());
		fscOrderPO.setPayMethod(reqBO.getPayMethod());
		fscOrderPO.setPayChannel(reqBO.getPayChannel());
		// 付款方(卖家)
		fscOrderPO.setPayerId(reqBO.getPayerId());
		fscOrderPO.setPayerName(reqBO.getPayerName());
		// 收款方(买家)
		fscOrderPO.setPayeeId(reqBO.getPayeeId());
		fscOrderPO.setPayeeName(reqBO.getPayeeName());
		// 收款方银行账户(买家账户)
		fscOrderPO.setPayeeBankAccount(reqBO.getPayeeBankAccount());
		fscOrderPO.setPayeeBankName(reqBO.getPayeeBankName());
		fscOrderPO.setPayeeAccountName(reqBO.getPayeeAccountName());
		fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.REFUND);
		fscOrderPO.setTransactionId(reqBO.getTransactionId());
		// Maps the should-pay type to a merchant pay type: payment-day pay becomes the period type
		// and advance pay becomes the prepay type; any other value leaves payType unset.
		if (FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(reqBO.getPayType())) {
			fscOrderPO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
		}else if (FscConstants.ShouldPayType.ADVANCE_PAY.equals(reqBO.getPayType())) {
			fscOrderPO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP);
		}


		fscOrderMapper.insert(fscOrderPO);

		// The caller gets the new settlement order id even when channel "3" skips the refund
		// order.
		rspBO.setFscPayBackOrderId(fscOrderPO.getFscOrderId());

		return fscOrderPO;

	}

	/**
	 * 获取退款流水号
	 *
	 * @return
	 */
	private String getSerial() {
		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		// Requests exactly one serial from the FSC center under the pay-back request number rule,
		// with org type "-1".
		encodedSerialGetServiceReqBO.setCenter("FSC");
		encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_BACK_REQUEST_NO");
		encodedSerialGetServiceReqBO.setNum(1);
		encodedSerialGetServiceReqBO.setOrgType("-1");
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService
				.getEncodedSerial(encodedSerialGetServiceReqBO);
		// A null response, an empty list or a blank first entry each raise FscBusinessException
		// with code 191014; only the first serial in the list is used.
		if (null == encodedSerialGetServiceRspBO
				|| CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
				|| StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
			throw new FscBusinessException("191014", "获取配置流水号异常");
		}
		return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
	}
}
