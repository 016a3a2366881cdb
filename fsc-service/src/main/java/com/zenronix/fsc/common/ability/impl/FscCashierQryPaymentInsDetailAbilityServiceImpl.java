/*
 * Builds the detail view of one payment institution from four lookups: its base record, its pay
 * methods, one page of its pay rule parameters, and its bill parameter relations. A missing
 * institution id or base record stops the request with an exception. Each of the other three lists
 * is attached to the response before it is filled, so an empty lookup still returns an empty list
 * rather than null. Parameter rows also get display text from two dictionaries, which getDicMap
 * loads only when there is at least one parameter row.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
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
import com.zenronix.payment.pay.dao.po.PayRuleParaPageReqPo;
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
 * @ClassName FscCashierQryPaymentInsDetailAbilityServiceImpl
 * @Description 支付机构详情查询API
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierQryPaymentInsDetailAbilityService")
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

    @PostMapping(value = "queryPaymentDetail")
    public FscCashierQryPaymentInsDetailAbilityRspBO queryPaymentDetail(@RequestBody FscCashierQryPaymentInsDetailAbilityReqBO reqBO) {
        // The guard skips the fastjson serialization of the request when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("=========支付机构详情查询API，开始：{}", JSON.toJSONString(reqBO));
        }
        // The response starts out as a success, so failures in this method reach the caller only
        // as thrown exceptions.
        FscCashierQryPaymentInsDetailAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierQryPaymentInsDetailAbilityRspBO.class);
        // A null institution id is rejected with code 191000 before any query runs.
        if (null == reqBO.getPaymentInsId()) {
            throw new FscBusinessException("191000", "支付机构ID不能为空");
        }
        // 基本数据信息查询
        FscPayProPaymentInsDataBO baseInfo = new FscPayProPaymentInsDataBO();
        // The base-record query takes a list of ids, so the single requested id is wrapped in one.
        List<Long> paymentInsIds = new ArrayList<>();
        paymentInsIds.add(reqBO.getPaymentInsId());
        List<PaymentInsPo> insPos = paymentInsAtomService.queryPaymentInfByInss(paymentInsIds);
        // No base record stops the request with code 191118, with the requested id in the message.
        if (CollectionUtils.isEmpty(insPos)) {
            throw new FscBusinessException("191118", "未查询到支付机构[" + reqBO.getPaymentInsId() + "]的信息");
        }
        // Only the first returned record is used; any further rows are ignored.
        PaymentInsPo insPo = insPos.get(0);
        // copyProperties copies properties that match by name and have assignable types; other
        // target fields keep their defaults.
        BeanUtils.copyProperties(insPo, baseInfo);
        retBo.setBaseInfo(baseInfo);

        // 支付方式数据信息查询
        List<FscPayProPayMethodDataBO> payMethods = new ArrayList<>();
        retBo.setPayMethods(payMethods);
        PayMethodPo methodPo = new PayMethodPo();
        methodPo.setPaymentInsId(reqBO.getPaymentInsId());
        // The filter sets only the institution id, so every pay method of that institution is
        // returned, with no paging.
        List<PayMethodPo> methodPos = payMethodAtomService.queryPayMethod(methodPo);

        if (!CollectionUtils.isEmpty(methodPos)) {
            for (PayMethodPo po : methodPos) {
                FscPayProPayMethodDataBO methodDataBO = new FscPayProPayMethodDataBO();
                BeanUtils.copyProperties(po, methodDataBO);
                payMethods.add(methodDataBO);
            }
        }

        // 支付参数信息查询
        List<FscPayProParaDataBO> payParas = new ArrayList<>();
        retBo.setPayParas(payParas);
        PayRuleParaPageReqPo ruleParaPo = new PayRuleParaPageReqPo();
        ruleParaPo.setPaymentInsId(reqBO.getPaymentInsId());
        // The page is built from the request's pageNo and pageSize, and the query fills its
        // totals, so they can be read only after the next call.
        Page<PayRuleParaPageReqPo> payRuleParaPoPage = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayRuleParaPo> ruleParaPos = payRuleParaAtomService.queryPayRuleParaWithPage(payRuleParaPoPage, ruleParaPo);
        retBo.setPageNo(payRuleParaPoPage.getPageNo());
        // total receives the page count, while recordsTotal receives the row count.
        retBo.setTotal(payRuleParaPoPage.getTotalPages());
        retBo.setRecordsTotal(payRuleParaPoPage.getTotalCount());

        if (!CollectionUtils.isEmpty(ruleParaPos)) {
            // 用于保存字段字典信息
            Map<String, Map<String, String>> dicMap = getDicMap();
            for (PayRuleParaPo paraPo : ruleParaPos) {
                FscPayProParaDataBO paraDataBO = new FscPayProParaDataBO();
                BeanUtils.copyProperties(paraPo, paraDataBO);
                // getOrDefault with an empty map makes a missing dictionary give a null
                // description instead of a NullPointerException; an unknown store type also gives
                // null.
                paraDataBO.setStoreTypeDesc(dicMap.getOrDefault("PAY_PARA_STORE_TYPE", new HashMap<>()).get(paraDataBO.getStoreType()));
                // The flag is turned into a string to match the dictionary keys, so 1 looks up
                // "1"; a null flag leaves the description unset.
                if (null != paraDataBO.getNoNeedInput()) {
                    paraDataBO.setNoNeedInputDesc(dicMap.getOrDefault("NO_NEED_INPUT_FLAG", new HashMap<>()).get(paraDataBO.getNoNeedInput().toString()));
                }
                payParas.add(paraDataBO);
            }
        }
        // 账单字段字典关系查询
        List<FscPayProBillParaDataBo> billParas = new ArrayList<>();
        retBo.setBillParas(billParas);
        PRelPaymentBillParaPo billParaPo = new PRelPaymentBillParaPo();
        billParaPo.setPaymentInsId(reqBO.getPaymentInsId());
        // Bill parameter relations are not paged; all rows for the institution are returned.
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
     * 功能描述：获取支付参数相关字典值
     */
    private Map<String, Map<String, String>> getDicMap() {
        // The initial capacity of 1 is only a sizing hint; the map grows to hold the two type
        // codes.
        Map<String, Map<String, String>> dicMap = new HashMap<>(1);
        List<String> codes = new ArrayList<>();
        // 字段存储类型
        codes.add("PAY_PARA_STORE_TYPE");
        // 是否无需输入
        codes.add("NO_NEED_INPUT_FLAG");

        // One filter object is reused, and setTypeCode overwrites the code on each pass, so the
        // queries run one after another.
        PCodeListPO dicPo = new PCodeListPO();
        for (String code : codes) {
            dicPo.setTypeCode(code);
            List<PCodeListPO> codePos = pCodeListAtomService.queryPCodeListByCondition(dicPo);
            if (!CollectionUtils.isEmpty(codePos)) {
                // toMap throws IllegalStateException if a type has two entries with the same code
                // value, and NullPointerException if a code name is null.
                Map<String, String> codeMap = codePos.stream().collect(Collectors.toMap(PCodeListPO::getCodeValue,
                        PCodeListPO::getCodeName));
                // A type code with no entries gets no key here, which the getOrDefault calls in
                // queryPaymentDetail handle.
                dicMap.put(code, codeMap);
            }
        }
        return dicMap;
    }
}
