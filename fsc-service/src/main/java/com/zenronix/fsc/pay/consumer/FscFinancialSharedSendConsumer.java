/*
 * Consumes a queue message that names one or more payment orders, pushes each order to an outside
 * finance system, and then hands the orders and their linked settlement orders to
 * dealComOrderSyncEs. onMessage picks the route once per message. It uses the distinct
 * second-level org ids of the loaded payment orders and the receive type of the first linked
 * settlement order, and every id in the batch then takes that same route. Each push runs under a
 * per-order cache key taken with setnx, so two consumers holding the same order id do not push it
 * at the same time. The private sync helpers build one request per order from the message fields.
 * They write every failure they see to the order row through updateOrderState, and a purchaser
 * without an FMS code is marked through updateStateForNullFms.
 */
package com.zenronix.fsc.pay.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderToSnAtomService;
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderToXhMroAtomService;
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderToXhSrmAtomService;
import com.zenronix.fsc.pay.atom.api.FscSendPaymentOrderAtomService;
import com.zenronix.fsc.pay.atom.api.FscSendPaymentRQOrderAtomService;
import com.zenronix.fsc.pay.atom.api.FscSendTradePayBillOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendEleInvoiceToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendEleInvoiceToXhSrmAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToSnAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToSnAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentRQOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentRQOrderAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendTradePayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendTradePayBillOrderAtomRspBO;
import com.zenronix.fsc.pay.atom.impl.FscSendEleInvoiceToXhSrmAtomServiceImpl;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.ObjectUtils;

import com.zenronix.fsc.pay.busi.api.FscSendPaymentOrderBusiService;
/**
 * @description :结算单发送财务共享消费者
 */
