/*
 * Answers payment questions from the transaction-detail table. busiQryAcctStat reports Y or N for
 * an order by looking up its ORDER_PAY transactions. selectByBusiTypeAndServiceNo returns the raw
 * transactions for any business type and service number, copied into view objects in mapper order.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQryPayStatusService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryPayStatusReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryPayStatusRspBO;
import com.zenronix.fsc.settle.busi.api.vo.TranDetailVo;
import com.zenronix.fsc.settle.dao.TranDetailMapper;
import com.zenronix.fsc.settle.dao.po.TranDetail;
import com.zenronix.fsc.settle.enums.BusinessType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description：付款状态查询业务服务实现
 */
@Service
public class BusiQryPayStatusServiceImpl implements BusiQryPayStatusService {

	private static final Logger logger = LoggerFactory.getLogger(BusiQryPayStatusServiceImpl.class);

	@Autowired
	private TranDetailMapper tranDetailMapper;

	@Override
	public BusiQryPayStatusRspBO busiQryAcctStat(BusiQryPayStatusReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("付款状态查询业务服务入参：" + reqBO.toString());
		}
		BusiQryPayStatusRspBO result = new BusiQryPayStatusRspBO();
		// orderNo is required, and a missing one fails with code 0001.
		if (null == reqBO.getOrderNo()) {
			throw new BusinessException("0001", "付款状态查询业务服务-订单编号[orderNo]不能为空");
		}
		List<TranDetail> tranDetails = new LinkedList<TranDetail>();
		// Any failure in the lookup is rethrown as code 18000, with the cause kept.
		try {
			// 查询交易流水是否存在
			tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(BusinessType.ORDER_PAY.getCode(),
					reqBO.getOrderNo());
		} catch (Exception e) {
			throw new BusinessException("18000", "付款状态查询业务服务-数据库异常，交易流水表查询出错", e);
		}
		// 交易流水为空或者流水交易流水没有更新到订单，将结果更新为N，否则更新为Y
		if (tranDetails.isEmpty() || tranDetails.get(0).getTxnNo() == null) {
			result.setStatus("N");
		} else {
			result.setStatus("Y");
		}
		return result;
	}

	@Override
	public List<TranDetailVo> selectByBusiTypeAndServiceNo(String businessType, String serviceNo) {
		// Unlike busiQryAcctStat, this checks no arguments and does not wrap failures, so mapper
		// exceptions reach the caller unchanged.
		List<TranDetail> tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(businessType, serviceNo);
		List<TranDetailVo> tranDetailVoList = new ArrayList<>();
		for (TranDetail tranDetail : tranDetails) {
			TranDetailVo vo = new TranDetailVo();
			// Fields are copied by matching property name only.
			BeanUtils.copyProperties(tranDetail, vo);
			tranDetailVoList.add(vo);
		}
		return tranDetailVoList;
	}
}
