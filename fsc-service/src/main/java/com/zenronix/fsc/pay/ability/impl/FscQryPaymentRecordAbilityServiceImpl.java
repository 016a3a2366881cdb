/*
 * Returns one page of external payment records for a settlement order chosen by order id or order
 * code. Each row is decorated with the total paid amount for that order. Two mapper queries share
 * the same filters: a paged list and an unpaged total. Amounts are formatted to two decimal
 * places, and paging figures are read back from the page object after the list query.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.FscExtPaymentRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscQryPaymentRecordAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscQryPaymentRecordAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryPaymentRecordAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscQryPaymentRecordInfoBO;
import com.zenronix.fsc.po.FscExtPaymentRecordPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询付款记录服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscQryPaymentRecordAbilityService")
public class FscQryPaymentRecordAbilityServiceImpl implements FscQryPaymentRecordAbilityService {

    @Autowired
    private FscExtPaymentRecordMapper fscExtPaymentRecordMapper;

    @PostMapping("qryPagePaymentRecord")
    public FscQryPaymentRecordAbilityRspBO qryPagePaymentRecord(@RequestBody FscQryPaymentRecordAbilityReqBO reqBo) {
        // At least one of the order id and a non-blank order number must be given. When both are
        // present, both are set as filters.
        if (reqBo.getFscOrderId() == null && !StringUtils.hasText(reqBo.getOrderNo())) {
            throw new FscBusinessException("191139", "查询条件不能为空");
        }
        FscExtPaymentRecordPO fscPaymentRecordPo = new FscExtPaymentRecordPO();
        fscPaymentRecordPo.setFscOrderId(reqBo.getFscOrderId());
        fscPaymentRecordPo.setOrderCode(reqBo.getOrderNo());
        // Page numbers and totals are read back from this pager at the end, so the list query must
        // run before the response is filled.
        Page<FscExtPaymentRecordPO> pager = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<FscExtPaymentRecordPO> paymentRecords = fscExtPaymentRecordMapper.getListPage(fscPaymentRecordPo, pager);

        // A fresh probe with the same two filters is used for the total, so the sum is not limited
        // to the current page.
        FscExtPaymentRecordPO fscPaymentRecordQryAmt = new FscExtPaymentRecordPO();
        fscPaymentRecordQryAmt.setFscOrderId(reqBo.getFscOrderId());
        fscPaymentRecordQryAmt.setOrderCode(reqBo.getOrderNo());
        FscExtPaymentRecordPO orderTotalAmt = fscExtPaymentRecordMapper.getOrderTotalAmt(fscPaymentRecordQryAmt);
        // A null total becomes "0.00", and a value such as 100.5 becomes "100.50".
        String paymentTotalAmt = Optional.ofNullable(orderTotalAmt.getPayTotalAmt()).map(i -> i.setScale(2).toPlainString()).orElse("0.00");
        List<FscQryPaymentRecordInfoBO> rows = new ArrayList<>();
        // An empty page still yields a success response with an empty row list.
        if (!CollectionUtils.isEmpty(paymentRecords)) {
            paymentRecords.forEach(item -> {
                FscQryPaymentRecordInfoBO infoBo = new FscQryPaymentRecordInfoBO();
                infoBo.setExtPaymentNo(item.getPaymentNo());
                // Each row amount follows the same two-decimal formatting as the total, with
                // "0.00" for a null amount.
                infoBo.setExtPaymentAmt(Optional.ofNullable(item.getPayAmt()).map(i -> i.setScale(2).toPlainString()).orElse("0.00"));
                // A null payment date leaves the time string null rather than empty.
                infoBo.setExtPayTime(Optional.ofNullable(item.getPayDate()).map(i -> DateUtil.dateToStr(i, "yyyy-MM-dd HH:mm:ss")).orElse(null));
                // Every row repeats the same order-wide total.
                infoBo.setPaymentTotalAmt(paymentTotalAmt);
                rows.add(infoBo);
            });
        }
        FscQryPaymentRecordAbilityRspBO rspBo = new FscQryPaymentRecordAbilityRspBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        rspBo.setPageNo(pager.getPageNo());
        // total is filled with the page count and recordsTotal with the record count.
        rspBo.setTotal(pager.getTotalPages());
        rspBo.setRecordsTotal(pager.getTotalCount());
        rspBo.setRows(rows);
        return rspBo;
    }
}
