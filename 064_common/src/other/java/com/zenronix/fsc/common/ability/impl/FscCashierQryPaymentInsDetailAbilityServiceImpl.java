/*
 * Builds the full detail view of one payment institution. It checks the id, then loads the
 * institution record, its pay methods, its rule parameters and its bill parameters, copying each
 * record into a response BO by property name. Each list is attached to the response before it is
 * filled, so a section with no records comes back as an empty list rather than null. Rule
 * parameters also get readable descriptions from two code-list dictionaries, which getDicMap loads
 * once per request.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscPayProBillParaDataBo;
import com.zenronix.fsc.bo.FscPayProParaDataBO;
import com.zenronix.fsc.bo.FscPayProPayMethodDataBO;
import com.zenronix.fsc.bo.FscPayProPaymentInsDataBO;
import com.zenronix.fsc.common.ability.api.FscCashierQryPaymentInsDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPaymentInsDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPaymentInsDetailAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.PCodeListAtomService;
import com.zenronix.payment.pay.atom.PayMethodAtomService;
import com.zenronix.payment.pay.atom.PayRuleParaAtomService;
import com.zenronix.payment.pay.atom.PaymentInsAtomService;
import com.zenronix.payment.pay.dao.PRelPaymentBillParaMapper;
import com.zenronix.payment.pay.dao.po.PCodeListPO;
import com.zenronix.payment.pay.dao.po.PRelPaymentBillParaPo;
import com.zenronix.payment.pay.dao.po.PayMethodPo;
import com.zenronix.payment.pay.dao.po.PayRuleParaPo;
import com.zenronix.payment.pay.dao.po.PaymentInsPo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付机构详情查询API
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierQryPaymentInsDetailAbilityService")
public class FscCashierQryPaymentInsDetailAbilityServiceImpl implements FscCashierQryPaymentInsDetailAbilityService {

    /**
     * Only used for the debug dumps at entry and exit.
     */
    private static final Logger log = LoggerFactory.getLogger(FscCashierQryPaymentInsDetailAbilityServiceImpl.class);

    @Autowired
    private PaymentInsAtomService paymentInsAtomService;

    @Autowired
    private PayMethodAtomService payMethodAtomService;

    @Autowired
    private PayRuleParaAtomService payRuleParaAtomService;

    @Autowired
    private PRelPaymentBillParaMapper relPaymentBillParaMapper;

    @Autowired
    private PCodeListAtomService pCodeListAtomService;

    @PostMapping("queryPaymentDetail")
    public FscCashierQryPaymentInsDetailAbilityRspBO queryPaymentDetail(@RequestBody FscCashierQryPaymentInsDetailAbilityReqBO reqBO) {

        // The guard skips the JSON serialization of the request when debug logging is off, not
        // just the log call.
        if (log.isDebugEnabled()) {
            log.debug("=========支付机构详情查询API，开始：{}", JSON.toJSONString(reqBO));
        }

        // The response starts out as a success BO. Every failure in this method leaves by throwing
        // FscBusinessException instead of changing the response code.
        FscCashierQryPaymentInsDetailAbilityRspBO retBo =
                FscRspUtil.getSuccessRspBo(FscCashierQryPaymentInsDetailAbilityRspBO.class);

        // A missing id is rejected before any query runs.
        if (null == reqBO.getPaymentInsId()) {
            throw new FscBusinessException("191000", "支付机构ID不能为空");
        }

        FscPayProPaymentInsDataBO baseInfo = new FscPayProPaymentInsDataBO();

        // The atom service only takes a list of ids, so the single requested id is wrapped in a
        // one-element list.
        List<Long> paymentInsIds = new ArrayList<>();
        paymentInsIds.add(reqBO.getPaymentInsId());
        List<PaymentInsPo> insPos = paymentInsAtomService.queryPaymentInfByInss(paymentInsIds);
        if (CollectionUtils.isEmpty(insPos)) {
            throw new FscBusinessException("191118", "未查询到支付机构[" + reqBO.getPaymentInsId() + "]的信息");
        }

        // Only the first record is used. Any further records returned for the same id are ignored.
        PaymentInsPo insPo = insPos.get(0);
        // copyProperties copies the properties whose names and types match. Target properties with
        // no counterpart keep their defaults.
        BeanUtils.copyProperties(insPo, baseInfo);
        retBo.setBaseInfo(baseInfo);

        List<FscPayProPayMethodDataBO> payMethods = new ArrayList<>();
        // Because the response holds this same list, the rows added below show up in it, and an
        // institution without pay methods yields an empty list.
        retBo.setPayMethods(payMethods);

        // Query-by-example: only paymentInsId is set, so the lookup is for this institution's
        // methods.
        PayMethodPo methodPo = new PayMethodPo();
        methodPo.setPaymentInsId(reqBO.getPaymentInsId());
        List<PayMethodPo> methodPos = payMethodAtomService.queryPayMethod(methodPo);
        if (!CollectionUtils.isEmpty(methodPos)) {
            for (PayMethodPo po : methodPos) {
                FscPayProPayMethodDataBO methodDataBO = new FscPayProPayMethodDataBO();
                BeanUtils.copyProperties(po, methodDataBO);
                payMethods.add(methodDataBO);
            }
        }

        List<FscPayProParaDataBO> payParas = new ArrayList<>();
        retBo.setPayParas(payParas);

        PayRuleParaPo ruleParaPo = new PayRuleParaPo();
        ruleParaPo.setPaymentInsId(reqBO.getPaymentInsId());
        List<PayRuleParaPo> ruleParaPos = payRuleParaAtomService.queryPayRuleParaByCondition(ruleParaPo);
        if (!CollectionUtils.isEmpty(ruleParaPos)) {
            // The dictionaries are fetched only when at least one parameter exists. They are
            // fetched once for the whole loop, not once per row.
            Map<String, Map<String, String>> dicMap = getDicMap();
            for (PayRuleParaPo paraPo : ruleParaPos) {
                FscPayProParaDataBO paraDataBO = new FscPayProParaDataBO();
                BeanUtils.copyProperties(paraPo, paraDataBO);
                // The store-type code is used as a key into the PAY_PARA_STORE_TYPE names. A code
                // with no dictionary entry gets a null description.
                paraDataBO.setStoreTypeDesc(dicMap.get("PAY_PARA_STORE_TYPE").get(paraDataBO.getStoreType()));
                // noNeedInput is turned into a string with toString because the dictionary keys
                // are code values. For example, a value printing as "1" looks up key "1". The
                // description is left unset when the flag itself is null.
                if (null != paraDataBO.getNoNeedInput()) {
                    paraDataBO.setNoNeedInputDesc(dicMap.get("NO_NEED_INPUT_FLAG").get(paraDataBO.getNoNeedInput().toString()));
                }
                payParas.add(paraDataBO);
            }
        }

        List<FscPayProBillParaDataBo> billParas = new ArrayList<>();
        retBo.setBillParas(billParas);

        PRelPaymentBillParaPo billParaPo = new PRelPaymentBillParaPo();
        billParaPo.setPaymentInsId(reqBO.getPaymentInsId());
        // Bill parameters are read through the mapper directly, filtered by the same institution
        // id, and copied without any description lookup.
        List<PRelPaymentBillParaPo> billParaPos = relPaymentBillParaMapper.selectListByCondition(billParaPo);
        if (!CollectionUtils.isEmpty(billParaPos)) {
            for (PRelPaymentBillParaPo paraPo : billParaPos) {
                FscPayProBillParaDataBo billParaDataBo = new FscPayProBillParaDataBo();
                BeanUtils.copyProperties(paraPo, billParaDataBo);
                billParas.add(billParaDataBo);
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("=========支付机构详情查询API，结束：{}", JSON.toJSONString(retBo));
        }

        return retBo;
    }

    /**
     * Returns a map of type code to (code value to code name) for the two code types used above. A
     * type whose query returns nothing is left out of the outer map.
     */
    private Map<String, Map<String, String>> getDicMap() {
        Map<String, Map<String, String>> dicMap = new HashMap<>(1);
        List<String> codes = new ArrayList<>();
        codes.add("PAY_PARA_STORE_TYPE");
        codes.add("NO_NEED_INPUT_FLAG");
        // One query object is reused. Its typeCode is overwritten before each query, so each query
        // filters on the current code only.
        PCodeListPO dicPo = new PCodeListPO();
        for (String code : codes) {
            dicPo.setTypeCode(code);
            List<PCodeListPO> codePos = pCodeListAtomService.queryPCodeListByCondition(dicPo);
            if (!CollectionUtils.isEmpty(codePos)) {
                // Collectors.toMap throws IllegalStateException if two entries of one type share a
                // codeValue.
                Map<String, String> codeMap = codePos.stream().collect(Collectors.toMap(PCodeListPO::getCodeValue, PCodeListPO::getCodeName));
                dicMap.put(code, codeMap);
            }
        }
        return dicMap;
    }
}
