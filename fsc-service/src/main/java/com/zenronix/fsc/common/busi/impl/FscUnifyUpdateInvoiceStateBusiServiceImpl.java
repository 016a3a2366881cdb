/*
 * Pushes a local invoice's state change, "0" or "1", to the unified settlement system within one
 * database transaction. updateInvoiceState first checks the request with vaildParam, then loads
 * the settlement order, its extension row and the invoice. It uses the extension's agent account
 * to fetch a token and the person's sub-organization from the order-center ability services. It
 * then builds a one-element JSON array, has it encrypted, and sends the ciphertext with the token
 * to the remote update service. Either outcome is stored as a push log row built by buildPushLog,
 * and any thrown exception rolls back the database writes made here.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyUpdateInvoiceStateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyUpdateInvoiceStateRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifyUpdateInvoiceStateService;
import com.zenronix.fsc.common.busi.api.FscUnifyUpdateInvoiceStateBusiService;
import com.zenronix.fsc.common.busi.bo.FscUnifyUpdateInvoiceStateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUnifyUpdateInvoiceStateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 统一结算更新发票状态
 */
@Service
public class FscUnifyUpdateInvoiceStateBusiServiceImpl implements FscUnifyUpdateInvoiceStateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscUnifyUpdateInvoiceStateBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscUnifyUpdateInvoiceStateService fscUnifyUpdateInvoiceStateService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Returns 0000 when the remote side accepts and 190000 when it rejects, while validation,
     * lookup and ability failures throw instead. rollbackFor = Exception.class makes checked
     * exceptions roll back as well, not only runtime ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscUnifyUpdateInvoiceStateBusiRspBO updateInvoiceState(FscUnifyUpdateInvoiceStateBusiReqBO reqBO) {
        FscUnifyUpdateInvoiceStateBusiRspBO rspBO = new FscUnifyUpdateInvoiceStateBusiRspBO();
        // 1.入参校验
        vaildParam(reqBO);

        // 2.查询结算单信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The probe carries only the order ID, so the lookup is keyed on it. The returned row
        // replaces the probe, and null means no such order.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单相关信息！");
        }

        // 3.查询结算单扩展信息
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(fscOrderExtPO);
        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
        }

        // 4.查询发票信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setInvoiceId(reqBO.getInvoiceId());
        // Both IDs are set, so an invoice that belongs to a different settlement order is not
        // found and ends in the exception below.
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        FscInvoicePO invoicePO = fscInvoiceMapper.getModelBy(fscInvoicePO);
        if (invoicePO == null) {
            throw new FscBusinessException("198888", "未查询到结算单发票相关信息！");
        }

        // 5.判断统一结算发票ID信息
        if(invoicePO.getUnifyInvoiceId() == null){
            throw new FscBusinessException("198888", "未查询到统一结算发票信息！");
        }

        // For state "0" the local unified invoice ID is cleared before any remote call. invoicePO
        // was read earlier, so the payload still carries the old ID. A later step that throws rolls
        // the clear back, and a rejection from the remote side puts the old ID back below.
        if("0".equals(reqBO.getInvoiceState())){
            // 6.置空统一结算发票ID
            fscInvoiceMapper.setNullUnifyInvoice(reqBO.getInvoiceId());
        }

        // 7.获取统一结算token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The agent account on the order extension is the identity for both the token and the
        // person lookup, so the remote update acts as that account.
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        // Only code "0000" counts as success. Any other code aborts, and the transaction undoes
        // the clear from step 6.
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }

        // 8.获取统一结算相关信息
        PebExtUnifySettlePersonQryAbilityReqBO personQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
        // 设置token
        personQryAbilityReqBO.setToken(tokenQryAbilityRspBO.getData());
        personQryAbilityReqBO.setUSER_NAME(orderExtPO.getAgentAccount());

        // 日志中不输出token
        JSONObject personQryLogObject = (JSONObject) JSON.toJSON(personQryAbilityReqBO);
        // The removal works on a converted JSON copy, so personQryAbilityReqBO itself still
        // carries the token when it is sent.
        personQryLogObject.remove("token");
        log.info("调用订单中心获取统一结算人员信息入参:" + personQryLogObject.toJSONString());
        PebExtUnifySettlePersonQryAbilityRspBO personQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(personQryAbilityReqBO);
        log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(personQryAbilityRspBO));

        // Person lookup failures throw BusinessException with code 8888 rather than
        // FscBusinessException, and they still roll back because of rollbackFor = Exception.class.
        if (!"0000".equals(personQryAbilityRspBO.getRespCode())) {
            throw new BusinessException("8888", personQryAbilityRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(personQryAbilityRspBO.getRows())) {
            throw new BusinessException("8888", "未查询到统一结算人员信息");
        }
        // Only the first row is used. USER_ID must be present even though only SUB_ORG_ID goes
        // into the payload, as ORG_ID.
        if (personQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID() == null || personQryAbilityRspBO.getRows().get(0).getUSER_ID() == null) {
            throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");
        }

        // 9.组装入参
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ORG_ID", personQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID());
        // INVOICE_ID is sent as a string, so a unified invoice ID of 5 goes out as "5".
        // INVOICE_STATUS is the validated request state, "0" or "1".
        jsonObject.put("INVOICE_ID", invoicePO.getUnifyInvoiceId().toString());
        jsonObject.put("INVOICE_STATUS", reqBO.getInvoiceState());
        jsonArray.add(jsonObject);
        // 9.1 接口请求入参加密
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        // This debug line logs the plaintext payload, which holds no token.
        log.debug("调用统一结算参数加密入参：{}", JSON.toJSONString(encryptionAbilityReqBO));
        // The data returned here is the ciphertext. It is what the remote service receives, and it
        // is stored as pushParseData in the log.
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "加密请求参数失败：" + encryptionAbilityRspBO.getRespDesc());
        }

        // 10.调用统一结算更新发票状态
        FscUnifyUpdateInvoiceStateReqBO fscUnifyUpdateInvoiceStateReqBO = new FscUnifyUpdateInvoiceStateReqBO();
        fscUnifyUpdateInvoiceStateReqBO.setData(encryptionAbilityRspBO.getData());
        // The token travels beside the encrypted data, not inside it.
        fscUnifyUpdateInvoiceStateReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscUnifyUpdateInvoiceStateRspBO fscUnifyUpdateInvoiceStateRspBO = fscUnifyUpdateInvoiceStateService.updateInvoiceState(fscUnifyUpdateInvoiceStateReqBO);
        // A rejection from the unified settlement side does not throw. It writes a FAIL push log,
        // puts back a unified invoice ID cleared for state "0", and returns code 190000 with the
        // remote message. A caller must check the response code, not rely on an exception.
        if (!fscUnifyUpdateInvoiceStateRspBO.getRespCode().equals("0000")) {
            // The failure log keeps the plaintext array in pushData, the ciphertext in
            // pushParseData and the whole remote response in respData. Because nothing throws
            // after this point, the row is committed.
            FscPurchasePushLogPo pushLogPo = buildPushLog(orderPO, FscConstants.FscPushStatus.FAIL, FscConstants.FscPurchasePushType.ORDER_UPDATE_INVOICE_STATE);
            pushLogPo.setRespData(JSONObject.toJSONString(fscUnifyUpdateInvoiceStateRspBO));
            pushLogPo.setPushData(jsonArray.toJSONString());
            pushLogPo.setPushParseData(encryptionAbilityRspBO.getData());
            fscPurchasePushLogMapper.insert(pushLogPo);
            if ("0".equals(reqBO.getInvoiceState())) {
                FscInvoicePO restorePO = new FscInvoicePO();
                restorePO.setInvoiceId(reqBO.getInvoiceId());
                restorePO.setUnifyInvoiceId(invoicePO.getUnifyInvoiceId());
                // Only the invoice ID and the old unified ID are set on the restore object. The
                // old ID comes from invoicePO, which was read before step 6 cleared it.
                fscInvoiceMapper.updateById(restorePO);
            }

            // 190000 marks a remote rejection, apart from the 198888 and 8888 codes that are
            // thrown. The description is taken from getMsg, not getRespDesc.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(fscUnifyUpdateInvoiceStateRspBO.getMsg());
        } else {
            // 记录推送日志
            FscPurchasePushLogPo pushLogPo = buildPushLog(orderPO, FscConstants.FscPushStatus.SUCCESS, FscConstants.FscPurchasePushType.ORDER_UPDATE_INVOICE_STATE);
            pushLogPo.setRespData(JSONObject.toJSONString(fscUnifyUpdateInvoiceStateRspBO));
            pushLogPo.setPushData(jsonArray.toJSONString());
            pushLogPo.setPushParseData(encryptionAbilityRspBO.getData());
            fscPurchasePushLogMapper.insert(pushLogPo);

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * Fills only the identity, status, type and time fields. Callers set respData, pushData and
     * pushParseData afterwards. The primary key comes from Sequence in the application, not from
     * the database.
     */
    private FscPurchasePushLogPo buildPushLog(FscOrderPO orderPO, Integer pushStatus, Integer pushType) {
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        // 创建主键
        pushLogPo.setId(Sequence.getInstance().nextId());
        // 发生对象主键id
        pushLogPo.setObjectId(orderPO.getFscOrderId());
        // 发生对象单据编号
        pushLogPo.setObjectNo(orderPO.getOrderNo());
        // 推送状态
        pushLogPo.setPushStatus(pushStatus);
        // 类型
        pushLogPo.setType(pushType);
        // 数据创建时间
        pushLogPo.setCreateTime(new Date());
        return pushLogPo;
    }


    /**
     * Requires an order ID, an invoice ID and a non-empty state, and accepts only the exact
     * strings "0" or "1" as the state. Values such as "2" or " 0" are rejected.
     * StringUtils.isEmpty treats both null and "" as missing. Every failure here throws code
     * 198888 before any database access.
     */
    private void vaildParam(FscUnifyUpdateInvoiceStateBusiReqBO reqBO) {
        // 结算单Id
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        if (reqBO.getInvoiceId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getInvoiceState())) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        // 发票状态只允许0或1
        if (!"0".equals(reqBO.getInvoiceState())&&!"1".equals(reqBO.getInvoiceState())
            ) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
    }

}
