/*
 * Serves a paged search of payment institutions. The request is copied into the response and into
 * a query PO, and a page object is built from its paging fields. The mapper fills one page of
 * institutions, and each one is copied into a response row. The page number and the null-safe
 * record and page totals are then taken from the page object, but only when the page has rows.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscPayProPaymentInsDataBO;
import com.zenronix.fsc.common.ability.api.FscCashierQryPagePaymentInsAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPagePaymentInsAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPagePaymentInsAbilityRspBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.dao.PaymentInsMapper;
import com.zenronix.payment.pay.dao.po.PaymentInsPageReqPo;
import com.zenronix.payment.pay.dao.po.PaymentInsPo;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 查询支付机构分页列表的API实现
 **/
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierQryPagePaymentInsAbilityService")
public class FscCashierQryPagePaymentInsAbilityServiceImpl implements FscCashierQryPagePaymentInsAbilityService {
    @Autowired
    private PaymentInsMapper paymentInsMapper;

    /**
     * 查询支付机构分页列表
     */
    @PostMapping("qryPagePaymentIns")
    @Override
    public FscCashierQryPagePaymentInsAbilityRspBO qryPagePaymentIns(@RequestBody FscCashierQryPagePaymentInsAbilityReqBO reqBO) {
        FscCashierQryPagePaymentInsAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierQryPagePaymentInsAbilityRspBO.class);
        List<FscPayProPaymentInsDataBO> rows = new ArrayList<>();
        // Attaching the list first means an empty result still returns an empty row list rather
        // than null.
        retBo.setRows(rows);
        if(log.isDebugEnabled()){
            log.debug("=========支付机构分页查询开始：{}" , JSON.toJSONString(reqBO));
        }
        // Copying fills any response properties whose names and types match the request; for an
        // empty result these copied values are all the response carries, because the early return
        // below comes before the page number and totals are set.
        BeanUtils.copyProperties(reqBO,retBo);
        //1.构建分页参数
        Page<PaymentInsPageReqPo> page = getPage(reqBO);
        PaymentInsPageReqPo qryPo = new PaymentInsPageReqPo();
        BeanUtils.copyProperties(reqBO,qryPo);

        //处理ID条件
        if(!StringUtils.isEmpty(reqBO.getCreateOperName())){
            //TODO  需要查询人员的名称对应的ID
            qryPo.setCreateOperId(reqBO.getCreateOperName());
        }
        // Institution IDs are passed through as given; a null or empty list leaves that filter
        // unset.
        if(!CollectionUtils.isEmpty(reqBO.getPaymentInsIds())){
            qryPo.setPaymentInsIds(reqBO.getPaymentInsIds());
        }
        //查询支付机构列表
        List<PaymentInsPo> paymentInsPos = paymentInsMapper.queryPaymentInfWithPage(page,qryPo);
        // Returning here skips the page-number and total assignments below.
        if(CollectionUtils.isEmpty(paymentInsPos)){
            return retBo;
        }
        for (PaymentInsPo insPo : paymentInsPos){
            FscPayProPaymentInsDataBO dataBO = new FscPayProPaymentInsDataBO();
            BeanUtils.copyProperties(insPo,dataBO);
            rows.add(dataBO);
        }
        //给总条数赋值
        retBo.setPageNo(page.getPageNo());
        // A null count or page total from the page object is reported as 0.
        retBo.setRecordsTotal(ObjectUtil.isNotNull(page.getTotalCount()) ? page.getTotalCount() : 0);
        //给总页数赋值
        retBo.setTotal(ObjectUtil.isNotNull(page.getTotalPages()) ? page.getTotalPages() : 0);
        if(log.isDebugEnabled()){
            log.debug("=========支付机构分页查询结束：{}" , JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * 构建分页参数
     */
    private Page<PaymentInsPageReqPo> getPage(FscCashierQryPagePaymentInsAbilityReqBO reqBo) {
        // Pages after the first use the requested number and size as given. Otherwise the
        // request's paging fields are copied into a default Page and raised to page 1 and size 10
        // when below 1, so pageNo 0 with pageSize 0 becomes page 1 of size 10.
        Page<PaymentInsPageReqPo> page;
        if(reqBo.getPageNo()>1) {
            page = new Page<>(reqBo.getPageNo(),reqBo.getPageSize());
        }else{
            page = new Page();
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
