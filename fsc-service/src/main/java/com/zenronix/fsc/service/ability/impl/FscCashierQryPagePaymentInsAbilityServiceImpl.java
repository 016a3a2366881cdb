/*
 * Serves a paged list of payment institutions. The request is turned into a page descriptor and a
 * query object, the mapper runs the paged query, and each returned record is copied into a
 * response row. Paging totals are read back from the same page object that was passed to the
 * query, so they are set only after the mapper has run and at least one row came back. An empty
 * result returns the success response with an empty row list and only the values copied from the
 * request.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscCashierQryPagePaymentInsAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCashierQryPagePaymentInsAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierQryPagePaymentInsAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayProPaymentInsDataBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.dao.PaymentInsMapper;
import com.zenronix.payment.pay.dao.po.PaymentInsPageReqPo;
import com.zenronix.payment.pay.dao.po.PaymentInsPo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 支付中心-支付机构信息分页查询能力实现类
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscCashierQryPagePaymentInsAbilityService.class)
public class FscCashierQryPagePaymentInsAbilityServiceImpl implements FscCashierQryPagePaymentInsAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCashierQryPagePaymentInsAbilityServiceImpl.class);

    @Autowired
    private PaymentInsMapper paymentInsMapper;

    @Override
    public FscCashierQryPagePaymentInsAbilityRspBO qryPagePaymentIns(FscCashierQryPagePaymentInsAbilityReqBO reqBO) {
        FscCashierQryPagePaymentInsAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierQryPagePaymentInsAbilityRspBO.class);
        List<FscPayProPaymentInsDataBO> rows = new ArrayList<>();
        // The row list is attached before it is filled, so every return path carries a non-null
        // list that the loop below adds to in place.
        retBo.setRows(rows);
        if (log.isDebugEnabled()) {
            log.debug("=========支付机构分页查询开始：{}", JSON.toJSONString(reqBO));
        }
        // Same-named request properties are copied onto the response first, so an early empty
        // return still echoes them.
        BeanUtils.copyProperties(reqBO, retBo);
        // 获取分页信息
        Page<PaymentInsPageReqPo> page = getPage(reqBO);
        // 将入参信息赋值给查询实体类
        PaymentInsPageReqPo qryPo = new PaymentInsPageReqPo();
        BeanUtils.copyProperties(reqBO, qryPo);
        // The operator name filter is stored in the create-operator id field of the query, and
        // only when it is non-empty.
        if (!StringUtils.isEmpty(reqBO.getCreateOperName())){
            qryPo.setCreateOperId(reqBO.getCreateOperName());
        }
        if (!CollectionUtils.isEmpty(reqBO.getPaymentInsIds())){
            qryPo.setPaymentInsIds(reqBO.getPaymentInsIds());
        }

        // 查询支付机构
        List<PaymentInsPo> paymentInsPos = paymentInsMapper.queryPaymentInfWithPage(page, qryPo);
        // With no records the method returns before the page number and totals are taken from the
        // page object.
        if (CollectionUtils.isEmpty(paymentInsPos)) {
            return retBo;
        }

        for (PaymentInsPo insPo : paymentInsPos) {
            FscPayProPaymentInsDataBO dataBO = new FscPayProPaymentInsDataBO();
            BeanUtils.copyProperties(insPo, dataBO);
            rows.add(dataBO);
        }
        retBo.setPageNo(page.getPageNo());
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setTotal(page.getTotalPages());

        if (log.isDebugEnabled()) {
            log.debug("=========支付机构分页查询结束：{}", JSON.toJSONString(retBo));
        }

        return retBo;
    }

    /**
     * 分页信息
     *
     * @param reqBo
     * @return
     */
    private Page<PaymentInsPageReqPo> getPage(FscCashierQryPagePaymentInsAbilityReqBO reqBo) {

        Page<PaymentInsPageReqPo> page;
        // A page number above 1 uses both request values directly. Otherwise the request is copied
        // onto a new page and values below 1 are defaulted, e.g. pageNo 0 and pageSize 0 become
        // page 1 with size 10.
        if (reqBo.getPageNo() > 1) {
            page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        } else {
            page = new Page<>();
            BeanUtils.copyProperties(reqBo, page);
            if (page.getPageNo() < 1) {
                page.setPageNo(1);
            }
            if (page.getPageSize() < 1) {
                page.setPageSize(10);
            }
        }
        return page;
    }
}
