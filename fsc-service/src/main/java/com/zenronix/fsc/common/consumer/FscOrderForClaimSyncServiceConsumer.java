/*
 * Turns an order-approval message into should-pay records. The message JSON is parsed into a
 * request that holds order IDs and creator details. The sales orders are then fetched from the
 * order service, retrying until rows appear, and each qualifying order becomes one
 * FscShouldPayForOrderClaimPO inserted through the mapper. Filtering and amounts use only the
 * first child order of each row. Any exception stops processing and is recorded through
 * writeStateFailLog, and every return path reports the message as consumed, so the broker does not
 * redeliver it.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.consumer.bo.OrderForClaimSynAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayForOrderClaimMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscShouldPayForOrderClaimPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.base.constants.PebExtConstant;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class FscOrderForClaimSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscOrderForClaimSyncServiceConsumer.class);
    /**
     * Tab ID sent with every sales-order query; 80014 is used only when the saleOrderTabId
     * property is not set.
     */
    @Value("${saleOrderTabId:80014}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscShouldPayForOrderClaimMapper fscShouldPayForOrderClaimMapper;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Built up front so that if parsing throws, the catch still hands writeStateFailLog this
        // empty request instead of an unassigned variable.
        OrderForClaimSynAbilityReqBO reqBO = new OrderForClaimSynAbilityReqBO();
        try {
            log.debug("---------------订单审批通过后同步结算应付信息开始---------------");
            reqBO = JSON.parseObject(message.getContent(), OrderForClaimSynAbilityReqBO.class);
            log.debug("订单审批通过后同步结算应付信息转换后得到的消费者入参参数为{}", JSON.toJSONString(reqBO));
            //1、没有订单id则不处理
            if(CollectionUtils.isEmpty(reqBO.getOrderIds())) {
                // A missing or empty order ID list is acknowledged with no query, no insert and no
                // failure record.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // The loop below makes at most nine attempts (i = 1 to 9) and stops at the first
            // non-empty result. After each empty result it pauses three seconds, including after
            // the ninth attempt, so an order that never appears costs about 27 seconds before the
            // loop falls through with the last empty response.
            UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = new UocSalesSingleDetailsListQueryRspBO();
            //循环查询，直到查到订单
            for(int i = 1;i<10;i++) {
                //2、查询订单
                UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
                //每次最多查询1000条
                saleDetailsReqBO.setPageSize(1000);
                // Each attempt asks again for the same order IDs, with a page size of up to 1000
                // rows.
                saleDetailsReqBO.setOrderIdList(reqBO.getOrderIds());
                saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
                saleDetailsReqBO.setIndividually("1");
                //查询详情返回结果
                log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
                saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
                // Any response code other than "0000" aborts the whole message with no further
                // attempts; the outer catch turns it into a failure record.
                if (!"0000".equals(saleDetailsRspBO.getRespCode())) {
                    throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
                }
                // An empty row list is taken as "not visible yet" and leads to another attempt.
                if(!CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
                    break;
                }
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag. Once the flag is set, later Thread.sleep calls
                    // throw at once, so the remaining attempts run back to back without pausing.
                    Thread.currentThread().interrupt();
                }
            }
            //4、同步应付信息
            FscShouldPayForOrderClaimPO fscShouldPayPO;
            // Each returned order yields at most one insert. If all attempts came back with an
            // empty list, this loop does nothing, and the message ends with no records and no
            // failure log.
            for (UocPebUpperOrderAbilityBO upperOrder : saleDetailsRspBO.getRows()) {
                //结算方式为CH的订单不处理
                if (PebExtConstant.Modelsettle.CH.toString().equals(upperOrder.getChildOrderList().get(0).getTradeMode())) {
                    continue;
                }
                //支付方式不支持则不处理
                List<Integer> allowPayType = new ArrayList<>();
                allowPayType.add(0);
                allowPayType.add(1);
                allowPayType.add(2);
                // A null pay type is rejected before contains is called; any value other than 0, 1
                // or 2 also skips the order silently.
                if(upperOrder.getChildOrderList().get(0).getPayType()==null || !allowPayType.contains(upperOrder.getChildOrderList().get(0).getPayType())) {
                    continue;
                }
                //订单id
                Long orderId = Long.valueOf(upperOrder.getOrderId());
                //组装应付单
                fscShouldPayPO = new FscShouldPayForOrderClaimPO();
                // An empty trade mode becomes null. A non-numeric value throws
                // NumberFormatException, which abandons this and all later orders through the
                // outer catch.
                Integer tradeMode = StringUtils.isEmpty(upperOrder.getChildOrderList().get(0).getTradeMode()) ? null : Integer.valueOf(upperOrder.getChildOrderList().get(0).getTradeMode());

                //汇总订单项的采购单价、销售单价及数量
                BigDecimal purPrice = upperOrder.getChildOrderList().get(0).getOrderItemList().stream().map(e -> new BigDecimal(e.getPurchasingPrice())).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal sellPrice = upperOrder.getChildOrderList().get(0).getOrderItemList().stream().map(e -> new BigDecimal(e.getSellingPrice())).reduce(BigDecimal.ZERO, BigDecimal::add);
                //采购数量
                BigDecimal purCount = upperOrder.getChildOrderList().get(0).getOrderItemList().stream().map(e -> new BigDecimal(e.getPurchaseCount())).reduce(BigDecimal.ZERO, BigDecimal::add);
                //退货数量
                BigDecimal returnCount = upperOrder.getChildOrderList().get(0).getOrderItemList().stream().map(e -> new BigDecimal(e.getReturnCount())).reduce(BigDecimal.ZERO, BigDecimal::add);
                //拒收数量
                BigDecimal refuseCount = upperOrder.getChildOrderList().get(0).getOrderItemList().stream().map(e -> new BigDecimal(e.getRefuseCount())).reduce(BigDecimal.ZERO, BigDecimal::add);

                // Prices and counts are each summed over the item lines first and then multiplied,
                // so the amount is (sum of prices) × (purchased − returned − refused), not a sum
                // of per-line products. Example: prices 10 and 20, counts 3 and 1, one unit
                // returned, none refused: totalCount = 4 − 1 − 0 = 3, and sellTotalAmt = 30 × 3 =
                // 90.
                BigDecimal totalCount = purCount.subtract(returnCount).subtract(refuseCount);
                BigDecimal totalOrderAmt = purPrice.multiply(totalCount);
                BigDecimal sellTotalAmt = sellPrice.multiply(totalCount);

                // The to-pay amount starts at zero; the selling total goes into both
                // shouldPayAmount and originalAmount.
                BigDecimal toPayAmount = BigDecimal.ZERO;


                // Each order gets a new ID from the shared Sequence generator.
                fscShouldPayPO.setShouldPayId(Sequence.getInstance().nextId());
                fscShouldPayPO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
                fscShouldPayPO.setObjectType(FscConstants.ShouldObjectType.SALE_ORDER);
                fscShouldPayPO.setObjectId(Long.valueOf(upperOrder.getOrderId()));
                fscShouldPayPO.setObjectNo(upperOrder.getSaleVoucherNo());
                fscShouldPayPO.setOrderId(orderId);
//        应付== 结算金额
                fscShouldPayPO.setShouldPayAmount(sellTotalAmt);
                fscShouldPayPO.setPaidAmount(BigDecimal.ZERO);
                fscShouldPayPO.setPayingAmount(BigDecimal.ZERO);
                fscShouldPayPO.setToPayAmount(toPayAmount);
                fscShouldPayPO.setOriginalAmount(sellTotalAmt);
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                // The supplier number and, below, the sale voucher ID are parsed with
                // Long.valueOf. A non-numeric value throws and ends processing for the remaining
                // orders.
                fscShouldPayPO.setPayeeId(Long.valueOf(upperOrder.getProNo()));
                fscShouldPayPO.setPayeeName(upperOrder.getProName());
                fscShouldPayPO.setPayerId(upperOrder.getChildOrderList().get(0).getCompanyId());
                fscShouldPayPO.setPayerName(upperOrder.getChildOrderList().get(0).getCompanyName());
                fscShouldPayPO.setCreateOrgId(reqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(reqBO.getOrgName());
                fscShouldPayPO.setCreateCompanyId(reqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(reqBO.getCompanyName());
                fscShouldPayPO.setCreateId(reqBO.getUserId());
                fscShouldPayPO.setCreateAccount(reqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setContractId(upperOrder.getChildOrderList().get(0).getModelContractId());
                fscShouldPayPO.setContractNo(upperOrder.getChildOrderList().get(0).getModelContractNo());
//        模式结算
                fscShouldPayPO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
//        违约金
                fscShouldPayPO.setPenaltyRatio(upperOrder.getChildOrderList().get(0).getProPayBreakScale());
//        销售单ID
                fscShouldPayPO.setSaleVoucherId(Long.valueOf(upperOrder.getSaleVoucherId()));
                fscShouldPayPO.setBuyerNo(upperOrder.getChildOrderList().get(0).getBuynerNo());
                fscShouldPayPO.setBuyerName(upperOrder.getChildOrderList().get(0).getBuynerName());
                //2.1订单类型
                fscShouldPayPO.setOrderType(StringUtils.isEmpty(upperOrder.getOrderType()) ? null : Integer.valueOf(upperOrder.getOrderType()));
                //2.2订单来源
                fscShouldPayPO.setOrderSource(StringUtils.isEmpty(upperOrder.getOrderSource()) ? null : Integer.valueOf(upperOrder.getOrderSource()));
                //2.3结算方式
                fscShouldPayPO.setTradeMode(tradeMode);
                //2.4订单操作人
                fscShouldPayPO.setOrderOperStr(upperOrder.getChildOrderList().get(0).getOperatorId());
                //2.5订单编号
                fscShouldPayPO.setOrderCodeStr(upperOrder.getSaleVoucherNo());
                //2.6采购人姓名
                fscShouldPayPO.setOperatorName(upperOrder.getChildOrderList().get(0).getOperatorName());
                //2.7协议id
                fscShouldPayPO.setAgreementId(upperOrder.getChildOrderList().get(0).getProtocolId());
                //2.8协议编号
                fscShouldPayPO.setAgreementNo(upperOrder.getChildOrderList().get(0).getPlaAgreementCode());
                //2.9采购入驻商名称
                fscShouldPayPO.setPurPlaceOrderName(upperOrder.getChildOrderList().get(0).getPurPlaceOrderName());
                //2.10:下单时间
                fscShouldPayPO.setOrderCreateTime(DateUtil.strToDate(upperOrder.getCreateTime()));
                //支付方式默认预付
                fscShouldPayPO.setPayMethod(FscPayTypeEnum.ADVANCE_PAY.getCode());
                // Inserts are issued one at a time inside the loop. An exception on a later order
                // stops the loop after the inserts for earlier orders have already been issued.
                fscShouldPayForOrderClaimMapper.insert(fscShouldPayPO);
            }
        } catch (Exception e) {
            //插入失败表
            writeStateFailLog(reqBO, e.getMessage());
            // 不抛错，不重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        // Reached after all rows are processed, or after none qualified.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
    /**
     * 写入失败记录表
     * @param orderForClaimSynAbilityReqBO
     * @param desc
     */
    private void writeStateFailLog(OrderForClaimSynAbilityReqBO orderForClaimSynAbilityReqBO, String desc) {
        // Records the whole request serialised as JSON in objNo, tagged with the claim-sync
        // failure type, with the exception message as the description. That message can be null
        // for exceptions created without one.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(JSONObject.toJSONString(orderForClaimSynAbilityReqBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_FOR_CLAIM_SYNC_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(desc);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
