/*
 * Pushes one pay order, or prepaid order, to the unified settlement side and records every
 * outcome. The encrypted reply is decrypted and a push log row is inserted. The order's extension
 * row gets the push status and failure reason, and an order still in the pushing state is driven
 * through the status flow with the result. Success and failure are both saved and reported by
 * response code; only a missing id or order throws. The failure and already-exists handlers use
 * the same BUSI_NAME, BUSI_CODE and pushResult key, so the flow sees one request shape from all
 * three.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyPayBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyPrePayBillService;
import com.zenronix.fsc.common.busi.api.FscPushNewYcPayBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscPayOrderStateTyEnum;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityRspBO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 付款单（预付款单）推送新业财：推送加密报文，解密返回信息记推送日志，回写付款单推送状态并按推送结果流转单据状态
 */
@Service
public class FscPushNewYcPayBillBusiServiceImpl implements FscPushNewYcPayBillBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPayBillBusiServiceImpl.class);

    /**
     * Business name and code passed to the status flow for this step.
     */
    public static final String BUSI_NAME = "推送统一结算";
    public static final String BUSI_CODE = "1214";

    @Autowired
    private FscPushUnifyPayBillService fscPushUnifyPayBillService;
    @Autowired
    private FscPushUnifyPrePayBillService fscPushUnifyPrePayBillService;
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscPushNewYcPayBillBusiRspBO dealPushPayBill(FscPushNewYcPayBillBusiReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参付款单id[fscOrderId]不能为空！");
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The order is loaded by id only. Its state is read once here and used for the flow
        // decision after the push.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到付款单相关信息！");
        }
        // Both push services return this same response type, so the code after the branch does not
        // depend on which one ran.
        FscPushUnifyPayBillRspBO pushRspBO;
        // Boolean.TRUE.equals treats a null isPrePay as false, so a request without the flag goes
        // to the normal pay-bill push.
        if (Boolean.TRUE.equals(reqBO.getIsPrePay())) {
            FscPushUnifyPrePayBillReqBO prePayReqBO = new FscPushUnifyPrePayBillReqBO();
            prePayReqBO.setData(reqBO.getParseData());
            prePayReqBO.setToken(reqBO.getToken());
            pushRspBO = fscPushUnifyPrePayBillService.pushUnifyPrePayBill(prePayReqBO);
        } else {
            FscPushUnifyPayBillReqBO payReqBO = new FscPushUnifyPayBillReqBO();
            payReqBO.setData(reqBO.getParseData());
            payReqBO.setToken(reqBO.getToken());
            pushRspBO = fscPushUnifyPayBillService.pushUnifyPayBill(payReqBO);
        }
        // Only the exact code 0000 counts as success; any other code, including null, is a
        // failure.
        boolean success = "0000".equals(pushRspBO.getRespCode());
        // 业财返回报文为加密数据，解密后记录
        PebExtUnifySettleDecryptionAbilityReqBO decryptionReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
        // Success decrypts the data field and failure the msg field, so respData is either the
        // reply body or the error text.
        decryptionReqBO.setData(success ? pushRspBO.getData() : pushRspBO.getMsg());
        PebExtUnifySettleDecryptionAbilityRspBO decryptionRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionReqBO);
        String respData = decryptionRspBO.getData();

        FscPushLogPO pushLogPo = new FscPushLogPO();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(orderPO.getFscOrderId());
        pushLogPo.setObjectNo(orderPO.getOrderNo());
        // The log type is PAY for prepaid pushes too.
        pushLogPo.setType(FscConstants.FscPushType.PAY);
        pushLogPo.setObjData(reqBO.getReqData());
        pushLogPo.setPushParseData(reqBO.getParseData());
        // The raw reply is kept as JSON beside its decrypted text.
        pushLogPo.setRespParseData(JSONObject.toJSONString(pushRspBO));
        pushLogPo.setRespData(respData);
        pushLogPo.setStatus(success ? FscConstants.FscPushStatus.SUCCESS : FscConstants.FscPushStatus.FAIL);
        pushLogPo.setCreateTime(new Date());
        fscPushLogMapper.insert(pushLogPo);

        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(orderPO.getFscOrderId());
        orderExtPO.setUnifyPushStatus(success ? FscConstants.FscPushStatus.SUCCESS : FscConstants.FscPushStatus.FAIL);
        // An empty reason on success clears text left by an earlier failed push.
        orderExtPO.setFailReason(success ? "" : respData);
        fscOrderExtMapper.updateById(orderExtPO);

        // This check uses the state loaded before the push. Orders in any other state keep it,
        // although their extension row was already updated above.
        if (FscPayOrderStateTyEnum.TY_PUSHING.getCode().equals(orderPO.getOrderState())) {
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(orderPO.getFscOrderId());
            flowAtomReqBO.setCurStatus(orderPO.getOrderState());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            Map<String, Object> paramMap = new HashMap<>(1);
            // The flow branches on pushResult, which carries SUCCESS or FAIL from this push.
            paramMap.put("pushResult", success ? FscConstants.UnifyPushResult.SUCCESS : FscConstants.UnifyPushResult.FAIL);
            flowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // A flow error is logged, not thrown, so the saved log row and push status stand.
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                log.error("调用流程流转付款单状态失败！{}", flowAtomRspBO.getRespDesc());
            }
        }

        FscPushNewYcPayBillBusiRspBO rspBO = new FscPushNewYcPayBillBusiRspBO();
        if (success) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            // Failure returns 190000 with the decrypted error text as the description.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(respData);
        }
        return rspBO;
    }
}
