/*
 * Lists the payment institutions matching the request, each with all of its payment methods nested
 * inside. Institutions are fetched once from the institution mapper. Then getPayMethod runs a
 * separate pay-method query for each institution id, so a call issues one query plus one per
 * institution found. An empty institution result is logged as an error and returns a success
 * response with an empty row list.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscCashierQryPaymentInsAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCashierQryPaymentInsAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierQryPaymentInsAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayProPayMethodDataBO;
import com.zenronix.fsc.ability.api.bo.FscPayProPaymentInsDataBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.dao.PayMethodMapper;
import com.zenronix.payment.pay.dao.PaymentInsMapper;
import com.zenronix.payment.pay.dao.po.PayMethodPo;
import com.zenronix.payment.pay.dao.po.PaymentInsPo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 支付中心（支付工作台）-支付机构、支付方式查询能力类
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscCashierQryPaymentInsAbilityService.class)
public class FscCashierQryPaymentInsAbilityServiceImpl implements FscCashierQryPaymentInsAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCashierQryPaymentInsAbilityServiceImpl.class);

    @Autowired
    private PaymentInsMapper paymentInsMapper;

    @Autowired
    private PayMethodMapper payMethodMapper;

    @Override
    public FscCashierQryPaymentInsAbilityRspBO queryPaymentIns(FscCashierQryPaymentInsAbilityReqBO reqBO) {
        FscCashierQryPaymentInsAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierQryPaymentInsAbilityRspBO.class);
        List<FscPayProPaymentInsDataBO> rows = new ArrayList<>();
        retBo.setRows(rows);
        if (log.isDebugEnabled()) {
            log.debug("=========支付机构及支付方式列表查询开始：{}", JSON.toJSONString(reqBO));
        }

        // 查询支付机构信息
        PaymentInsPo qryInsPo = new PaymentInsPo();
        // Same-named request fields become the filter for the institution query.
        BeanUtils.copyProperties(reqBO, qryInsPo);
        List<PaymentInsPo> payInsList = paymentInsMapper.queryAllPaymentIdAndName(qryInsPo);
        if (CollectionUtils.isEmpty(payInsList)) {
            log.error("未查询到支付机构信息：支付机构[{}]", reqBO.getPaymentInsId());
            return retBo;
        }

        for (PaymentInsPo insPo : payInsList) {
            FscPayProPaymentInsDataBO dataBO = new FscPayProPaymentInsDataBO();
            BeanUtils.copyProperties(insPo, dataBO);
            // Each institution gets its own pay-method query. The list set here is never null,
            // because getPayMethod returns an empty list when nothing matches.
            dataBO.setPayMethodList(getPayMethod(insPo.getPaymentInsId()));
            rows.add(dataBO);

        }
        if (log.isDebugEnabled()) {
            log.debug("=========支付机构及支付方式列表查询结束：{}", JSON.toJSONString(retBo));
        }

        return retBo;
    }

    /**
     * 获取支付方式列表
     *
     * @param paymentInsId
     * @return
     */
    private List<FscPayProPayMethodDataBO> getPayMethod(Long paymentInsId) {
        // The query filters only by institution id, with every other field of the query object
        // left unset. Each matching record is copied into a method data object in query order.
        List<FscPayProPayMethodDataBO> methodList = new ArrayList<>();
        PayMethodPo reqPo = new PayMethodPo();
        reqPo.setPaymentInsId(paymentInsId);
        List<PayMethodPo> payMethodPos = payMethodMapper.queryPayMethod(reqPo);
        if (CollectionUtils.isEmpty(payMethodPos)) {
            return methodList;
        }
        for (PayMethodPo po : payMethodPos) {
            FscPayProPayMethodDataBO dataBo = new FscPayProPayMethodDataBO();
            BeanUtils.copyProperties(po, dataBo);
            methodList.add(dataBo);
        }
        return methodList;
    }
}