public class FscFinancialSharedSendConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscFinancialSharedSendConsumer.class);
    /**
     * Sends one payment order on the type-1 path. It is called from both the dedicated-org branch
     * and the combined branch, with the loop id set as fscOrderId.
     */
    @Autowired
    private FscSendTradePayBillOrderAtomService fscSendTradePayBillOrderAtomService;
    /**
     * Its dealPaySuccess runs on the combined type-0 path for every org set except a single dl
     * org, whose requests go to the DL topic instead.
     */
    @Autowired
    private FscSendPaymentOrderAtomService fscSendPaymentOrderAtomService;
    /**
     * Gets one call per id at the end of onMessage, covering the payment orders and the settlement
     * orders linked to them.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Used by syncPayOrder on the xh path when the batch's order source is anything other than
     * "MRO".
     */
    @Autowired
    private FscSendPayBillOrderToXhSrmAtomService fscSendPayBillOrderToXhSrmAtomService;
    /**
     * Used by syncPayOrderToMro on the xh path when the order source is "MRO". It takes and
     * returns the same request and response types as the SRM service.
     */
    @Autowired
    private FscSendPayBillOrderToXhMroAtomService fscSendPayBillOrderToXhMroAtomService;
    /**
     * Injected as the implementation class rather than an interface, and used only by
     * syncEleInvoice after an xh payment push reports success.
     */
    @Autowired
    private FscSendEleInvoiceToXhSrmAtomServiceImpl fscSendEleInvoiceToXhSrmAtomService;
    /**
     * Loads the payment orders and their linked settlement orders. It is also the only writer, in
     * this class, of the failure and missing-FMS states.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Read on the xh and rq paths to find message log rows with result "1" for an order. Those
     * rows show which steps need not run again.
     */
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;
    /**
     * Used only in the dedicated branch reached when the single org id is SECONDORGID_SN and the
     * type is 0.
     */
    @Autowired
    private FscSendPayBillOrderToSnAtomService fscSendPayBillOrderToSnAtomService;

    /**
     * Compared against the set of loaded org ids. Its placeholder has no default, unlike
     * SECONDORGID_SN.
     */
    @Value(value = "${secondOrgId.xh}")
    private Long SECONDORGID_XH;
    /**
     * Falls back to a built-in id when the property is absent.
     */
    @Value(value = "${secondOrgId.SN:823263047433240576}")
    private Long SECONDORGID_SN;
    /**
     * Checked only in the combined branch, where a single dl org sends its requests to a separate
     * topic.
     */
    @Value(value = "${secondOrgId.dl}")
    private Long SECONDORGID_DL;
    /**
     * Holds the "syncOrder" plus id keys used as the per-order push guard, through setnx, expire
     * and delete.
     */
    @Autowired
    private CacheClient cacheClient;

    /**
     * Defaults to its own name when the property is unset. It is the topic of every message sent
     * on the dl path.
     */
    @Value(value = "${FSC_FINANCIAL_SHARED_SEND_DL_TOPIC:FSC_FINANCIAL_SHARED_SEND_DL_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_DL_TOPIC;
    /**
     * Bean picked by name. It sends the dl requests built in the combined type-0 branch.
     */
    @Resource(name = "fscFinancialSharedSendDLProducer")
    private ProxyMessageProducer fscFinancialSharedSendDLProducer;
    /**
     * Looks up the purchaser's related party code and operate FMS code on both type-1 paths,
     * before any lock is taken.
     */
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    /**
     * Called only from syncPayOrderRq on the rq path.
     */
    @Autowired
    private FscSendPaymentRQOrderAtomService fscSendPaymentRQOrderAtomService;
    /**
     * Third dedicated org. When it is the single org id and the type is 0, orders go to
     * syncPayOrderRq only, with no invoice step.
     */
    @Value(value = "${secondOrgId.rq}")
    private Long SECONDORGID_RQ;

    /**
     * Runs one message in a fixed order: parse, gather ids, load the orders and linked settlement
     * orders, pick a route, push each id under its lock, then add the linked settlement ids and
     * sync them all. The final sync happens only if no exception escapes the pushes. An exception
     * that leaves a branch, for example from the cache calls or the DL producer, ends the whole
     * message. The finally drops that id's key, later ids and the final sync are skipped, and the
     * outer catch still returns success.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        String content = proxyMessage.getContent();
        log.info("结算发送财务共享状态消费者入参:{}" + content);
        try {
            // The message body is a FscSendPaymentOrderAtomReqBO. Both the single fscOrderId and
            // the list fscOrderIds are merged into one set, so ids given in either field, or in
            // both, are handled once.
            FscSendPaymentOrderAtomReqBO reqBO = JSON.parseObject(content, FscSendPaymentOrderAtomReqBO.class);
            log.info("转换后参数如下:{}", JSON.toJSONString(reqBO));
            // A body that parses to null skips all work and reaches the error log below.
            if (reqBO != null) {
                //合并支付单
                Set<Long> fscOrderIds = new HashSet<>();
                // Spring's ObjectUtils.isEmpty is true for a null Long, so a missing single id
                // adds nothing. For the list it is true when the list is null or empty.
                if (!ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
                    fscOrderIds.add(reqBO.getFscOrderId());
                }
                if (!ObjectUtils.isEmpty(reqBO.getFscOrderIds())) {
                    // Example: fscOrderId 5 with fscOrderIds [5, 7] gives the set {5, 7}, so order
                    // 5 is pushed once.
                    fscOrderIds.addAll(reqBO.getFscOrderIds());
                }
                // The filter carries only the merged ids as a list. A HashSet keeps no set order,
                // so the loops below visit ids in no fixed order.
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(fscOrderIds));
                // These are the payment orders themselves. Their second-level org ids decide the
                // route. If the id set is empty, routing depends on what getList returns for an
                // empty filter.
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
                //查询关联结算单-商品类型
                List<FscOrderPO> jsdOrderList = fscOrderMapper.getJSDbyFKDids(new ArrayList<>(fscOrderIds), reqBO.getSysTenantId());
                Integer fscOrderType = 0;
                // Compared with "MRO" on the xh path. With the empty default, a batch with no
                // linked settlement order goes to SRM, not MRO.
                String orderSourceType = "";
                // Type and source come from the first linked settlement order only, so a merged
                // batch is treated as one kind. With no linked settlement order, the defaults
                // stay: type 0, which is purchase, and an empty source.
                if (!ObjectUtils.isEmpty(jsdOrderList)) {
                    jsdOrderList.get(0).getMakeType();
                    Integer receiveType = jsdOrderList.get(0).getReceiveType();
                    jsdOrderList.get(0).getOrderSource();
                    // A receive type of PURCHASE gives type 0. Any other value, including null,
                    // gives type 1, which takes the per-order path with the purchaser FMS code
                    // check.
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(receiveType)) {
                        fscOrderType = 0;
                    } else {
                        fscOrderType = 1;
                    }
                    // Null and empty createSourceType both become "", so orderSourceType is never
                    // null and the equals calls on it below cannot throw.
                    orderSourceType = ObjectUtils.isEmpty(jsdOrderList.get(0).getOrderCreateSourceType()) ? "" : jsdOrderList.get(0).getOrderCreateSourceType();
                }

                // Routing depends on the set of distinct second-level org ids across all the
                // loaded payment orders. A dedicated push happens only when there is exactly one
                // id and it is one of the configured xh, SN or rq values. Mixed or unknown org
                // sets fall to the combined-payment branch.
                Set<Long> secondeOrgIds = fscOrderPOList.stream().map(FscOrderPO::getSecondOrgId).collect(Collectors.toSet());
                //单一二级单位(雪花/水泥/燃气)单独推送
                if (secondeOrgIds.size() == 1 && (secondeOrgIds.contains(SECONDORGID_XH) || secondeOrgIds.contains(SECONDORGID_SN) || secondeOrgIds.contains(SECONDORGID_RQ))) {
                    // This type-1 loop has the same steps as the one in the combined branch. Keep
                    // the two copies alike so type-1 orders behave the same on both routes.
                    if (fscOrderType.equals(1)) {
                        for (Long id : fscOrderIds) {
                            //单个执行
                            List<FscOrderPO> jsdInfoList = fscOrderMapper.getJSDbyFKDids(Arrays.asList(id), reqBO.getSysTenantId());
                            log.info("根据付款单查询结算单出参:{}", JSON.toJSONString(jsdInfoList));
                            // With no linked settlement order the purchaser stays null, and the
                            // lookup is sent with a null org id.
                            Long purchaserId = null;
                            if (!ObjectUtils.isEmpty(jsdInfoList)) {
                                purchaserId = jsdInfoList.get(0).getPurchaserId();
                            }
                            log.info("当前purchaserId==={}", purchaserId);
                            //查询会员的业务单位（purchaserId）编码接口
                            UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
                            umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(purchaserId);//采购人Id
                            log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                            // relatedPartyCode is read first and operateFmsCode second. The first
                            // non-empty one becomes the code, and "0" means neither is set.
                            UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                            log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
                            //如果业务单位未维护FMS返回进行提示且进行状态修改,不执行推送
                            String orgAccountCode = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode()) ? (ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()) : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode();
                            // When the marker is "0", the order is flagged NOT_FMS_CODE and
                            // skipped before the lock is taken. The other ids in the batch still
                            // run.
                            if (orgAccountCode.equals("0")) {
                                log.info("付款单：{},未查询到采购单位FMS编码，不推送财务共享", id);
                                updateStateForNullFms(id);
                                continue;
                            }
                            // The key "syncOrder" plus the order id is a per-order guard. setnx
                            // returns 1 only to the caller that created the key, and only that
                            // caller pushes the order. Any other consumer that sees the key skips
                            // this id.
                            Long nxResult = cacheClient.setnx("syncOrder" + id, id);
                            // The try also covers expire, so if expire throws, the finally still
                            // deletes a key this consumer created.
                            try {
                                // The 300-second expiry runs before the push. If the process dies
                                // before the finally block, the key still clears itself and the
                                // order is not locked for good.
                                cacheClient.expire("syncOrder" + id, 300);
                                // Any result other than 1 means another holder has the key. This
                                // id is then passed over with no push and no state write.
                                if (nxResult == 1L) {
                                    log.info("守正--推送财务中心:{}", reqBO.getFscOrderId());
                                    FscSendTradePayBillOrderAtomReqBO fscSendTradePayBillOrderAtomReqBO = new FscSendTradePayBillOrderAtomReqBO();
                                    // The message fields are copied, then the order id is replaced
                                    // with the loop id, so each order in a merged batch is sent on
                                    // its own.
                                    BeanUtils.copyProperties(reqBO, fscSendTradePayBillOrderAtomReqBO);
                                    fscSendTradePayBillOrderAtomReqBO.setFscOrderId(id);
                                    FscSendTradePayBillOrderAtomRspBO fscSendTradePayBillOrderAtomRspBO = null;
                                    try {
                                        fscSendTradePayBillOrderAtomRspBO = fscSendTradePayBillOrderAtomService.sendTradePayBillOrder(fscSendTradePayBillOrderAtomReqBO);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        updateOrderState(id, e.getMessage(), 1);
                                    }
                                    // A null response, for example after an exception that has
                                    // already been recorded, is not written a second time. Only a
                                    // non-"0000" code is recorded as a sync failure.
                                    if (fscSendTradePayBillOrderAtomRspBO != null && !"0000".equals(fscSendTradePayBillOrderAtomRspBO.getRespCode())) {
                                        // respDesc goes in unchanged, so its wording decides the
                                        // fail type in updateOrderState.
                                        updateOrderState(id, fscSendTradePayBillOrderAtomRspBO.getRespDesc(), 1);
                                    }
                                }
                            } finally {
                                // The key is deleted only by the consumer that set it. Keep this
                                // in mind before changing the lock logic.
                                if (nxResult == 1L) {
                                    cacheClient.delete("syncOrder" + id);
                                }
                            }
                        }
                    } else if (secondeOrgIds.contains(SECONDORGID_XH)) {//雪花推送SRM系统
                        for (Long id : fscOrderIds) {
                            // Same guard as the type-1 loop: a 300-second expiry, and the key is
                            // deleted only by its holder.
                            Long nxResult = cacheClient.setnx("syncOrder" + id, id);
                            try {
                                cacheClient.expire("syncOrder" + id, 300);
                                if (nxResult == 1L) {
                                    log.info("雪花--推送SRM系统:{}", reqBO.getFscOrderId());
                                    //判断订单是否已经推送成功
                                    FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
                                    // The filter is this order id plus resultString "1". Every
                                    // message type logged for the order comes back, and the
                                    // msgType values show which steps already went through.
                                    fscOrderMsgLogPO.setObjId(id);
                                    fscOrderMsgLogPO.setResultString("1");
                                    List<FscOrderMsgLogPO> fscOrderMsgLogPOS = fscOrderMsgLogMapper.getList(fscOrderMsgLogPO);
                                    //判断数据是否已经存在,不存在调用同步到SRM接口
                                    if (ObjectUtils.isEmpty(fscOrderMsgLogPOS)) {
                                        // With no logged row, the payment push always runs. The
                                        // invoice push follows only when the helper returns true.
                                        Boolean succesStatus = false;
                                        //MRO同步PayOrderToMro接口
                                        if (!orderSourceType.equals("MRO")) {
                                            // orderSourceType comes from the first settlement
                                            // order of the whole batch, so every id here takes the
                                            // same SRM or MRO route.
                                            succesStatus = syncPayOrder(reqBO, id);
                                        } else {
                                            succesStatus = syncPayOrderToMro(reqBO, id);
                                        }
                                        // Example: a "0000" response with successMark true sends
                                        // the invoice. A "0000" response with successMark false
                                        // records nothing and sends no invoice.
                                        if (succesStatus) {
                                            syncEleInvoice(reqBO, id);
                                        }
                                    } else {
                                        //存在记录，判断数据是否已经推送SRM
                                        //取出所有消息类型
                                        List<Integer> typeList = fscOrderMsgLogPOS.stream().map(FscOrderMsgLogPO::getMsgType).collect(Collectors.toList());
                                        // Starts true so that a payment step that was already
                                        // logged does not block the invoice.
                                        Boolean succesStatus = true;
                                        // Only the step that matches the order source is checked.
                                        // If that step was already logged, succesStatus stays
                                        // true, so the invoice can still go out when it is
                                        // missing.
                                        if (!orderSourceType.equals("MRO")) {
                                            // Example: the log types contain PUSH_XH_SRM but not
                                            // PUSH_XH_INVOICE. The payment push is skipped,
                                            // succesStatus stays true, and only the invoice is
                                            // sent.
                                            if (!typeList.contains(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_XH_SRM)) {
                                                succesStatus = syncPayOrder(reqBO, id);
                                            }
                                        } else {
                                            if (!typeList.contains(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_XH_MRO)) {
                                                succesStatus = syncPayOrderToMro(reqBO, id);
                                            }
                                        }
                                        //同步SRM成功&&没有同步成功过，才可以同步发票信息
                                        if (!typeList.contains(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_XH_INVOICE) && succesStatus) {
                                            syncEleInvoice(reqBO, id);
                                        }
                                    }
                                }
                            } finally {
                                if (nxResult == 1L) {
                                    cacheClient.delete("syncOrder" + id);
                                }
                            }
                        }
                    } else if (secondeOrgIds.contains(SECONDORGID_RQ)) {//燃气推送财务系统
                        // Repeats the lock and log check of the xh loop, but has a single step and
                        // never sends an invoice.
                        for (Long id : fscOrderIds) {
                            Long nxResult = cacheClient.setnx("syncOrder" + id, id);
                            try {
                                cacheClient.expire("syncOrder" + id, 300);
                                if (nxResult == 1L) {
                                    log.info("燃气--推送SRM系统:{}", reqBO.getFscOrderId());
                                    //判断订单是否已经推送成功
                                    FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
                                    fscOrderMsgLogPO.setObjId(id);
                                    fscOrderMsgLogPO.setResultString("1");
                                    // Any row with result "1", of any message type, counts as
                                    // done, and the push is skipped.
                                    List<FscOrderMsgLogPO> fscOrderMsgLogPOS = fscOrderMsgLogMapper.getList(fscOrderMsgLogPO);
                                    //判断数据是否已经存在,不存在调用同步接口
                                    if (ObjectUtils.isEmpty(fscOrderMsgLogPOS)) {
                                        // The Boolean from syncPayOrderRq is not used here. Its
                                        // failures are already written to the order row.
                                        syncPayOrderRq(reqBO, id);
                                    }
                                }
                            } finally {
                                if (nxResult == 1L) {
                                    cacheClient.delete("syncOrder" + id);
                                }
                            }
                        }
                    } else {
                        for (Long id : fscOrderIds) {
                            // Same guard pattern: setnx, a 300-second expiry, and delete only by
                            // the holder.
                            Long nxResult = cacheClient.setnx("syncOrder" + id, id);
                            try {
                                cacheClient.expire("syncOrder" + id, 300);
                                if (nxResult == 1L) {
                                    FscSendPayBillOrderToSnAtomReqBO fscSendPayBillOrderToSnAtomReqBO = new FscSendPayBillOrderToSnAtomReqBO();
                                    // This request is built from the loop id and the message's
                                    // tenant only. The failure state is written against the loop id.
                                    fscSendPayBillOrderToSnAtomReqBO.setFscOrderId(id);
                                    fscSendPayBillOrderToSnAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                                    log.info("水泥--推送财务共享系统:{}", fscSendPayBillOrderToSnAtomReqBO);

                                    // Stays null after an exception, so the check below records
                                    // nothing a second time.
                                    FscSendPayBillOrderToSnAtomRspBO fscSendPayBillOrderToSnAtomRspBO = null;
                                    try {
                                        fscSendPayBillOrderToSnAtomRspBO = fscSendPayBillOrderToSnAtomService.sendPayBillOrderToSn(fscSendPayBillOrderToSnAtomReqBO);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        updateOrderState(id, e.getMessage(), 1);
                                    }
                                    if (fscSendPayBillOrderToSnAtomRspBO != null && !"0000".equals(fscSendPayBillOrderToSnAtomRspBO.getRespCode())) {
                                        updateOrderState(id, fscSendPayBillOrderToSnAtomRspBO.getRespDesc(), 1);
                                    }
                                }
                            } finally {
                                if (nxResult == 1L) {
                                    cacheClient.delete("syncOrder" + id);
                                }
                            }
                        }
                    }
                } else {//简单付款单合并支付单

                    if (fscOrderType.equals(1)) {
                        // Reached for mixed, empty or unlisted org sets when the first settlement
                        // order's receive type is not PURCHASE.
                        for (Long id : fscOrderIds) {
                            //单个执行
                            List<FscOrderPO> jsdInfoList = fscOrderMapper.getJSDbyFKDids(Arrays.asList(id), reqBO.getSysTenantId());
                            log.info("根据付款单查询结算单出参:{}", JSON.toJSONString(jsdInfoList));
                            Long purchaserId = null;
                            if (!ObjectUtils.isEmpty(jsdInfoList)) {
                                purchaserId = jsdInfoList.get(0).getPurchaserId();
                            }
                            log.info("当前purchaserId==={}", purchaserId);
                            //查询会员的业务单位（purchaserId）编码接口
                            UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
                            umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(purchaserId);//采购人Id
                            log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                            UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                            log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
                            //如果业务单位未维护FMS返回进行提示且进行状态修改,不执行推送
                            String orgAccountCode = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode()) ? (ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()) : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode();
                            if (orgAccountCode.equals("0")) {
                                log.info("付款单：{},未查询到采购单位FMS编码，不推送财务共享", id);
                                updateStateForNullFms(id);
                                continue;
                            }
                            Long nxResult = cacheClient.setnx("syncOrder" + id, id);
                            try {
                                cacheClient.expire("syncOrder" + id, 300);
                                if (nxResult == 1L) {
                                    log.info("守正--推送财务中心:{}", reqBO.getFscOrderId());
                                    FscSendTradePayBillOrderAtomReqBO fscSendTradePayBillOrderAtomReqBO = new FscSendTradePayBillOrderAtomReqBO();
                                    BeanUtils.copyProperties(reqBO, fscSendTradePayBillOrderAtomReqBO);
                                    fscSendTradePayBillOrderAtomReqBO.setFscOrderId(id);
                                    FscSendTradePayBillOrderAtomRspBO fscSendTradePayBillOrderAtomRspBO = null;
                                    try {
                                        fscSendTradePayBillOrderAtomRspBO = fscSendTradePayBillOrderAtomService.sendTradePayBillOrder(fscSendTradePayBillOrderAtomReqBO);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        updateOrderState(id, e.getMessage(), 1);
                                    }
                                    if (fscSendTradePayBillOrderAtomRspBO != null && !"0000".equals(fscSendTradePayBillOrderAtomRspBO.getRespCode())) {
                                        updateOrderState(id, fscSendTradePayBillOrderAtomRspBO.getRespDesc(), 1);
                                    }
                                }
                            } finally {
                                if (nxResult == 1L) {
                                    cacheClient.delete("syncOrder" + id);
                                }
                            }
                        }
                    } else {
                        for (Long id : fscOrderIds) {
                            // Logs before the lock, so each id is logged even when another
                            // consumer holds its key.
                            log.info("撮合--推送财务中心:{}", id);
                            Long nxResult = cacheClient.setnx("syncOrder" + id, id);
                            try {
                                cacheClient.expire("syncOrder" + id, 300);
                                if (nxResult == 1L) {
                                    FscSendPaymentOrderAtomReqBO fscSendPaymentOrderAtomReqBO = new FscSendPaymentOrderAtomReqBO();
                                    BeanUtils.copyProperties(reqBO, fscSendPaymentOrderAtomReqBO);
                                    // The id is set before the DL check, so a message sent to the
                                    // DL topic also carries the loop id rather than the message's
                                    // own id.
                                    fscSendPaymentOrderAtomReqBO.setFscOrderId(id);
                                    FscSendPaymentOrderAtomRspBO fscSendPaymentOrderAtomRspBO = null;
                                    // The dl org is only reachable on this combined-payment path,
                                    // when the single org id is SECONDORGID_DL. Its request is
                                    // handed to a separate topic instead of being processed
                                    // inline, so no response is checked here.
                                    if (secondeOrgIds.size() == 1 && secondeOrgIds.contains(SECONDORGID_DL)) {
                                        // The body is the full per-order request as JSON, with "*"
                                        // as the tag.
                                        ProxyMessage message = new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_DL_TOPIC, "*", JSON.toJSONString(fscSendPaymentOrderAtomReqBO));
                                        // No state is written on this path, and the response
                                        // variable stays null.
                                        fscFinancialSharedSendDLProducer.send(message);
                                    } else {
                                        try {
                                            // An exception is recorded with a fixed message,
                                            // "同步程序异常", instead of the exception text. With that
                                            // text, updateOrderState files it under fail type 9.
                                            fscSendPaymentOrderAtomRspBO = fscSendPaymentOrderAtomService.dealPaySuccess(fscSendPaymentOrderAtomReqBO);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            updateOrderState(id, "同步程序异常", 1);
                                        }
                                        // Reached after an exception only with a null response, so
                                        // the fixed exception text is not overwritten by a second
                                        // write.
                                        if (fscSendPaymentOrderAtomRspBO != null && !"0000".equals(fscSendPaymentOrderAtomRspBO.getRespCode())) {
                                            updateOrderState(id, fscSendPaymentOrderAtomRspBO.getRespDesc(), 1);
                                        }
                                    }
                                }
                            } finally {
                                if (nxResult == 1L) {
                                    cacheClient.delete("syncOrder" + id);
                                }
                            }
                        }

                    }

                }
                //查询关联结算单，一并同步
                if (!ObjectUtils.isEmpty(fscOrderIds)) {
                    // Runs the same query as the one for jsdOrderList. Its ids go into the set, so
                    // a settlement order shared by several payment orders is synced once.
                    List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDids(new ArrayList<>(fscOrderIds), reqBO.getSysTenantId());
                    if (!ObjectUtils.isEmpty(jsdList)) {
                        List<Long> jsdIdList = jsdList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
                        // From here the set mixes payment and settlement ids. It is used only for
                        // the sync loop below, not for any push.
                        fscOrderIds.addAll(jsdIdList);
                    }
                }
                // This runs for every id, whether or not its push succeeded, was skipped by the
                // lock, or was skipped for a missing FMS code.
                for (Long id : fscOrderIds) {
                    //同步订单信息推送到ES
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(id);
                    fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                    // One call per id. An exception here stops the loop, and the outer catch still
                    // returns success.
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                }
                // Every outcome returns CONSUME_SUCCESS, including an unparsable body and any
                // exception. Failures are recorded only on the order rows, and the broker never
                // redelivers.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Reached only when the parsed body is null.
            log.error("消息内容为空");
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // Catches exceptions from every step above, including the sync loop, logs them and
            // still acks the message.
            log.error("数据同步消费者异常：" + e.getMessage(), e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    //同步PayOrder
    private Boolean syncPayOrder(FscSendPaymentOrderAtomReqBO reqBO, Long id) {
        // Pushes one order to SRM for xh and tells the caller whether the invoice may follow. It
        // returns false after an exception or a non-"0000" code, both recorded as payment
        // failures. Otherwise it returns the response's successMark.
        log.info("雪花--付款单推送SRM系统:{}", reqBO.getFscOrderId());
        FscSendPayBillOrderToXhSrmAtomReqBO fscSendPayBillOrderToXhSrmAtomReqBO = new FscSendPayBillOrderToXhSrmAtomReqBO();
        BeanUtils.copyProperties(reqBO, fscSendPayBillOrderToXhSrmAtomReqBO);
        fscSendPayBillOrderToXhSrmAtomReqBO.setFscOrderId(id);
        FscSendPayBillOrderToXhSrmAtomRspBO fscSendPayBillOrderToXhSrmAtomRspBO = null;
        try {
            fscSendPayBillOrderToXhSrmAtomRspBO = fscSendPayBillOrderToXhSrmAtomService.sendPayBillOrderToXhSrm(fscSendPayBillOrderToXhSrmAtomReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            // This fixed text contains none of the substrings that updateOrderState checks, so it
            // is filed as fail type 9.
            updateOrderState(id, "雪花付款单:同步程序异常", 1);
            return false;
        }
        // The response is read without a null check, so a null return from the service would throw
        // here and be caught by onMessage.
        if (!"0000".equals(fscSendPayBillOrderToXhSrmAtomRspBO.getRespCode())) {
            // The prefix does not affect the substring checks: a respDesc holding "存在非备案地址" still
            // gives fail type 1. A null respDesc becomes the text "雪花付款单null", not null.
            updateOrderState(id, "雪花付款单" + fscSendPayBillOrderToXhSrmAtomRspBO.getRespDesc(), 1);
            return false;
        }
        return fscSendPayBillOrderToXhSrmAtomRspBO.getSuccessMark();
    }

    //同步payOrder
    private Boolean syncPayOrderRq(FscSendPaymentOrderAtomReqBO reqBO, Long id) {
        // Same shape as syncPayOrder for the rq org. A failure is recorded and false returned, and
        // otherwise successMark comes back, though the rq caller ignores the result.
        log.info("燃气--付款单推送:{}", reqBO.getFscOrderId());
        FscSendPaymentRQOrderAtomReqBO fscSendPaymentRQOrderAtomReqBO = new FscSendPaymentRQOrderAtomReqBO();
        BeanUtils.copyProperties(reqBO, fscSendPaymentRQOrderAtomReqBO);
        fscSendPaymentRQOrderAtomReqBO.setFscOrderId(id);
        FscSendPaymentRQOrderAtomRspBO fscSendPaymentRQOrderAtomRspBO = null;
        try {
            fscSendPaymentRQOrderAtomRspBO = fscSendPaymentRQOrderAtomService.sendPaymentRQOrder(fscSendPaymentRQOrderAtomReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception text is appended to a fixed prefix, so a null message shows up as
            // "null" in the reason instead of being passed as null.
            updateOrderState(id, "燃气付款单:同步程序异常" + e.getMessage(), 1);
            return false;
        }
        if (!"0000".equals(fscSendPaymentRQOrderAtomRspBO.getRespCode())) {
            // Here respDesc is passed without a prefix, unlike the xh SRM helper.
            updateOrderState(id, fscSendPaymentRQOrderAtomRspBO.getRespDesc(), 1);
            return false;
        }
        return fscSendPaymentRQOrderAtomRspBO.getSuccessMark();
    }

    //MRO同步PayOrderToMro
    private Boolean syncPayOrderToMro(FscSendPaymentOrderAtomReqBO reqBO, Long id) {
        // Same as syncPayOrder but sends through the MRO service. It reuses the SRM request and
        // response types, and its failure texts carry no prefix.
        log.info("雪花--付款单推送MRO系统:{}", reqBO.getFscOrderId());
        FscSendPayBillOrderToXhSrmAtomReqBO fscSendPayBillOrderToXhSrmAtomReqBO = new FscSendPayBillOrderToXhSrmAtomReqBO();
        BeanUtils.copyProperties(reqBO, fscSendPayBillOrderToXhSrmAtomReqBO);
        fscSendPayBillOrderToXhSrmAtomReqBO.setFscOrderId(id);
        FscSendPayBillOrderToXhSrmAtomRspBO fscSendPayBillOrderToXhSrmAtomRspBO = null;
        try {
            fscSendPayBillOrderToXhSrmAtomRspBO = fscSendPayBillOrderToXhMroAtomService.sendPayBillOrderToXhMro(fscSendPayBillOrderToXhSrmAtomReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            updateOrderState(id, e.getMessage(), 1);
            return false;
        }
        if (!"0000".equals(fscSendPayBillOrderToXhSrmAtomRspBO.getRespCode())) {
            updateOrderState(id, fscSendPayBillOrderToXhSrmAtomRspBO.getRespDesc(), 1);
            return false;
        }
        return fscSendPayBillOrderToXhSrmAtomRspBO.getSuccessMark();
    }

    //同步发票信息
    private void syncEleInvoice(FscSendPaymentOrderAtomReqBO reqBO, Long id) {
        // Sends the order's electronic invoice after an xh payment push succeeds. It returns
        // nothing, so a failure only reaches the order row, with type 2, which updateOrderState
        // treats as an invoice failure.
        log.info("雪花--发票推送SRM系统:{}", reqBO.getFscOrderId());
        FscSendEleInvoiceToXhSrmAtomReqBO fscSendEleInvoiceToXhSrmAtomReqBO = new FscSendEleInvoiceToXhSrmAtomReqBO();
        BeanUtils.copyProperties(reqBO, fscSendEleInvoiceToXhSrmAtomReqBO);
        fscSendEleInvoiceToXhSrmAtomReqBO.setFscOrderId(id);
        FscSendEleInvoiceToXhSrmAtomRspBO fscSendEleInvoiceToXhSrmAtomRspBO = null;
        try {
            fscSendEleInvoiceToXhSrmAtomRspBO = fscSendEleInvoiceToXhSrmAtomService.sendEleInvoiceToXhSrm(fscSendEleInvoiceToXhSrmAtomReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            // After an exception the response stays null, so the check below does not record the
            // failure a second time.
            updateOrderState(id, e.getMessage(), 2);
        }
        if (fscSendEleInvoiceToXhSrmAtomRspBO != null && !"0000".equals(fscSendEleInvoiceToXhSrmAtomRspBO.getRespCode())) {
            // The "雪花电子发票:" prefix is added only on this path, not on the exception path.
            updateOrderState(id, "雪花电子发票:" + fscSendEleInvoiceToXhSrmAtomRspBO.getRespDesc(), 2);
        }
    }

    /**
     * Records a sync failure on one order. Type 1 is a payment push failure and fills
     * syncFailReason. Any other type is an invoice push failure and fills invoiceSyncFailReason.
     * In both cases syncState becomes FAIL and sendExtSystemCount is set to 1, not incremented.
     */
    private void updateOrderState(Long fscOrderId, String errorMsg, Integer type) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSendExtSystemCount(1);
        // Every caller in this class passes the literal 1 or 2, so only these two branches are
        // reached.
        if (type.intValue() == 1) {
            fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            // The fail type is taken from substrings of the error text. Example: a message
            // containing "存在非备案地址" gives 1, the acceptance data texts give 0, "未对接报账系统" gives 8,
            // and anything else gives 9. errorMsg must be non-null, or indexOf throws.
            if (errorMsg.indexOf("存在非备案地址") != -1) {
                fscOrderPO.setSyncFailType(1);
            } else if (errorMsg.indexOf("个商品未关联业务单位同步验收数据") != -1 || errorMsg.indexOf("同步验收数据未完整") != -1) {
                fscOrderPO.setSyncFailType(0);
            } else if (errorMsg.indexOf("未对接报账系统") != -1) {//同步状态为“失败-不显示”
                // FAIL_NO_DISPLAY replaces the FAIL set just above, and only in the payment
                // branch.
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL_NO_DISPLAY);
                fscOrderPO.setSyncFailType(8);
            } else {
                fscOrderPO.setSyncFailType(9);
            }
            fscOrderPO.setSyncFailReason(errorMsg);
        } else {
            fscOrderPO.setInvoiceSyncTime(new Date(System.currentTimeMillis()));
            fscOrderPO.setInvoiceSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            // Both states become FAIL, so an invoice failure also marks the order's main sync
            // state as failed.
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            // For invoice failures, the payment failure reason is cleared and the text goes to the
            // invoice reason field.
            fscOrderPO.setSyncFailReason("");
            // The invoice branch has no "未对接报账系统" case, so that text is filed as type 9 with state
            // FAIL here.
            if (errorMsg.indexOf("存在非备案地址") != -1) {
                fscOrderPO.setSyncFailType(1);
            } else if (errorMsg.indexOf("个商品未关联业务单位同步验收数据") != -1 || errorMsg.indexOf("同步验收数据未完整") != -1) {
                fscOrderPO.setSyncFailType(0);
            } else {
                fscOrderPO.setSyncFailType(9);
            }
            fscOrderPO.setInvoiceSyncFailReason(errorMsg);
        }
        // Writes the built row, keyed on fscOrderId.
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
    }


    /**
     * Marks an order that was skipped because its purchasing unit has no FMS code. Only the sync
     * time, state and reason are written, and the send count is left untouched.
     */
    private void updateStateForNullFms(Long fscOrderId) {
        // Unlike updateOrderState, this sets no fail type and has no branching on message text.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        // NOT_FMS_CODE is its own state, kept apart from the FAIL states written by
        // updateOrderState.
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.NOT_FMS_CODE);
        fscOrderPO.setSyncFailReason("采购单位未维护FMS");
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
    }

    @Autowired
    private FscSendPaymentOrderBusiService fscSendPaymentOrderBusiService;
}
