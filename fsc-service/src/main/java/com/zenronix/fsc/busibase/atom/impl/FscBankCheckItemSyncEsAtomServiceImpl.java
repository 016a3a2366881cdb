/*
 * Publishes one message queue message per bank check id, so that each reconciliation detail is
 * synced separately. Each message body is JSON holding only the id and the tenant id, sent to the
 * topic and tag read from configuration. Any send whose status is not "SEND_OK" is recorded
 * through the order fail-log service under the bank-check-item sync business type, with the
 * serialized send result as its description. A failed send does not stop the remaining ids or
 * raise an error.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description 对账明细同步到ES
 */
@Service
public class FscBankCheckItemSyncEsAtomServiceImpl implements FscBankCheckItemSyncEsAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscBankCheckItemSyncEsAtomServiceImpl.class);

    /**
     * The producer is picked by bean name, so that bean must exist under this exact name.
     */
    @Resource(name = "fscSyncBankCheckItemMqServiceProvider")
    private ProxyMessageProducer fscSyncBankItemMqServiceProvider;

    @Value("${es.FSC_SYNC_BANK_ITEM_TOPIC}")
    private String topic;

    @Value("${es.FSC_SYNC_BANK_ITEM_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * The tenant id and name come from the outer request, and the failed id becomes the fail-log
     * object id.
     */
    private void writeFailLog(FscBankCheckItemSyncEsAtomReqBO reqBO, Long objId, String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(objId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_BANK_CHECK_ITEM_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    @Override
    public FscBankCheckItemSyncEsAtomRspBO bankCheckItemSyncEs(FscBankCheckItemSyncEsAtomReqBO reqBO) {
        // The single id is appended to the caller's own list (made when it gives none), so both the
        // single id and the list are processed, and the caller sees the list grow.
        if (null != reqBO.getBankCheckId()) {
            if (null == reqBO.getBankCheckIdList()) {
                reqBO.setBankCheckIdList(new java.util.ArrayList<>());
            }
            reqBO.getBankCheckIdList().add(reqBO.getBankCheckId());
        }
        // With neither an id nor a non-empty list, nothing is sent and an empty response is
        // returned.
        if (ObjectUtil.isNotEmpty(reqBO.getBankCheckIdList())) {
            reqBO.getBankCheckIdList().forEach(bo -> {
                // A fresh request object keeps the message body to a single id and the tenant id,
                // leaving out the list and the tenant name.
                FscBankCheckItemSyncEsAtomReqBO fscSyncReqBO = new FscBankCheckItemSyncEsAtomReqBO();
                fscSyncReqBO.setBankCheckId(bo);
                fscSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
                ProxyMessage mes = new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO));
                ProxySendResult proxySendResult = fscSyncBankItemMqServiceProvider.send(mes);
                // The status is compared as an exact string, so any other status, including one in
                // a different case, is logged as a failure.
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    // 写入失败日志
                    writeFailLog(reqBO, bo, JSONObject.toJSONString(proxySendResult));
                }
            });
        }
        return new FscBankCheckItemSyncEsAtomRspBO();
    }
}
