/*
 * Reacts to a message carrying a company id plus FMS and relation codes by re-pushing that
 * company's pending financial documents. onMessage takes a per-company lock in the cache and then
 * runs three independent passes over paged order queries. Unsynced pay orders are sent as messages
 * on the financial-sharing topic. Operation-made purchase invoice orders are re-sent as sale
 * settlement orders. Billed monthly service-fee orders are re-sent and stamped with the given
 * codes. Each pass reads 100 orders per page, newest first, until a page comes back short.
 */
package com.zenronix.fsc.pay.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillReSenSaleOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillReSenSaleOrderAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class FscReSendOrderToExtSystemConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscReSendOrderToExtSystemConsumer.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private CacheClient cacheClient;
    //财务共享中心
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;
    @Resource(name = "fscFinancialSharedSendProducer")
    private ProxyMessageProducer fscFinancialSharedSendProducer;
    /**
     * This property has no default, so it must be defined for the bean to start. It is compared
     * with each pay order's payee id.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;
    @Resource
    private FscBillReSenSaleOrderAbilityService fscBillReSenSaleOrderAbilityService;
    /**
     * This property is also required. It is sent as the user id on every sale-settlement re-send.
     */
    @Value("${reSendSaleOrderUserId}")
    private Long reSendSaleOrderUserId;
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("修改公司FMS编码后消费者--------------------------");
        Map<String, Object> paramsMap = JSON.parseObject(message.getContent(), Map.class);
        log.info("转换后出参:{}", JSON.toJSONString(paramsMap));

        // A message without purchaseId is acknowledged and ignored. fmsCode and relCode are read
        // only after this check.
        if (ObjectUtil.isEmpty(paramsMap.get("purchaseId"))) {
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }

        String purchaserIdStr = paramsMap.get("purchaseId").toString();
        // purchaseId may arrive in the JSON as either a number or a string, so it goes through
        // toString before being parsed to Long.
        Long purchaserId = Long.parseLong(purchaserIdStr);
        String fmsCode = paramsMap.get("fmsCode").toString();
        String relCode = paramsMap.get("relCode").toString();

        // The key is per company: purchaseId 1001 gives reSendOrderToExtSystem1001. Different
        // companies can therefore run in parallel, while deliveries for the same company are
        // serialized.
        String key = "reSendOrderToExtSystem" + purchaserIdStr;
        Long nxResult = 0L;
        try {
            // setnx returns 1 only when the key was newly created. The expire of 300 that follows
            // bounds how long the lock can outlive a consumer that never reaches the finally
            // below.
            nxResult = cacheClient.setnx(key, purchaserId);
            cacheClient.expire(key, 300);
        } catch (Exception e) {
            //加锁失败,释放
            cacheClient.delete(key);
            // When locking throws, the key is removed and the broker is asked to redeliver later.
            // This is the only path in this method that requests redelivery.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        log.info("nxResult=========={}", nxResult);
        // Any other result means another delivery for this company holds the lock, so this one is
        // acknowledged without doing the work.
        if (nxResult == 1L) {
            //支付单创建下发
            try {
                // Each pass has its own try, so a failure in one still lets the next run. The
                // caught exceptions are discarded.
                senPayOrder(purchaserId);
            } catch (Exception e) {
                e.getMessage();
            }
            //销售结算单生成
            try {
                senSaleOrder(purchaserId);
            } catch (Exception e) {
                e.getMessage();
            }
            //服务费
            try {
                sendServiceFeeOrder(purchaserId, fmsCode, relCode);
            } catch (Exception e) {
                e.getMessage();
            } finally {
                //释放锁
                cacheClient.delete(key);
            }
        }

        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 支付单创建下发
     */
    private void senPayOrder(Long purchaserId) {
        // pagSize starts at 100 only so that the loop runs at least once. After that it holds the
        // size of the last page fetched.
        int pagSize = 100;
        int pageNo = 1;
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setPayerId(purchaserId);
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.NOT_FMS_CODE);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderPO.setOrderBy("create_time desc");
        Page<FscOrderPO> page = new Page();
        page.setPageSize(100);
        // The first page number is set before the loop; each pass then moves page on to the
        // next page.
        page.setPageNo(pageNo);
        // A full page of 100 means more rows may follow. For example, 250 matching orders are read
        // as pages 1, 2 and 3 (100, 100 and 50 rows), and the 50-row page ends the loop. An empty
        // page breaks out at once.
        while (pagSize >= 100) {
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPO, page);
            pagSize = ObjectUtil.isEmpty(fscOrderPOList) ? 0 : fscOrderPOList.size();
            // The page number is advanced before the rows are processed, so the next query reads
            // the following page.
            page.setPageNo(++pageNo);
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                break;
            }
            //推送财务共享中心
            for (FscOrderPO info : fscOrderPOList) {
                //故转推送财务共享中心
                FscSendPaymentOrderAtomReqBO fscSendPaymentOrderAtomReqBO = new FscSendPaymentOrderAtomReqBO();
                fscSendPaymentOrderAtomReqBO.setFscOrderId(info.getFscOrderId());
                //区分是否专票 0:是 1:否
                if (opertionWithdrawalOrgId.equals(info.getPayeeId())) {
                    fscSendPaymentOrderAtomReqBO.setIsprofes("0");
                } else {
                    fscSendPaymentOrderAtomReqBO.setIsprofes("1");
                }
                log.info("重新推送财务共享中心mq入参:{}", JSON.toJSONString(fscSendPaymentOrderAtomReqBO));
                fscSendPaymentOrderAtomReqBO.setSysTenantId(info.getSysTenantId());
                fscSendPaymentOrderAtomReqBO.setSysTenantName(info.getSysTenantName());
                // Each pay order becomes its own message on the financial-sharing topic with tag
                // "*". The tenant fields are set after the log line above, so that log doesn't
                // show them.
                ProxyMessage message = new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_TOPIC, "*", JSON.toJSONString(fscSendPaymentOrderAtomReqBO));
                log.info("重新推送财务共享中心mq出参:{}", JSON.toJSONString(message));
                fscFinancialSharedSendProducer.send(message);
            }
        }
    }

    /**
     * 销售结算单生成
     */
    private void senSaleOrder(Long purchaserId) {
        int pagSize = 100;
        int pageNo = 1;
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setPurchaserId(purchaserId);
        fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.NOT_INFO);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        // Only orders whose source is 2 or 3 are selected. Together with the other filters, this
        // limits the pass to operation-made, purchase-received invoice orders that are not yet
        // synced.
        fscOrderPO.setOrderSourceList(Arrays.asList(Integer.parseInt("2"), Integer.parseInt("3")));
        fscOrderPO.setOrderBy("create_time desc");
        Page<FscOrderPO> page = new Page();
        page.setPageSize(100);
        page.setPageNo(pageNo);
        while (pagSize >= 100) {
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPO, page);
            pagSize = ObjectUtil.isEmpty(fscOrderPOList) ? 0 : fscOrderPOList.size();
            page.setPageNo(++pageNo);
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                break;
            }
            for (FscOrderPO info : fscOrderPOList) {
                FscBillReSenSaleOrderAbilityReqBO fscBillReSenSaleOrderAbilityReqBO = new FscBillReSenSaleOrderAbilityReqBO();
                fscBillReSenSaleOrderAbilityReqBO.setFscOrderId(info.getFscOrderId());
                fscBillReSenSaleOrderAbilityReqBO.setSysTenantId(info.getSysTenantId());
                // Send type "0" is used for the sale-settlement re-send, while the service-fee
                // pass sends "1" to the same ability service.
                fscBillReSenSaleOrderAbilityReqBO.setSendType("0");
                //设置userId
                fscBillReSenSaleOrderAbilityReqBO.setUserId(reSendSaleOrderUserId);
                log.info("重推销售结算单财务共享入参:{}", JSON.toJSONString(fscBillReSenSaleOrderAbilityReqBO));
                //执行操作
                fscBillReSenSaleOrderAbilityService.reSenSaleOrder(fscBillReSenSaleOrderAbilityReqBO);
            }
        }

    }

    /**
     * 服务费
     */
    private void sendServiceFeeOrder(Long purchaserId, String fmsCode, String relCode) {
        int pagSize = 100;
        int pageNo = 1;
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Here the company id from the message is matched as the supplier, not as the purchaser or
        // payer as in the two earlier passes.
        fscOrderPO.setSupplierId(purchaserId);
        fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.NOT_INFO);
        //查询服务费主单，同步状态是未同步,订单流程-月度服务费
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderPO.setServicePurType("1");
        fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
        fscOrderPO.setOrderBy("create_time desc");
        Page<FscOrderPO> page = new Page();
        page.setPageSize(100);
        page.setPageNo(pageNo);
        while (pagSize >= 100) {
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPO, page);
            pagSize = ObjectUtil.isEmpty(fscOrderPOList) ? 0 : fscOrderPOList.size();
            page.setPageNo(++pageNo);
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                break;
            }
            for (FscOrderPO info : fscOrderPOList) {
                //重推结算单
                FscBillReSenSaleOrderAbilityReqBO fscBillReSenSaleOrderAbilityReqBO = new FscBillReSenSaleOrderAbilityReqBO();
                fscBillReSenSaleOrderAbilityReqBO.setFscOrderId(info.getFscOrderId());
                fscBillReSenSaleOrderAbilityReqBO.setSysTenantId(info.getSysTenantId());
                fscBillReSenSaleOrderAbilityReqBO.setSendType("1");
                // The re-send happens before the code update, so if it throws, that order keeps
                // its previous FMS and relation codes.
                fscBillReSenSaleOrderAbilityService.reSenSaleOrder(fscBillReSenSaleOrderAbilityReqBO);
                //服务费主单fmsCode和relCode
                FscOrderPO updateSet = new FscOrderPO();
                updateSet.setServiceFmsCode(fmsCode);
                updateSet.setServiceRelCode(relCode);
                FscOrderPO updateWhere = new FscOrderPO();
                updateWhere.setFscOrderId(info.getFscOrderId());
                updateWhere.setSysTenantId(info.getSysTenantId());
                // The update is keyed on order id and tenant id. It is skipped when the order id
                // is empty, which would otherwise leave only the tenant id in the where-object.
                if (!ObjectUtil.isEmpty(updateWhere.getFscOrderId())) {
                    fscOrderMapper.updateBy(updateSet, updateWhere);
                }
            }
        }

    }
}
