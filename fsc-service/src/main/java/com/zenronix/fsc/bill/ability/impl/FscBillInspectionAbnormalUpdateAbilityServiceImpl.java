/*
 * Applies abnormal inspection changes to invoice settlements. For each abnormal order it keeps
 * relations that point to pro-invoice or match-invoice settlements and loads each such settlement
 * in the invoice flow. A settlement is skipped unless it is submitted or unconfirmed and not of
 * source 2. Matching settlement items are rebuilt from the inspection item figures, taking amount
 * and price from the purchase or sale side according to the settlement's receive type. All rebuilt
 * settlements go to the business service in one call, and each settlement id it returns is pushed
 * to the order sync service.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillInspectionAbnormalUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInspectionAbnormalUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInspectionAbnormalUpdateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInspectionAbnormalUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInspectionAbnormalUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInspectionAbnormalUpdateBusiRspBO;
import com.zenronix.fsc.bo.AbnormalOrderBO;
import com.zenronix.fsc.bo.AbnormalOrderItemBO;
import com.zenronix.fsc.bo.AbnormalRelInfoBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: InspectionAbnormalUpdate
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInspectionAbnormalUpdateAbilityService")
public class FscBillInspectionAbnormalUpdateAbilityServiceImpl implements FscBillInspectionAbnormalUpdateAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscBillInspectionAbnormalUpdateAbilityServiceImpl.class);

    /**
     * Performs the actual update on the batched settlement list and reports which settlement ids
     * it changed.
     */
    @Autowired
    private FscBillInspectionAbnormalUpdateBusiService fscBillInspectionAbnormalUpdateBusiService;
    
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

	@Autowired
	private FscOrderMapper fscOrderMapper;
	
	@Autowired
	private FscOrderItemMapper fscOrderItemMapper;
	
    @Override
    @PostMapping("dealBillAbnormalUpdate")
    public FscBillInspectionAbnormalUpdateAbilityRspBO dealBillAbnormalUpdate(@RequestBody FscBillInspectionAbnormalUpdateAbilityReqBO reqBo){
        // A null or empty abnormal order list returns an empty response without any lookups.
        if (!CollectionUtils.isEmpty(reqBo.getAbnormalOrders())) {
            // Collects settlements from every abnormal order, so the business service is called
            // once for the whole request.
            List<FscOrderInfoBO> fscOrderInfos = new ArrayList<>();
            for (AbnormalOrderBO abnormalOrder : reqBo.getAbnormalOrders()) {
                
            	if (CollectionUtils.isEmpty(abnormalOrder.getRelInfos())) {
            		log.debug("订单外部关联关系为空");
            		continue;
            	}
            	
					// A relation qualifies only with a non-blank id other than "0" and a type of
					// pro-invoice or match-invoice; for example, ids "", "0" and "57" with the
					// right type leave only "57".
					List<AbnormalRelInfoBO> relInfos = 
									abnormalOrder.getRelInfos().stream()
									.filter(i->StringUtils.hasText(i.getRelId())&&!"0".equals(i.getRelId()))
									.filter(i->FscConstants.FscRelType.PRO_INVOICE.equals(i.getRelType())
												||FscConstants.FscRelType.MATCH_INVOICE.equals(i.getRelType()))
									.collect(Collectors.toList());
					
					// Without qualifying relations or abnormal items there is nothing to update
					// for this order.
					if (CollectionUtils.isEmpty(relInfos)||CollectionUtils.isEmpty(abnormalOrder.getAbnormalOrderItems())) continue;
            	
					for (AbnormalRelInfoBO relInfo:relInfos) {
	            	
						FscOrderPO fscOrderPo = new FscOrderPO();
	            // The relation id is parsed as a settlement id; non-numeric text throws
	            // NumberFormatException and aborts the request.
	            fscOrderPo.setFscOrderId(Long.parseLong(relInfo.getRelId()));
	            fscOrderPo.setOrderFlow(FscConstants.OrderFlow.INVOICE);
	            // Restricting the lookup to the invoice flow means a relation pointing at a
	            // settlement in another flow finds nothing and is passed over by the null check
	            // below.
	            fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
	            log.debug("开票结算单信息：{}",JSON.toJSONString(fscOrderPo));
	            
	            if (fscOrderPo!=null) {
	            		Long fscOrderId = fscOrderPo.getFscOrderId();
	                //电商订单 不处理
	                if ("2".equals(fscOrderPo.getOrderSource().toString())) {
	                    log.debug("电商订单的结算单异常变更--不更新结算单状态");
	                    continue;
	                }

	                // Only submitted or unconfirmed settlements are updated; other states are
	                // logged and skipped.
	                if (!FscConstants.FscInvoiceOrderState.SUBMITTED.equals(fscOrderPo.getOrderState())
	                    && !FscConstants.FscInvoiceOrderState.UNCONFIRM.equals(fscOrderPo.getOrderState())) {
	                    log.debug("结算单[{}]状态异常：{}", fscOrderId, fscOrderPo.getOrderState());
	                    continue;
	                }

	                //查询验收明细
	                FscOrderItemPO fscOrderItemQry = new FscOrderItemPO();
	                fscOrderItemQry.setFscOrderId(fscOrderId);
	                fscOrderItemQry.setOrderId(abnormalOrder.getOrderId());
	                fscOrderItemQry.setAcceptOrderId(abnormalOrder.getInspectionVoucherId());
	                // Items are narrowed to this settlement, order and acceptance voucher
	                // together, then copied into a new list before mapping.
	                List<FscOrderItemPO> fscOrderItemList = new ArrayList<>(fscOrderItemMapper.getList(fscOrderItemQry));
	            
	                // Collectors.toMap throws IllegalStateException if two rows share an order
	                // item id, which ends the whole request.
	                Map<Long, FscOrderItemPO> itemMap = 
	                				fscOrderItemList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderItemId, i->i));


	                List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
	                for (AbnormalOrderItemBO abnormalOrderItem : abnormalOrder.getAbnormalOrderItems()) {
	                
	                	// Abnormal items are matched to stored items by inspection item id against
	                	// order item id; an item with no match is dropped without a log.
	                	FscOrderItemPO fscOrderItemPo = itemMap.get(abnormalOrderItem.getInspectionItemId());
	                	
	                if (fscOrderItemPo!=null) {
	                    FscOrderItemBO fscOrderItemBO = new FscOrderItemBO();
	                    fscOrderItemBO.setId(fscOrderItemPo.getId());
	                    fscOrderItemBO.setFscOrderId(fscOrderId);
	                    fscOrderItemBO.setInspPurchaseMoney(abnormalOrderItem.getInspPurchaseMoney());
	                    fscOrderItemBO.setInspSaleMoney(abnormalOrderItem.getInspSaleMoney());
	                    fscOrderItemBO.setNum(abnormalOrderItem.getInspectionCount());
	                    // The tax percent is truncated to a whole number, then scaled to a
	                    // fraction with two decimals, rounding half up: 13 becomes 0.13, and 6.5
	                    // is first cut to 6 and becomes 0.06.
	                    fscOrderItemBO.setTaxRate(new BigDecimal(abnormalOrderItem.getTax().longValue())
	                            .divide(new BigDecimal(100),2, BigDecimal.ROUND_HALF_UP));

	                    // Operation receive type uses purchase money and price, and purchase type
	                    // uses sale money and price; any other type leaves amount and price unset.
	                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPo.getReceiveType())) {
	                        fscOrderItemBO.setAmt(abnormalOrderItem.getInspPurchaseMoney());
	                        fscOrderItemBO.setPrice(abnormalOrderItem.getPurchasingPrice());
	                    }
	                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
	                        fscOrderItemBO.setAmt(abnormalOrderItem.getInspSaleMoney());
	                        fscOrderItemBO.setPrice(abnormalOrderItem.getSellingPrice());
	                    }
	                    // Tax and untaxed amounts are set only when an amount was chosen; if
	                    // calTaxAmt returned 13 for an amount of 113, the untaxed amount would be
	                    // 100.
	                    if (null != fscOrderItemBO.getAmt()) {
	                        fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate()));
	                        fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
	                    }
	                    fscOrderItemBOS.add(fscOrderItemBO);
	                	}
	                }
	                FscOrderInfoBO fscOrderInfo = new FscOrderInfoBO();
	                fscOrderInfo.setFscOrderId(fscOrderId);
	                fscOrderInfo.setInspTotalSaleMoney(abnormalOrder.getInspTotalSaleMoney());
	                fscOrderInfo.setInspTotalSaleMoney(abnormalOrder.getInspTotalSaleMoney());
	                // The total follows the same rule as the items: the sale total for purchase
	                // type, the purchase total for operation type, and otherwise it stays unset.
	                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
	                    fscOrderInfo.setInspTotalMoney(abnormalOrder.getInspTotalSaleMoney());
	                }
	                if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPo.getReceiveType())) {
	                    fscOrderInfo.setInspTotalMoney(abnormalOrder.getInspTotalPurchaseMoney());
	                }
	                fscOrderInfo.setFscOrderItemBOS(fscOrderItemBOS);
	                // A settlement with no matched items is logged and left out, so its totals are
	                // not sent either.
	                if (!CollectionUtils.isEmpty(fscOrderItemBOS)) {
	                    fscOrderInfos.add(fscOrderInfo);
	                } else {
	                    log.debug("结算单[{}]对应验收单[{}]的明细为空", fscOrderId,abnormalOrder.getInspectionVoucherId());
	                }
	            }
				 }
           
        }
            // The business service runs only if at least one settlement was rebuilt.
            if (!CollectionUtils.isEmpty(fscOrderInfos)) {
            FscBillInspectionAbnormalUpdateBusiReqBO busiReqBo = new FscBillInspectionAbnormalUpdateBusiReqBO();
            busiReqBo.setFscOrderInfos(fscOrderInfos);
            FscBillInspectionAbnormalUpdateBusiRspBO busiRspBo = fscBillInspectionAbnormalUpdateBusiService.dealBillAbnormalUpdate(busiReqBo);
            log.debug("更新结果：{}",JSON.toJSONString(busiRspBo));
            // Only ids reported back by the business service are synced, each with its own call.
            if (!CollectionUtils.isEmpty(busiRspBo.getFscOrderIds())) {
                for (Long fscOrderId : busiRspBo.getFscOrderIds()) {
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                }
            }
            }
        }
        // Nothing is set on the returned response here.
        return new FscBillInspectionAbnormalUpdateAbilityRspBO();
    }
}
