/*
 * Takes a queue message that names a bank check item and syncs that item's details into the search
 * index. The message is parsed into a sync request and copied through JSON into a query request.
 * The detail service's result is then filled in with amounts from the balance table and passed to
 * the index sync service. If the query or the balance step fails, a fail-log row is written and
 * the message is acknowledged; if the index sync fails, a fail-log row is written and
 * RECONSUME_LATER is returned; every other path, including any uncaught exception, acknowledges.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.api.FscComBankItemDetailQryBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncBankCheckItemBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBankItemListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBankItemSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscEsSyncBankCheckItemRspBO;
import com.zenronix.fsc.common.consumer.bo.FscSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.po.FscBalancePO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class FscEsSyncBankItemServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncBankItemServiceConsumer.class);

    @Autowired
    private FscComBankItemDetailQryBusiService fscComBankItemDetailQryBusiService;
    @Autowired
    private FscEsSyncBankCheckItemBusiService fscEsSyncBankCheckItemBusiService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    /**
     * This tenant id is used only for the balance lookup. The fail log uses the tenant carried in
     * the message instead. The numeric default applies when the property is not set.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    /**
     * CONSUME_SUCCESS is returned on every path except a non-"0000" index sync response, which
     * returns RECONSUME_LATER. Exceptions are acknowledged without being logged.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.debug("---------------ES同步索引消费者开始---------------");
            // 1. 解析消息
            FscSyncReqBO fscSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscSyncReqBO>() {});
            log.debug("ES结算单信息索引同步转换后得到的消费者参数为{}", JSON.toJSONString(fscSyncReqBO));
            // 2. 校验参数
            if (fscSyncReqBO.getBankCheckId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }else if (fscSyncReqBO.getBankCheckId() == 0) {
                log.error("ES结算单信息索引同步失败！fscOrderId为零,参数为：{}", fscSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            FscComBankItemSyncRspBO fscComBankItemSyncRspBO;
            try {
                // 3. 查询索引信息
                FscComBankItemListQueryBusiReqBO fscComBankItemListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO), FscComBankItemListQueryBusiReqBO.class);
                fscComBankItemSyncRspBO = fscComBankItemDetailQryBusiService.bankCheckItemDetailQry(fscComBankItemListQueryBusiReqBO);

                // Balance rows are looked up by payee, bank check and the configured tenant, and
                // only the first row returned is used.
                FscBalancePO selectBalancPO = new FscBalancePO();
                selectBalancPO.setOrgId(fscComBankItemSyncRspBO.getPayeeId());
                selectBalancPO.setBankCheckId(fscComBankItemSyncRspBO.getBankCheckId());
                selectBalancPO.setSysTenantId(crcSysTenantId);
                List<FscBalancePO> fscBalancePOS = fscBalanceMapper.getByOrgIdAndBankCheckId(selectBalancPO);

                if (!ObjectUtil.isEmpty(fscBalancePOS)) {
                    // Both amounts are rounded to two decimals, half-up: 12.345 becomes 12.35 and
                    // 12.344 becomes 12.34. If an amount is null, the resulting exception lands in
                    // the catch below.
                    fscComBankItemSyncRspBO.setUsableAmount(fscBalancePOS.get(0).getUsableAmount().setScale(2, RoundingMode.HALF_UP));
                    fscComBankItemSyncRspBO.setUsedAmount(fscBalancePOS.get(0).getUsedAmount().setScale(2, RoundingMode.HALF_UP));
                    fscComBankItemSyncRspBO.setBalanceCreateDate(fscBalancePOS.get(0).getCreateTime());
                } else {
                    // With no balance row, the whole trade amount counts as usable and nothing as
                    // used, and the balance create date is left unset.
                    fscComBankItemSyncRspBO.setUsableAmount(fscComBankItemSyncRspBO.getTradeAmt());
                    fscComBankItemSyncRspBO.setUsedAmount(BigDecimal.ZERO);
                }
                // compareTo ignores scale, so 0.00 counts as zero and gives "0". Any nonzero
                // amount, negative ones included, gives "1".
                if (fscComBankItemSyncRspBO.getUsableAmount().compareTo(BigDecimal.ZERO) != 0) {
                    fscComBankItemSyncRspBO.setWithdrawableStatus("1");
                } else {
                    fscComBankItemSyncRspBO.setWithdrawableStatus("0");
                }
            } catch (Exception e) {
                // 3.1 查询失败记录失败表
                log.error("ES同步查询失败，入参：{}", JSON.toJSONString(fscSyncReqBO));
                // No response exists yet, so the fail log gets no failure description. The message
                // is acknowledged, not handed back.
                writeFailLog(fscSyncReqBO.getBankCheckId(), null, fscSyncReqBO);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // 3.2 查询成功
            if ("0000".equals(fscComBankItemSyncRspBO.getRespCode())) {
                // 4. 同步索引
                FscEsSyncBankCheckItemRspBO fscEsSyncBankCheckItemRspBO = fscEsSyncBankCheckItemBusiService.esSyncBankCheckItem(fscComBankItemSyncRspBO);
                // 5. 同步失败记录失败表，等待重试
                if (!"0000".equals(fscEsSyncBankCheckItemRspBO.getRespCode())) {
                    // This is the only branch that hands the message back. If writing the fail log
                    // throws, the outer catch acknowledges the message instead.
                    log.error("ES同步失败，原因：{}", fscEsSyncBankCheckItemRspBO.getRespDesc());
                    writeFailLog(fscSyncReqBO.getBankCheckId(), fscEsSyncBankCheckItemRspBO, fscSyncReqBO);
                    return ProxyConsumerStatus.RECONSUME_LATER;
                }
                log.debug("---------------ES同步索引消费者结束---------------");
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // 6. 查询失败，不处理
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // 7. 出现未知异常，不处理，不重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }


    // 写入失败日志表
    private void writeFailLog(Long bankCheckId, FscRspBaseBO rspBO, FscSyncReqBO reqBO) {
        // Builds a fail-log row holding the object id, the response description when a response is
        // given, the ES-sync business type, and the tenant id and name from the message. Any
        // exception from dealInsert propagates to the caller.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(bankCheckId);
        if(null!=rspBO){
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
