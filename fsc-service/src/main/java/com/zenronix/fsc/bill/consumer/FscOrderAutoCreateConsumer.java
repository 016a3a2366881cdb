/*
 * Runs order billing from a queued message, with an automatic reconciliation step first for one
 * order source. The JSON content becomes a create request. When orderSource is "2", dealCheck
 * applies for and confirms a check for each order, and a cache key per order id records that the
 * apply step succeeded. After that, the stored check results for all accept order ids are read,
 * and creation goes ahead only if every result has EQUALS status. Any other source goes straight
 * to dealCreate, and every path, failures included, returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscOrderAutoCreateConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscOrderAutoCreateConsumer.class);

    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;
    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;
    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private CacheClient cacheClient;

    /**
     * Prefix of the per-order cache key, so order id 15 gives "AUTO_ECOM_CHECK_KEY_15"; while the
     * key exists the apply step counts as done and only confirmation remains.
     */
    private static final String AUTO_ECOM_CHECK_KEY = "AUTO_ECOM_CHECK_KEY_";

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscBillOrderCreateAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscBillOrderCreateAbilityReqBO.class);
            if(log.isDebugEnabled()){
                log.debug("自动开票入参:{}", JSON.toJSONString(reqBO));
            }
            if ("2".equals(reqBO.getOrderSource())) {
                // The checks run before the result query below, because those statuses decide
                // whether the bill is created.
                this.dealCheck(reqBO.getFscOrderInfoBoMap());
                // Accept order ids are collected from the same map values that dealCheck walked,
                // so the query covers exactly the orders in this message.
                List<Long> acceptOrderIds = reqBO.getFscOrderInfoBoMap().values().stream().map(FscOrderInfoBO::getAcceptOrderId).collect(Collectors.toList());
                FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
                fscCheckResultPO.setAcceptOrderIds(acceptOrderIds);
                List<FscCheckResultPO> fscCheckResultPOList = fscCheckResultMapper.getList(fscCheckResultPO);
                // allMatch returns true for an empty list, so when no result rows match, creation
                // still runs.
                boolean allMatch = fscCheckResultPOList.stream().allMatch(fscCheckResult -> FscConstants.BillCheck.EQUALS.equals(fscCheckResult.getStatus()));
                if (allMatch) {
                    fscBillOrderCreateAbilityService.dealCreate(reqBO);
                }
            } else {
                fscBillOrderCreateAbilityService.dealCreate(reqBO);
            }
        } catch (Exception e) {
            // Any exception, including one from dealCheck or dealCreate, ends with success status
            // and no log entry, so the message is not redelivered.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Processes each order on its own: if no key exists, it builds and sends an apply request and
     * sets the key when the code is "0000"; if a key then exists, it sends a confirmation and
     * removes the key whatever the result. When the key was already present on entry, the apply
     * block is skipped and the confirmation gets a null relation list.
     */
    private void dealCheck(Map<Long, FscOrderInfoBO> fscOrderInfoBOMap) {
        for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoBOMap.values()) {
            FscBillEcomCheckApplyBusiReqBO applyBusiReqBO = null;
            List<RelOrderBO> relOrderBOList = null;
            // 缓存验证锁
            if (null == cacheClient.get(AUTO_ECOM_CHECK_KEY + fscOrderInfoBO.getOrderId())) {
                try {
                    applyBusiReqBO = new FscBillEcomCheckApplyBusiReqBO();
                    // str2Long throws on a non-numeric supplier id, and the catch below takes that
                    // exception.
                    applyBusiReqBO.setSupplierId(str2Long(fscOrderInfoBO.getSupplierId()));
                    relOrderBOList = new ArrayList<>();
                    RelOrderBO relOrderBO = new RelOrderBO();
                    relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
                    relOrderBO.setMyAmount(fscOrderInfoBO.getInspTotalPurchaseMoney());
                    relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
                    relOrderBO.setOtherNo(fscOrderInfoBO.getOrderNo());
                    relOrderBO.setSaleAmount(fscOrderInfoBO.getInspTotalSaleMoney());
                    relOrderBO.setSupId(str2Long(fscOrderInfoBO.getSupplierId()));
                    relOrderBOList.add(relOrderBO);
                    applyBusiReqBO.setRelOrderList(relOrderBOList);
                } catch (Exception e) {
                    // After a build failure the request is still sent as it stands, for example
                    // with no supplier id or relation list set.
                    log.error("自动对账出错，订单号：{}", fscOrderInfoBO.getOrderId(), e);
                }
                FscBillEcomCheckApplyBusiRspBO applyBusiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(applyBusiReqBO);
                if (!"0000".equals(applyBusiRspBO.getRespCode())) {
                    log.error("订单id:{}对账出错：{}", fscOrderInfoBO.getOrderId(), applyBusiRspBO.getRespDesc());
                    // A failed apply leaves no key, so this order skips confirmation and moves to
                    // the next one.
                    continue;
                } else {
                    // 设置锁存到订单Id
                    cacheClient.set(AUTO_ECOM_CHECK_KEY + fscOrderInfoBO.getOrderId(), fscOrderInfoBO.getOrderId());
                }
            }
            // 如果结算申请成功则进行结算确认
            if (null != cacheClient.get(AUTO_ECOM_CHECK_KEY + fscOrderInfoBO.getOrderId())) {
                // The confirmation carries the single relation entry built in the apply step
                // above.
                FscBillEcomCheckAbilityReqBO checkAbilityReqBO = new FscBillEcomCheckAbilityReqBO();
                checkAbilityReqBO.setRelOrderList(relOrderBOList);
                FscBillEcomCheckAbilityRspBO checkAbilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(checkAbilityReqBO);
                if (!"0000".equals(checkAbilityRspBO.getRespCode())) {
                    log.error("订单id:{}对账出错：{}", fscOrderInfoBO.getOrderId(), checkAbilityRspBO.getRespDesc());
                    // 删除缓存锁
                    cacheClient.delete(AUTO_ECOM_CHECK_KEY + fscOrderInfoBO.getOrderId());
                    continue;
                } else {
                    // The key is also removed on success, so a later message for the same order
                    // starts again with the apply step.
                    cacheClient.delete(AUTO_ECOM_CHECK_KEY + fscOrderInfoBO.getOrderId());
                }
            }
        }
    }

    /**
     * Long.parseLong accepts an optional sign and digits only: "0042" gives 42, while null, "" or
     * "12a" become business error "198888".
     */
    private Long str2Long(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("198888", "数据转换错误");
        }
    }
}
