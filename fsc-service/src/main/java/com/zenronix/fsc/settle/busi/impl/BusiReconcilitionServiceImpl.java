/*
 * Records the reconciliation outcome for one imported batch, identified by a numeric version
 * number, inside a single Spring transaction. The first run for a version inserts history rows for
 * agreed amounts, disagreed amounts and after-sale orders, and copies each status onto the
 * matching purchase orders. Between those steps it loads rows for orders not yet accepted, fills
 * them in with order and supplier details fetched from the order service, and saves them. A later
 * run for a version that already has history only updates the agreed and disagreed rows and copies
 * those statuses again. Any failing step throws a BusinessException instead of returning an error
 * response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.OrderService;
import com.zenronix.fsc.settle.busi.api.BusiReconcilitionService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReconcilitionRepBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReconcilitionRspBO;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.ReconcilitionHisMapper;
import com.zenronix.fsc.settle.dao.po.ReconcilitionHis;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.ReconciliationStatus;
import com.zenronix.fsc.supplier.bo.FscUnacceptedOrderInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiReconcilitionServiceImpl implements BusiReconcilitionService{
	
	private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoByIdServiceImpl.class);
	
	@Autowired
	private ReconcilitionHisMapper reconcilitionHisMapper;
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	@Autowired
	private OrderService orderService;

	@Override
	@Transactional
	public BusiReconcilitionRspBO registerReconcilition(BusiReconcilitionRepBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("结算对账服务的实现类入参：" + reqBO.getVersionNo());
		}
		//容错处理
		BusiReconcilitionRspBO rspBO = new BusiReconcilitionRspBO(); 
		// A null, empty or whitespace-only version number returns an error response before any
		// database access, because every later step needs the version as an integer.
		if(!StringUtils.hasText(reqBO.getVersionNo())){  
			rspBO.setRespCode("18000");
			rspBO.setRespDesc("无对账数据不能对账，请导入对账数据");
			return rspBO;
		} 
		//查询对账历史表
		List<ReconcilitionHis> reconcilitionHis;
		// A non-numeric version number fails in Integer.valueOf inside this try, so it is reported
		// as a failed history query.
		try {
			reconcilitionHis = reconcilitionHisMapper.selectByVersionNo(Integer.valueOf(reqBO.getVersionNo()));
		} catch (Exception e) {
			logger.error("查询结算对账失败，版本号为："+reqBO.getVersionNo(),e);
			throw new BusinessException("18000","查询结算对账失败");
		}
		
		
		//1、如果该版本不存在对账记录，则新建对账记录
		if(CollectionUtils.isEmpty(reconcilitionHis)){
			//金额一致结算对账
			try {
				reconcilitionHisMapper.insertAccountAgreement(Integer.valueOf(reqBO.getVersionNo()),OrderStatus.AFTER_SALE.getCode(),ReconciliationStatus.AGREEMENT.getCode());
			} catch (Exception e) {
				logger.error("金额一致结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","金额一致结算对账失败");
			}
			//对账历史表数据存入子账户订单表 
			try {
				// This runs after the insert above, so rows just written for this version with the
				// agreement status are present when order ids are looked up.
				List<Long> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()),ReconciliationStatus.AGREEMENT.getCode());
				// When no order ids come back, the status update is skipped rather than sent with
				// an empty id list.
				if(!CollectionUtils.isEmpty(orderId)){
					payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.AGREEMENT.getCode());
				}	
			} catch (Exception e) {
				logger.error("金额一致结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","金额一致结算对账更新状态失败");
			}
			
			//金额不一致结算对账
			try {
				reconcilitionHisMapper.insertAccountDisagreement(Integer.valueOf(reqBO.getVersionNo()),OrderStatus.AFTER_SALE.getCode(),ReconciliationStatus.DISAGREEMENT.getCode());
			} catch (Exception e) {
				logger.error("金额不一致结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","金额不一致结算对账失败");
			}
			//对账历史表数据存入子账户订单表 
			try {
				// This lookup matches the one for agreed amounts but uses the disagreement status,
				// so it picks up only the rows inserted just above.
				List<Long> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()),ReconciliationStatus.DISAGREEMENT.getCode());
				if(!CollectionUtils.isEmpty(orderId)){
					payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.DISAGREEMENT.getCode());
				}	
			} catch (Exception e) {
				logger.error("金额不一致结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","金额不一致结算对账更新状态失败");
			}
			//获取商城未验收 
			List<ReconcilitionHis> nonacceptanceList = reconcilitionHisMapper.selectNonacceptance(Integer.valueOf(reqBO.getVersionNo()),ReconciliationStatus.NON_ACCEPTANCE.getCode());
			// A null or empty list skips both the order service call and the insert, so control
			// goes straight to the after-sale step.
			if(null != nonacceptanceList && !nonacceptanceList.isEmpty()) {
				//调用订单中心服务
				List<String> extOrderIdList =  new LinkedList<String>();
				for(ReconcilitionHis rechis:nonacceptanceList){
					extOrderIdList.add(rechis.getExtOrderId());
				}
				//外部订单ID去重后查询订单中心
				Set<String> middleLinkedHashSet = new LinkedHashSet<String>(extOrderIdList);
				List<String> afterHashSetList = new ArrayList<>(middleLinkedHashSet);
				FscUnacceptedOrderInfoBO unacceptedOrder = orderService.getUnacceptedOrder(afterHashSetList);
				// A null reply aborts the whole call; steps already run above are rolled back.
				if(null == unacceptedOrder){
					logger.error("调用订单中心，根据外部订单ID查询采购订单信息服务失败！");
					throw new BusinessException("18000","调用订单中心，根据外部订单ID查询采购订单信息服务失败！");
				} else {
					logger.debug("调用订单中心，根据外部订单ID查询采购订单信息服务成功！");
					Map<String,Long> orderIdMap = unacceptedOrder.getOrderIdMap();
					Map<String,Date> createTimeMap = unacceptedOrder.getCreateTimeMap();
					Map<String,Integer> supplierIdMap = unacceptedOrder.getSupplierIdMap();
					Map<String,String>  supplierNameMap = unacceptedOrder.getSupplierNameMap();
					Map<String,Long> companyIdMap = unacceptedOrder.getCompanyIdMap();
					//补充订单和供应商信息到数据集合
				
					for (ReconcilitionHis reconhis : nonacceptanceList){
						// Map.get returns null for an id the order service did not return, so that
						// row keeps null order and supplier fields.
						reconhis.setOrderId(orderIdMap.get(reconhis.getExtOrderId()));
						reconhis.setOrderDate(createTimeMap.get(reconhis.getExtOrderId()));
						reconhis.setSupplierNo(supplierIdMap.get(reconhis.getExtOrderId()));
						reconhis.setSupplierName(supplierNameMap.get(reconhis.getExtOrderId()));
						reconhis.setOperUnitNo(companyIdMap.get(reconhis.getExtOrderId()));
					}
				}
				//商城未验收结算对账入库
				try {
					// The rows are inserted only after they are filled in, so the stored rows
					// carry the looked-up order and supplier fields.
					reconcilitionHisMapper.insertReconcilitionHisList(nonacceptanceList);
				} catch (Exception e) {
					logger.error("商城未验收结算对账失败，版本号为："+reqBO.getVersionNo(),e);
					throw new BusinessException("18000","商城未验收结算对账失败");
				}
			}
			//商城售后中结算对账
			try {
				// After-sale rows are inserted on every first run, whether or not any rows were
				// waiting for acceptance.
				reconcilitionHisMapper.insertAftersale(Integer.valueOf(reqBO.getVersionNo()),OrderStatus.AFTER_SALE.getCode(),ReconciliationStatus.AFTER_SALE.getCode());
			} catch (Exception e) {
				logger.error("商城售后中结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","商城售后中结算对账失败");
			}
		//更新对账记录 
		} else {
			//如果存在，则更新对账记录 
			//金额一致结算对账更新
			try {
				// Here the version already has history, so the not-yet-accepted and after-sale
				// rows are left as they are; only the agreed and disagreed rows are refreshed.
				reconcilitionHisMapper.updateAccountAgreement(Integer.valueOf(reqBO.getVersionNo()),OrderStatus.AFTER_SALE.getCode(),ReconciliationStatus.AGREEMENT.getCode());
			} catch (Exception e) {
				logger.error("金额一致结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","金额一致结算对账更新失败");
			}
			//对账历史表数据存入子账户订单表 
			try {
				List<Long> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()),ReconciliationStatus.AGREEMENT.getCode());
				if(!CollectionUtils.isEmpty(orderId)){
					payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.AGREEMENT.getCode());
				}	
			} catch (Exception e) {
				logger.error("金额一致结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","更新金额一致结算对账更新状态失败");
			}

			//金额不一致结算对账
			try {
				reconcilitionHisMapper.updateAccountDisagreement(Integer.valueOf(reqBO.getVersionNo()),OrderStatus.AFTER_SALE.getCode(),ReconciliationStatus.DISAGREEMENT.getCode());
			} catch (Exception e) {
				logger.error("金额不一致结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","金额不一致结算对账更新失败");
			}
			//对账历史表数据存入子账户订单表 
			try {
				List<Long> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()),ReconciliationStatus.DISAGREEMENT.getCode());
				if(!CollectionUtils.isEmpty(orderId)){
					payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.DISAGREEMENT.getCode());
				}	
			} catch (Exception e) {
				logger.error("金额不一致结算对账失败，版本号为："+reqBO.getVersionNo(),e);
				throw new BusinessException("18000","更新金额不一致结算对账更新失败");
			}
		}
		// The batch number in the response is the version number parsed as an integer; it cannot
		// fail here because the same parse already succeeded above.
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");	
		rspBO.setBatchNo(Integer.valueOf(reqBO.getVersionNo()));
		return rspBO;
	}
}
