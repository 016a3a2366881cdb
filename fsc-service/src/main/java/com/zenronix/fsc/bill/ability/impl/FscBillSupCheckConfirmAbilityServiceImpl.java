/*
 * Handles a supplier's confirmation of a settlement order through a POST endpoint. A request is
 * checked, copied into a business request, and matched to its settlement order by id and tenant.
 * For invoice-flow orders paid on account terms, a should-pay record with a computed due date is
 * attached. The business service then applies the confirmation. After that the order is synced,
 * and feedback messages are queued for linked operation-to-purchase orders that are still pending
 * feedback. Any failed lookup or non-"0000" response stops the flow with a FscBusinessException.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import java.util.Collections;
/**
 * 供应商确认
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService")
public class FscBillSupCheckConfirmAbilityServiceImpl implements FscBillSupCheckConfirmAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupCheckConfirmAbilityServiceImpl.class);

    @Autowired
    private FscBillSupCheckConfirmBusiService fscBillSupCheckConfirmBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Producer for feedback messages; the three-argument feedBackDown sends through it to the
     * topic and tag configured below.
     */
    @Resource(name = "fscFeedBackDownProvider")
    private ProxyMessageProducer fscFeedBackDownProvider;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    /**
     * 回传topic
     */
    @Value("${FSC_FEED_BACK_DOWN_TOPIC:FSC_FEED_BACK_DOWN_TOPIC}")
    private String FSC_FEED_BACK_DOWN_TOPIC;

    /**
     * 回传tag
     */
    @Value("${FSC_FEED_BACK_DOWN_TAG:*}")
    private String FSC_FEED_BACK_DOWN_TAG;


    /**
     * Steps run in a fixed order: validate, load the order, maybe add a should-pay record,
     * confirm, sync, send feedback. An exception at any step skips all later steps.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealSupCheckConfirm")
    public FscBillSupCheckConfirmAbilityRspBO dealSupCheckConfirm(@RequestBody FscBillSupCheckConfirmAbilityReqBO reqBO) {
        // Runs before any database access, so a missing orderId or result fails with code 191000
        // without touching storage.
        verify(reqBO);
        // The JSON round trip fills same-named properties of the business request from the ability
        // request, giving a separate object that dealOrderCheck can extend.
        FscBillSupCheckConfirmBusiReqBO busiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillSupCheckConfirmBusiReqBO.class);
        // 查询结算主单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup is scoped by both order id and tenant id, so an id belonging to another
        // tenant gives null and the 191019 error below.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }
        // 发票流程
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            // 处理账期规则
            dealOrderCheck(busiReqBO, fscOrderPO);
        }
        // orderId, result and tenant are set explicitly, so these three always come from the
        // incoming request whatever the JSON copy produced.
        busiReqBO.setOrderId(reqBO.getOrderId());
        busiReqBO.setResult(reqBO.getResult());
        busiReqBO.setSysTenantId(reqBO.getSysTenantId());
        // The business service returns the settlement order and the accepted-order ids, which
        // feedBackDown uses below.
        FscBillSupCheckConfirmBusiRspBO busiRspBO = fscBillSupCheckConfirmBusiService.dealSupCheckConfirm(busiReqBO);
        // Any code other than "0000" is a failure. Its description is rethrown under code 191023,
        // and no sync or feedback happens.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191023", busiRspBO.getRespDesc());
        }
        // 同步ES
        sendMq(reqBO);
        // 供应商有操作员反馈时触发反馈
        feedBackDown(busiRspBO.getFscOrderPO(), busiRspBO.getAccepteOrderIdList(), reqBO.getSysTenantId());
        // The response carries no fields; success is signalled by returning without an exception.
        return new FscBillSupCheckConfirmAbilityRspBO();
    }

    /**
     * Only orderId and result are required here; a null tenant id passes through to the queries.
     */
    private void verify(FscBillSupCheckConfirmAbilityReqBO reqBO) {
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if (null == reqBO.getResult()) {
            throw new FscBusinessException("191000", "入参[result]为空");
        }
    }

    /**
     * 运营商反馈
     */
    private void feedBackDown(FscOrderPO fscOrder, List<Long> accepteOrderIdList, Long sysTenantId) {
        // Feedback applies only when the confirmed order was made by a supplier and received by
        // operation; any other combination sends nothing.
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrder.getMakeType())
                && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrder.getReceiveType())) {
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            fscOrderRelationPo.setAcceptOrderIds(accepteOrderIdList);
            fscOrderRelationPo.setSysTenantId(sysTenantId);
            // Relation rows are found by the accepted-order ids within the tenant. They link those
            // accepted orders to other settlement orders.
            List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);
            if (!CollectionUtils.isEmpty(fscOrderRelationPoList)) {
                // 供应商取订单有运营商反馈上来的订单才发送反馈接口（一般供应商接运营商只会取供应商接运营商订单，这边保留逻辑）
                HashSet<Long> fscOrderIdSet = new HashSet<>();
                // A set removes duplicate settlement order ids, so several relation rows pointing
                // at one order lead to one lookup and at most one message.
                for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPoList) {
                    fscOrderIdSet.add(fscOrderRelationPO.getFscOrderId());
                }
                FscOrderPO fscOrderPo = new FscOrderPO();
                fscOrderPo.setFscOrderIds(new ArrayList<>(fscOrderIdSet));
                fscOrderPo.setSysTenantId(sysTenantId);
                List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
                if (!CollectionUtils.isEmpty(fscOrderPoList)) {
                    // One message is sent per order that is operation-made, purchase-received and
                    // in the pending-feedback state; other orders are skipped.
                    fscOrderPoList.forEach(fscOrderPO -> {
                        // 运营商接采购供应商订单才发送反馈消息
                        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) &&
                                FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrderPO.getOrderState())) {
                            FscBillOrderFeedbackAbilityReqBO feedbackAbilityReqBO = new FscBillOrderFeedbackAbilityReqBO();
                            feedbackAbilityReqBO.setOrderId(fscOrderPO.getFscOrderId());
                            feedbackAbilityReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
                            feedbackAbilityReqBO.setSysTenantName(fscOrderPO.getSysTenantName());
                            // The payload is the JSON form of a request carrying the order id,
                            // tenant id and tenant name.
                            fscFeedBackDownProvider.send(new ProxyMessage(FSC_FEED_BACK_DOWN_TOPIC, FSC_FEED_BACK_DOWN_TAG, JSON.toJSONString(feedbackAbilityReqBO)));
                        }
                    });
                }
            }
        }
    }

    /**
     * Calls the order-sync service directly with the order id, tenant id and tenant name from the
     * original request, not from the loaded order.
     */
    private void sendMq(FscBillSupCheckConfirmAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 处理中级单校验
     */
    private void dealOrderCheck(FscBillSupCheckConfirmBusiReqBO busiReqBO, FscOrderPO fscOrderPO) {
        // The settlement order id is passed as a string relation id to list the accepted orders
        // linked to it.
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setRelId(Convert.toStr(fscOrderPO.getFscOrderId()));
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        // A non-"0000" query result or an empty order map both stop the confirmation with code
        // 191019.
        if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("191019", "查询订单MAP为空");
        }
        // 处理账期规则
        dealAccountRule(busiReqBO, fscOrderPO, fscAcceptOrderListQueryAtomRspBO);
    }

    /**
     * 处理账期规则
     */
    private void dealAccountRule(FscBillSupCheckConfirmBusiReqBO busiReqBO, FscOrderPO fscOrderPO, FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        // Only the account-period pay type creates a should-pay record; for other pay types the
        // business request is left unchanged.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            // 取最近创建的一笔订单
            FscOrderInfoBO fscOrderInfoBO = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime)).get();
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            // Builds a one-element list. Amount, payee and payer come from the settlement order;
            // penalty ratio and contract come from the latest accepted order.
            List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
            FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
            fscShouldPayBO.setShouldPayNo(fscOrderPO.getOrderNo());
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
            fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
            fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
            fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
            fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
            fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
            fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
            fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
            fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
            fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
            // 重新计算账期
            fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource()));
            fscShouldPayBOS.add(fscShouldPayBO);
            busiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            // Set together with the list, so the business request holds both the should-pay
            // records and the flag to create them.
            busiReqBO.setCreateShouldPayFlag(true);
        }
    }

    /**
     * 计算账期时间
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource) {
        // Starts from the current date and time, so each rule counts from the moment of
        // confirmation and keeps the time of day.
        Calendar now = Calendar.getInstance();
        // 指定日
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            // The specified-day rule needs a day of month; without one the confirmation fails with
            // 191019.
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            Integer day = now.get(Calendar.DAY_OF_MONTH);
            // A due day on or before today cannot fall in the current month, so the date is pushed
            // a month ahead before the day is set.
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                now.add(Calendar.MONTH, 1);
            }
            // Worked example for the specified-day rule. Today the 10th with pay day 25 gives the
            // 25th of this month. Today the 28th with pay day 5 first adds a month, then sets the
            // day to 5, landing on the 5th of next month. A pay day past the month's last day gives
            // that last day. A pay day equal to today also rolls into next month.
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // 指定节点天数
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            // The node rule adds a number of days to today. For example, 30 days on the 10th of a
            // 31-day month gives the 9th of next month, and Calendar rolls month and year.
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            now.add(Calendar.DAY_OF_MONTH, fscOrderInfoBO.getPayNodeAccountDays());
        }
        // If the pay rule matches neither branch, the current moment is returned unchanged as the
        // due date.
        return now.getTime();
    }

	/**
	 * Notification service that sendMessageMq calls.
	 */
	@Autowired
	private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

    /**
     * 供应商对运维的结算单，对关联的待反馈运维对采购结算单发送反馈下发消息
     * @param fscOrder
	 * @param accepteOrderIdList
     */

	private void feedBackDown(FscOrderPO fscOrder, List<Long> accepteOrderIdList) {
		// Applies the same supplier-to-operation filter as the three-argument overload, but
		// neither query is limited by tenant.
		if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrder.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrder.getReceiveType())) {
			FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
			fscOrderRelationPo.setAcceptOrderIds(accepteOrderIdList);
			// Relation rows are looked up by accepted-order ids alone, so matches may come from
			// any tenant.
			List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);
			if (!CollectionUtils.isEmpty(fscOrderRelationPoList)){
				HashSet<Long> fscOrderIdSet = new HashSet<>();
				for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPoList) {
					fscOrderIdSet.add(fscOrderRelationPO.getFscOrderId());
				}
				FscOrderPO fscOrderPo = new FscOrderPO();
				fscOrderPo.setFscOrderIds(new ArrayList<>(fscOrderIdSet));
				List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
				if (!CollectionUtils.isEmpty(fscOrderPoList)){
					// Each matching order must be operation-made, purchase-received and pending
					// feedback to receive a message.
					fscOrderPoList.forEach(e->{
						if (FscConstants.FscOrderMakeType.OPERTION.equals(e.getMakeType())
								&& FscConstants.FscOrderReceiveType.PURCHASE.equals(e.getReceiveType())
								&& FscBillStatus.PENDING_FEEDBACK.getCode().equals(e.getOrderState())) {
							// Here the payload carries only the order id, with no tenant id or
							// name.
							FscBillOrderFeedbackAbilityReqBO feedbackAbilityReqBO = new FscBillOrderFeedbackAbilityReqBO();
							feedbackAbilityReqBO.setOrderId(e.getFscOrderId());
							fscFeedBackDownProvider.send(new ProxyMessage(FSC_FEED_BACK_DOWN_TOPIC, FSC_FEED_BACK_DOWN_TAG, JSON.toJSONString(feedbackAbilityReqBO)));
						}
					});
				}
			}
		}
    }

	 /**
	  * Sends the given settlement order ids with the CHECK_SUCESS send type to the notification
	  * service in a single request.
	  */
	 private void sendMessageMq(List<Long> fscOrderIds) {
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.CHECK_SUCESS);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    /**
     * Producer for a separate upstream/downstream message channel, configured by the topic and tag
     * fields below.
     */
    @Resource(name = "fscUpstreamDriveDownstreamDriveMsgProvider")
    private ProxyMessageProducer fscUpstreamDriveDownstreamDriveMsgProvider;

    /**
     * Without a configured value, the topic defaults to the text of its own property key.
     */
    @Value("${FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TOPIC:FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TOPIC}")
    private String upstreamDriveDownstreamDriveTopic;

    /**
     * Without a configured value, the tag defaults to "*".
     */
    @Value("${FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TAG:*}")
    private String tag;
}
