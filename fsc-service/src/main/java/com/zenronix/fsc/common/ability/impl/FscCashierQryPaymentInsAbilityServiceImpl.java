/*
 * Lists the payment institutions that match the request, each with its pay methods. Request
 * properties are copied by name into a query object for the institution lookup. Then, for every
 * institution returned, getPayMethod runs a separate query for that institution's methods. With no
 * matches, the response is still a success carrying an empty rows list.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscPayProPayMethodDataBO;
import com.zenronix.fsc.bo.FscPayProPaymentInsDataBO;
import com.zenronix.fsc.common.ability.api.FscCashierQryPaymentInsAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPaymentInsAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPaymentInsAbilityRspBO;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付机构及支付方式查询API
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierQryPaymentInsAbilityService")
public class FscCashierQryPaymentInsAbilityServiceImpl implements FscCashierQryPaymentInsAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCashierQryPaymentInsAbilityServiceImpl.class);

    @Autowired
    private PaymentInsMapper paymentInsMapper;
    @Autowired
    private PayMethodMapper payMethodMapper;

    @PostMapping("queryPaymentIns")
    public FscCashierQryPaymentInsAbilityRspBO queryPaymentIns(@RequestBody FscCashierQryPaymentInsAbilityReqBO reqBO) {
        // rows is attached to the response before it is filled, so the early return below still
        // yields an empty list rather than null.
        FscCashierQryPaymentInsAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierQryPaymentInsAbilityRspBO.class);
        List<FscPayProPaymentInsDataBO> rows = new ArrayList<>();
        retBo.setRows(rows);

        if (log.isDebugEnabled()) {
            log.debug("=========支付机构及支付方式列表查询开始：{}", JSON.toJSONString(reqBO));
        }

        PaymentInsPo qryInsPo = new PaymentInsPo();
        // Every request property whose name and type match a PaymentInsPo property is copied into
        // the query object.
        BeanUtils.copyProperties(reqBO, qryInsPo);
        List<PaymentInsPo> payInsList = paymentInsMapper.queryAllPaymentIdAndName(qryInsPo);
        if (CollectionUtils.isEmpty(payInsList)) {
            // Only paymentInsId appears in the log, even though the other copied fields also
            // shaped the query. The response stays a success.
            log.error("未查询到支付机构信息：支付机构[{}]", reqBO.getPaymentInsId());
            return retBo;
        }

        // There is one pay-method query per institution. For example, three institutions mean
        // three more queries after the first.
        for (PaymentInsPo insPo : payInsList) {
            FscPayProPaymentInsDataBO dataBO = new FscPayProPaymentInsDataBO();
            BeanUtils.copyProperties(insPo, dataBO);
            // query pay method
            dataBO.setPayMethodList(getPayMethod(insPo.getPaymentInsId()));
            rows.add(dataBO);
        }

        if (log.isDebugEnabled()) {
            log.debug("=========支付机构及支付方式列表查询结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * Always returns a new list, which is empty when the institution has no pay methods. Each
     * method is copied by matching property names.
     */
    private List<FscPayProPayMethodDataBO> getPayMethod(Long paymentInsId) {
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
