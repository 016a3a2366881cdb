/*
 * Builds the full detail of one payment institution: its base record, its payment methods, its
 * payment parameters with dictionary descriptions, and its bill parameters. A missing id, or an
 * institution that cannot be found, ends the call with a business exception. After that, each of
 * the three sections is an independent query by institution id, and an empty section yields an
 * empty list rather than an error. Parameter descriptions come from getDicMap, which loads two
 * code dictionaries and is called only when at least one parameter exists.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscCashierQryPaymentInsDetailAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCashierQryPaymentInsDetailAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierQryPaymentInsDetailAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayProBillParaDataBo;
import com.zenronix.fsc.ability.api.bo.FscPayProParaDataBO;
import com.zenronix.fsc.ability.api.bo.FscPayProPayMethodDataBO;
import com.zenronix.fsc.ability.api.bo.FscPayProPaymentInsDataBO;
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

/**
 * 支付机构详情查询能力实现类
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscCashierQryPaymentInsDetailAbilityService.class)
public class FscCashierQryPaymentInsDetailAbilityServiceImpl implements FscCashierQryPaymentInsDetailAbilityService {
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

    @Override
    public FscCashierQryPaymentInsDetailAbilityRspBO queryPaymentDetail(FscCashierQryPaymentInsDetailAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("=========支付机构详情查询API，开始：{}", JSON.toJSONString(reqBO));
        }
        FscCashierQryPaymentInsDetailAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierQryPaymentInsDetailAbilityRspBO.class);
        // The id is required because every later query filters by it.
        if (null == reqBO.getPaymentInsId()) {
            throw new FscBusinessException("188888", "支付机构ID不能为空");
        }
        FscPayProPaymentInsDataBO baseInfo = new FscPayProPaymentInsDataBO();
        List<Long> paymentInsIds = new ArrayList<>();
        // The lookup takes a list of ids, so the single id is wrapped in a one-element list.
        paymentInsIds.add(reqBO.getPaymentInsId());
        // 查询支付机构信息
        List<PaymentInsPo> insPos = paymentInsAtomService.queryPaymentInfByInss(paymentInsIds);
        if (CollectionUtils.isEmpty(insPos)) {
            throw new FscBusinessException("188888", "未查询到支付机构[" + reqBO.getPaymentInsId() + "]的信息");
        }
        // Only the first record returned is used for the base info.
        PaymentInsPo insPo = insPos.get(0);
        BeanUtils.copyProperties(insPo, baseInfo);
        retBo.setBaseInfo(baseInfo);

        // 查询支付方式列表
        List<FscPayProPayMethodDataBO> payMethods = new ArrayList<>();
        // Each list is attached to the response before it is filled, so sections with no data come
        // back as empty lists, not null.
        retBo.setPayMethods(payMethods);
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

        // 查询支付参数
        List<FscPayProParaDataBO> payParas = new ArrayList<>();
        retBo.setPayParas(payParas);
        PayRuleParaPo ruleParaPo = new PayRuleParaPo();
        ruleParaPo.setPaymentInsId(reqBO.getPaymentInsId());
        List<PayRuleParaPo> ruleParaPos = payRuleParaAtomService.queryPayRuleParaByCondition(ruleParaPo);
        if (!CollectionUtils.isEmpty(ruleParaPos)) {
            // The dictionaries are loaded once per call, and only when there are parameters to
            // describe, rather than once per parameter.
            Map<String, Map<String, String>> dicMap = getDicMap();
            for (PayRuleParaPo paraPo : ruleParaPos) {
                FscPayProParaDataBO paraDataBO = new FscPayProParaDataBO();
                BeanUtils.copyProperties(paraPo, paraDataBO);
                // If the store-type dictionary has no entries, getDicMap leaves that key out and
                // an empty map is used instead. An unmapped store type just
                // gives a null description.
                paraDataBO.setStoreTypeDesc(dicMap.getOrDefault("PAY_PARA_STORE_TYPE", new HashMap<>()).get(paraDataBO.getStoreType()));
                // The flag is turned into a string with toString to match the string code values
                // of the dictionary. A null flag leaves its description unset.
                if (null != paraDataBO.getNoNeedInput()) {
                    paraDataBO.setNoNeedInputDesc(dicMap.getOrDefault("NO_NEED_INPUT_FLAG", new HashMap<>()).get(paraDataBO.getNoNeedInput().toString()));
                }
                payParas.add(paraDataBO);
            }
        }

        // 查询单证参数
        List<FscPayProBillParaDataBo> billParas = new ArrayList<>();
        retBo.setBillParas(billParas);
        PRelPaymentBillParaPo billParaPo = new PRelPaymentBillParaPo();
        billParaPo.setPaymentInsId(reqBO.getPaymentInsId());
        // Bill parameters are read directly through the mapper by institution id.
        List<PRelPaymentBillParaPo> billParaPos = relPaymentBillParaMapper.selectListByCondition(billParaPo);
        if(!CollectionUtils.isEmpty(billParaPos)) {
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

    private Map<String, Map<String, String>> getDicMap() {
        Map<String, Map<String, String>> dicMap = new HashMap<>(1);

        List<String> codes = new ArrayList<>();
        codes.add("PAY_PARA_STORE_TYPE");
        codes.add("NO_NEED_INPUT_FLAG");
        PCodeListPO dicPo = new PCodeListPO();
        // The same query object is reused, and only its type code changes between the two queries,
        // so each dictionary is selected by its type code alone.
        for (String code : codes) {
            dicPo.setTypeCode(code);
            List<PCodeListPO> codePos = pCodeListAtomService.queryPCodeListByCondition(dicPo);
            if (!CollectionUtils.isEmpty(codePos)) {
                // Maps code value to code name for one type, e.g. a row with value 1 and name X
                // gives the entry 1 to X. Collectors.toMap throws IllegalStateException if a value
                // repeats within the type, and NullPointerException if a name is null.
                Map<String, String> codeMap = codePos.stream().collect(Collectors.toMap(PCodeListPO::getCodeValue, PCodeListPO::getCodeName));
                // A type with no rows is left out of the result, which the lookups above handle
                // with an empty default map.
                dicMap.put(code, codeMap);
            }
        }
        return dicMap;
    }
}
