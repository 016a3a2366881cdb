/*
 * Withdraws a settlement order from the unified settlement platform and records the attempt. After
 * checking the order exists and is not already recalled, the order extension's push status is
 * reset to not pushed, and the local status flow is run with a recall audit result. A user token
 * is then fetched, a one-element JSON payload is built from the order and extension, and the
 * payload is encrypted by a separate service. The encrypted data and the token are sent to the
 * remote recall service. A push log is written whether the remote call succeeds or fails. A remote
 * rejection is returned in the response, not thrown, so the local updates made earlier remain in
 * place.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyRecallFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyRecallFlowRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifyRecallFlowService;
import com.zenronix.fsc.common.busi.api.FscUnifyRecallFlowBusiService;
import com.zenronix.fsc.common.busi.bo.FscUnifyRecallFlowBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUnifyRecallFlowBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscUnifyRecallFlowBusiServiceImpl implements FscUnifyRecallFlowBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscUnifyRecallFlowBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscUnifyRecallFlowService fscUnifyRecallFlowService;


    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    // 开票流程
    static final String TYPE_ID_INVOICE = "8017";
    // 预付款流程
    static final String TYPE_ID_IADVANCE_PAY = "8013";
    // 应付流程
    static final String TYPE_ID_SHOULD_PAY = "8018";
    // 撤回
    static final String WF_TYPE = "CH";

    /**
     * Local checks and state changes run first; every failure up to and including encryption
     * throws, while a remote rejection only changes the response code.
     */
    @Override
    @FscDuplicateCommitLimit
    public FscUnifyRecallFlowBusiRspBO dealRecallFlow(FscUnifyRecallFlowBusiReqBO reqBO) {

        FscUnifyRecallFlowBusiRspBO rspBO = new FscUnifyRecallFlowBusiRspBO();

        //1.校验入参并查询结算单
        if(reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888","入参[fscOrderId]不能为空！");
        }
        FscOrderPO orderQry = new FscOrderPO();
        orderQry.setFscOrderId(reqBO.getFscOrderId());
        // Only fscOrderId is set on the query object, so the lookup is by order id.
        FscOrderPO orderPO = fscOrderMapper.getModelBy(orderQry);
        if (orderPO == null) {
            throw new FscBusinessException("198888","未查询到结算单相关信息！");
        }
        // A repeated recall is refused here, before any row is written.
        if (orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.TY_RECALL)) {
            throw new FscBusinessException("198888","已撤回成功！请勿重复操作。");
        }
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(orderPO.getFscOrderId());
        // The extension row supplies the unified dept, org and instance ids that go into the
        // remote payload, so it must exist.
        FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(fscOrderExtPO);
        if(orderExtPO == null){
            throw new FscBusinessException("198888","未查询到结算单扩展相关信息！");
        }
        FscOrderExtPO fscOrderExtUpdatePO = new FscOrderExtPO();
        fscOrderExtUpdatePO.setFscOrderId(orderPO.getFscOrderId());
        fscOrderExtUpdatePO.setUnifyPushStatus(FscConstants.pushState.NO_PUSH);
        // Resets the bill's push status so the order is treated as not pushed.
        fscOrderExtMapper.updateById(fscOrderExtUpdatePO);

        // 2.查询到结算单前状态，执行相关操作
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // The current state plus auditResult=RECALL let the flow service choose the next state for
        // this order.
        fscOrderStatusFlowAtomReqBO.setOrderId(orderPO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(orderPO.getOrderState());
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("auditResult", FscConstants.AuditResultFlagKey.RECALL);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        log.debug("统一结算平台结算单状态回传状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        log.debug("统一结算平台结算单状态回传状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
        // A flow failure aborts with 190000 after the push status has already been reset, and
        // before any remote call is made.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        // 3.获取token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The token belongs to the request's agentAccount; its data field is later sent as the
        // request token.
        tokenQryAbilityReqBO.setUserId(reqBO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }

        // Stays null unless the order is a PAY flow with at least one pay item; with null, no
        // typeId is put into the payload.
        Integer shouldPayMethod = null;
        if (FscConstants.OrderFlow.PAY.equals(orderPO.getOrderFlow())) {
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if(!(CollectionUtils.isEmpty(fscOrderPayItemList))) {
                // Only the first pay item's method is used, even when the order has several pay
                // items.
                shouldPayMethod = fscOrderPayItemList.get(0).getShouldPayMethod();
                // 质保金在调用统一结算系统时走普通付款传参
                if(FscPayTypeEnum.WARRANTY.getCode().equals(shouldPayMethod)){
                    shouldPayMethod = FscPayTypeEnum.SHOULD_PAY.getCode();
                }
            }
        }

        // 4.调用统一结算系统接口，拼装参数
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // Both ids refer to the same order, because the extension row was looked up by this
        // order's id.
        jsonObject.put("egbuzId", orderExtPO.getFscOrderId());
        jsonObject.put("egbuzNum", orderPO.getOrderNo());
        // A null or empty cause is replaced by a fixed default text, so the remote side always
        // receives a cause.
        if (!StringUtils.isEmpty(reqBO.getCause())) {
            jsonObject.put("cause", reqBO.getCause());
        } else {
            jsonObject.put("cause", "撤回原因");
        }
        jsonObject.put("deptId", orderExtPO.getUnifyDeptId());
        jsonObject.put("instId", orderExtPO.getInstanceId());
        jsonObject.put("orgId", orderExtPO.getUnifyOrgId());

        // Mapping: an INVOICE flow sends 8017; a PAY flow with advance pay sends 8013, and one
        // with should pay sends 8018. For example, a warranty pay item was remapped above, so it
        // sends 8018. Any other combination leaves typeId out.
        if (FscConstants.OrderFlow.INVOICE.equals(orderPO.getOrderFlow())) {
            jsonObject.put("typeId", TYPE_ID_INVOICE);
        } else if (FscConstants.OrderFlow.PAY.equals(orderPO.getOrderFlow())) {
            if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(shouldPayMethod)) {
                jsonObject.put("typeId", TYPE_ID_IADVANCE_PAY);
            } else if (FscPayTypeEnum.SHOULD_PAY.getCode().equals(shouldPayMethod)) {
                jsonObject.put("typeId", TYPE_ID_SHOULD_PAY);
            }
        }

        // Every request carries the recall workflow type.
        jsonObject.put("wfType", WF_TYPE);
        // The payload is always an array holding exactly this one object.
        jsonArray.add(jsonObject);
        // 5. 参数加密
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        // The plain array JSON is what gets encrypted, and it is also what the push log stores as
        // pushData.
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        log.debug("调用统一结算参数加密入参：{}",JSON.toJSONString(encryptionAbilityReqBO));
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if(!encryptionAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("198888","加密请求参数失败："+encryptionAbilityRspBO.getRespDesc());
        }

        // 6.调用统一结算系统接口
        FscUnifyRecallFlowReqBO fscUnifyRecallFlowReqBO = new FscUnifyRecallFlowReqBO();
        // Only the encrypted form of the payload is sent to the remote service.
        fscUnifyRecallFlowReqBO.setData(encryptionAbilityRspBO.getData());
        fscUnifyRecallFlowReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscUnifyRecallFlowRspBO fscUnifyRecallFlowRspBO = fscUnifyRecallFlowService.dealRecallFlow(fscUnifyRecallFlowReqBO);
        // Both branches log the plain payload, the encrypted payload and the full remote response.
        // They differ only in push status and in the returned code: 190000 with the remote msg on
        // failure, or 0000 on success.
        if (!fscUnifyRecallFlowRspBO.getRespCode().equals("0000")) {
            FscPurchasePushLogPo pushLogPo = buildPushLog(orderPO, FscConstants.FscPushStatus.FAIL, FscConstants.FscPurchasePushType.ORDER_RECALL_FLOW);
            pushLogPo.setRespData(JSONObject.toJSONString(fscUnifyRecallFlowRspBO));
            pushLogPo.setPushData(jsonArray.toJSONString());
            pushLogPo.setPushParseData(encryptionAbilityRspBO.getData());
            fscPurchasePushLogMapper.insert(pushLogPo);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(fscUnifyRecallFlowRspBO.getMsg());
        } else {
            FscPurchasePushLogPo pushLogPo = buildPushLog(orderPO, FscConstants.FscPushStatus.SUCCESS, FscConstants.FscPurchasePushType.ORDER_RECALL_FLOW);
            pushLogPo.setRespData(JSONObject.toJSONString(fscUnifyRecallFlowRspBO));
            pushLogPo.setPushData(jsonArray.toJSONString());
            pushLogPo.setPushParseData(encryptionAbilityRspBO.getData());
            fscPurchasePushLogMapper.insert(pushLogPo);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }

        return rspBO;
    }

    /**
     * Fills only the fields common to both outcomes: a new id from Sequence, the order id and
     * number, the status, the type and the current time. Callers add the payload and response
     * data.
     */
    private FscPurchasePushLogPo buildPushLog(FscOrderPO orderPO, Integer pushStatus, Integer pushType){
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(orderPO.getFscOrderId());
        pushLogPo.setObjectNo(orderPO.getOrderNo());
        pushLogPo.setPushStatus(pushStatus);
        pushLogPo.setType(pushType);
        pushLogPo.setCreateTime(new Date());
        return pushLogPo;
    }
}
