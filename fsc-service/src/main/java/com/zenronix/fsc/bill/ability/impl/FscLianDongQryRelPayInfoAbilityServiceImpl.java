/*
 * Serves a POST endpoint that returns one paid-ledger record by its relPayId, with readable labels
 * added for five coded fields. The id is checked first, then the record is loaded through
 * FscRelPayInfoMapper and copied into the response by a fastjson round trip. The response is
 * marked with code 0000 and passed to translate. translate calls getDicMap, which runs one
 * dictionary query per parent code under system code FSC and builds a code-to-title map for each.
 * A missing id or a missing record ends the call with a FscBusinessException coded 190000.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInfoAbilityRspBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscRelPayInfoPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed over HTTP: the class path is the interface's fully qualified name under
 * FSC_GROUP_DEV/1.0.0, and qryRelPayInfo is appended for the handler below.
 */
@RestController
@RequestMapping(
        "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInfoAbilityService"
)
public class FscLianDongQryRelPayInfoAbilityServiceImpl
        implements FscLianDongQryRelPayInfoAbilityService {

    private static final Logger log =
            LoggerFactory.getLogger(FscLianDongQryRelPayInfoAbilityServiceImpl.class);

    @Autowired
    private FscRelPayInfoMapper fscRelPayInfoMapper;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @PostMapping("qryRelPayInfo")
    public FscLianDongQryRelPayInfoAbilityRspBO qryRelPayInfo(
            @RequestBody FscLianDongQryRelPayInfoAbilityReqBO abilityReqBo) {
        // Runs before the lookup, so a query object is never built with a null id; a null id
        // throws instead.
        check(abilityReqBo);

        // 实付台账详情查询
        FscRelPayInfoPO qryFscRelPayInfoPo = new FscRelPayInfoPO();
        qryFscRelPayInfoPo.setRelPayId(abilityReqBo.getRelPayId());
        FscRelPayInfoPO fscRelPayInfoPo =
                fscRelPayInfoMapper.getModelBy(qryFscRelPayInfoPo);
        // A missing row is reported as a business error rather than as an empty response, so a
        // null result never reaches the copy step.
        if (fscRelPayInfoPo == null) {
            throw new FscBusinessException("190000", "未查询到实付台账详情");
        }

        // 详情复制
        FscLianDongQryRelPayInfoAbilityRspBO abilityRspBo =
                JSONObject.parseObject(JSONObject.toJSONString(fscRelPayInfoPo),
                        FscLianDongQryRelPayInfoAbilityRspBO.class);
        // The JSON round trip above carries over only properties whose names match in the PO and
        // the response class. The success code is set before translation, so a failure in
        // translate propagates as an exception and the response is never returned.
        abilityRspBo.setRespCode("0000");
        abilityRspBo.setRespDesc("成功");

        // 字典翻译
        translate(abilityRspBo);
        return abilityRspBo;
    }

    /**
     * 字段翻译
     *
     * @param abilityRspBo 待翻译的出参
     */
    private void translate(FscLianDongQryRelPayInfoAbilityRspBO abilityRspBo) {
        Map<String, Map<String, String>> dicMap = getDicMap();
        Map<String, String> fscRelPaymentNoteTypeMap =
                dicMap.get("FSC_REL_PAYMENT_NOTE_TYPE"); // 申请单单据类型
        Map<String, String> fscRelPaymentOrderStatusMap =
                dicMap.get("FSC_REL_PAYMENT_ORDER_STATUS"); // 申请单状态
        Map<String, String> fscRelActualPaymentStatusMap =
                dicMap.get("FSC_REL_ACTUAL_PAYMENT_STATUS"); // 实际支付状态
        Map<String, String> fscRelPaymentStatusMap =
                dicMap.get("FSC_REL_PAYMENT_STATUS"); // 申请付款状态
        Map<String, String> fscRelInvoiceStatusMap =
                dicMap.get("FSC_REL_INVOICE_STATUS"); // 开票状态
        // Each label is set only when its dictionary has entries and the coded field is non-null.
        // The lookup key is the field's toString, so an applyType of 2 looks up "2", and a code
        // absent from the dictionary sets the label to null.
        if (!MapUtils.isEmpty(fscRelPaymentNoteTypeMap)
                && abilityRspBo.getApplyType() != null) {
            abilityRspBo.setApplyTypeStr(fscRelPaymentNoteTypeMap
                    .get(abilityRspBo.getApplyType().toString()));
        }
        if (!MapUtils.isEmpty(fscRelPaymentOrderStatusMap)
                && abilityRspBo.getApplyState() != null) {
            abilityRspBo.setApplyStateStr(fscRelPaymentOrderStatusMap
                    .get(abilityRspBo.getApplyState().toString()));
        }
        if (!MapUtils.isEmpty(fscRelActualPaymentStatusMap)
                && abilityRspBo.getRelPayState() != null) {
            abilityRspBo.setRelPayStateStr(fscRelActualPaymentStatusMap
                    .get(abilityRspBo.getRelPayState().toString()));
        }
        if (!MapUtils.isEmpty(fscRelPaymentStatusMap)
                && abilityRspBo.getApplyPayState() != null) {
            abilityRspBo.setApplyPayStateStr(fscRelPaymentStatusMap
                    .get(abilityRspBo.getApplyPayState().toString()));
        }
        if (!MapUtils.isEmpty(fscRelInvoiceStatusMap)
                && abilityRspBo.getBillState() != null) {
            abilityRspBo.setBillStateStr(fscRelInvoiceStatusMap
                    .get(abilityRspBo.getBillState().toString()));
        }
    }

    /**
     * 获取数据字典Map
     *
     * @return 字典父编码到(编码, 名称)映射的Map
     */
    private Map<String, Map<String, String>> getDicMap() {
        // Builds one code-to-title map per parent code, keyed by that parent code; translate reads
        // it back with the same five literals.
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_REL_PAYMENT_NOTE_TYPE");
        dicPCodes.add("FSC_REL_PAYMENT_ORDER_STATUS");
        dicPCodes.add("FSC_REL_ACTUAL_PAYMENT_STATUS");
        dicPCodes.add("FSC_REL_PAYMENT_STATUS");
        dicPCodes.add("FSC_REL_INVOICE_STATUS");

        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        // One query object is reused for every pass: each pass overwrites only pCode, so sysCode
        // stays FSC for all five queries.
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos =
                    fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two entries under one parent code
            // share a code, and NullPointerException if a title is null; either case fails the
            // whole request.
            Map<String, String> map =
                    dicDictionaryPos.stream().collect(
                            Collectors.toMap(FscDicDictionaryPO::getCode,
                                    FscDicDictionaryPO::getTitle));

            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    /**
     * 入参校验
     *
     * @param abilityReqBo 入参
     */
    private void check(FscLianDongQryRelPayInfoAbilityReqBO abilityReqBo) {
        // Only relPayId is required; no other request field is read by this service.
        if (abilityReqBo.getRelPayId() == null) {
            throw new FscBusinessException("190000", "入参[实付台账ID]不能为空");
        }
    }
}
