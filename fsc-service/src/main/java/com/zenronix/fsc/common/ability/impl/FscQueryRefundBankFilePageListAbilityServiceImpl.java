/*
 * Serves a paged query of refund bank-file items. When the requested refund states include
 * COMPLETE, the request fields, copied onto a PO, go to the finished-refund query. Otherwise claim
 * number and claim line number are first resolved to order numbers and bank check ids, refund
 * state is forced to 0 and the pending query runs; an unresolved claim value skips the query
 * entirely. Each resulting row is then enriched with a two-decimal amount, a default bank name, a
 * reformatted trade date, its claim number, claim line number and matching order, while the paging
 * totals come from the Page the mapper fills.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscQueryRefundBankFilePageListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBankCheckAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscQueryRefundBankFilePageListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryRefundBankFilePageListAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询退款单分页列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryRefundBankFilePageListAbilityService")
public class FscQueryRefundBankFilePageListAbilityServiceImpl implements FscQueryRefundBankFilePageListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryRefundBankFilePageListAbilityServiceImpl.class);

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * 查询退款单分页列表
     */
    @PostMapping("queryRefundBankFilePageList")
    public FscQueryRefundBankFilePageListAbilityRspBO queryRefundBankFilePageList(@RequestBody FscQueryRefundBankFilePageListAbilityReqBO reqBO) {
        FscQueryRefundBankFilePageListAbilityRspBO rspBO = new FscQueryRefundBankFilePageListAbilityRspBO();
        List<FscBankCheckAbilityBO> rows = new ArrayList<>();
        // This Page is handed to whichever mapper query runs, and its total count and total pages
        // are read back for the response.
        Page<FscBankCheckFileItemPO> page = new Page();
        page.setPageSize(reqBO.getPageSize());
        page.setPageNo(reqBO.getPageNo());
        // The JSON round trip copies request fields onto the query PO by matching property names,
        // so any same-named request field becomes a filter.
        FscBankCheckFileItemPO fscBankCheckFileItemPO = JSON.parseObject(JSON.toJSONString(reqBO), FscBankCheckFileItemPO.class);
        // Any state list containing COMPLETE takes the finished branch, even when other states are
        // listed alongside it.
        if (reqBO.getRefundStateList().contains(FscConstants.REFUND_STATE.COMPLETE)) {
            /**
             * 已完成查询
             */
            List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getFinishRefundBankFileItemList(fscBankCheckFileItemPO, page);
            if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOList)) {
                rows = JSON.parseArray(JSON.toJSONString(fscBankCheckFileItemPOList), FscBankCheckAbilityBO.class);
            }
        } else {
            /**
             * 处理需要关联 索赔编号和 索项编号的查询数据
             */
            boolean unmatched = false;
            // The claim number is matched against order reimburse numbers, and those orders'
            // numbers then restrict the item query. When no order matches, the unmatched flag
            // makes the result empty.
            if (!ObjectUtil.isEmpty(reqBO.getClaimNumber())){
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setReimburseNo(reqBO.getClaimNumber());
                fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
                if (!ObjectUtil.isEmpty(fscOrderPOList)){
                    List<String> orderNoList = fscOrderPOList.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList());
                    fscBankCheckFileItemPO.setOrderNoList(orderNoList);
                } else {
                    unmatched = true;
                }
            }
            // Likewise, an unmatched claim line number yields no rows.
            if (!ObjectUtil.isEmpty(reqBO.getClaimLineNumber())){
                // The claim line number is matched against item plan numbers, and the bank check
                // ids of the matching items restrict the pending query.
                FscBankCheckFileItemPO fscBankCheckFileItemPO1 = new FscBankCheckFileItemPO();
                fscBankCheckFileItemPO1.setPlanNo(reqBO.getClaimLineNumber());
                fscBankCheckFileItemPO1.setSysTenantId(reqBO.getSysTenantId());
                List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getZdBankFileItemList(fscBankCheckFileItemPO1);
                if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOList)){
                    List<Long> bankCheckIds = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankCheckId).collect(Collectors.toList());
                    fscBankCheckFileItemPO.setBankCheckIdS(bankCheckIds);
                } else {
                    unmatched = true;
                }
            }
            /**
             * 待新增的查询
             */
            fscBankCheckFileItemPO.setRefundStateList(Arrays.asList(0));
            // When a claim value is unmatched the mapper is never called, so rows stay empty and
            // the Page keeps whatever totals it was created with.
            fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = unmatched ? new ArrayList<>() : fscBankCheckFileItemMapper.getRefundBankFileItemList(fscBankCheckFileItemPO, page);
            if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOList)) {
                rows = JSON.parseArray(JSON.toJSONString(fscBankCheckFileItemPOList), FscBankCheckAbilityBO.class);
            }
        }
        if (!ObjectUtil.isEmpty(rows)) {
            // A set removes duplicate should-pay numbers, so the orders needed for the id and
            // number match below are fetched in one batch query.
            Set<String> shouldPayNos = rows.stream().map(FscBankCheckAbilityBO::getShouldPayNo).collect(Collectors.toSet());
            List<FscOrderPO> fscOrderPOList = new ArrayList<>();
            if (!ObjectUtil.isEmpty(shouldPayNos)) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderNos(new ArrayList<>(shouldPayNos));
                fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            }
            // 日期格式转换
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            // 金额统一为两位小数
            for (FscBankCheckAbilityBO item : rows) {
                // setScale(2) without a rounding mode pads or keeps exact values, for example 10.5
                // becomes 10.50, but it throws ArithmeticException for a value such as 10.505 that
                // would need rounding.
                item.setTradeAmt(item.getTradeAmt().setScale(2));
                if (ObjectUtil.isEmpty(item.getPayeeBankName())) {
                    // An empty payee bank name is filled with a fixed default bank name.
                    item.setPayeeBankName("平安银行");
                }
                // 日期格式转换
                try {
                    // A date that does not parse is left in its original form, because the
                    // exception is only printed.
                    Date date = inputFormat.parse(item.getTradeDate());
                    String formattedDate = outputFormat.format(date);
                    item.setTradeDate(formattedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // 获取应付单
                if (ObjectUtil.isNotEmpty(item.getShouldPayNo())) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setOrderNo(item.getShouldPayNo());
                    fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                    // The claim number comes from this single order's reimburse number, and it is
                    // an empty string when the order or its reimburse number is missing.
                    fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                    item.setClaimNumber(ObjectUtil.isEmpty(fscOrderPO) ? ""
                            : ObjectUtil.isEmpty(fscOrderPO.getReimburseNo()) ? "" : fscOrderPO.getReimburseNo());
                }


                // Only source type "1" gets a claim line number, taken from the plan number of the
                // first item sharing this bank check id, or an empty string when there is none.
                if (!ObjectUtil.isEmpty(item.getSourceType()) && item.getSourceType().equals("1")) {
                    // 获取索赔行号
                    FscBankCheckFileItemPO fscBankCheckFileItemPO1 = new FscBankCheckFileItemPO();
                    fscBankCheckFileItemPO1.setBankCheckId(item.getBankCheckId());
                    fscBankCheckFileItemPO1.setSysTenantId(reqBO.getSysTenantId());
                    List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getZdBankFileItemList(fscBankCheckFileItemPO1);
                    item.setClaimLineNumber(ObjectUtil.isEmpty(fscBankCheckFileItemPOList) ? ""
                            : fscBankCheckFileItemPOList.get(0).getPlanNo());
                }
                // A linear scan takes the first batch-fetched order whose number equals the
                // should-pay number; with no match, the order id and number stay unset.
                if (!ObjectUtil.isEmpty(fscOrderPOList) && !ObjectUtil.isEmpty(item.getShouldPayNo())) {
                    for (FscOrderPO order : fscOrderPOList) {
                        if (order.getOrderNo().equals(item.getShouldPayNo())) {
                            item.setFscOrderId(order.getFscOrderId());
                            item.setFscOrderNo(order.getOrderNo());
                            break;
                        }
                    }
                }

            }
        }

        // These totals reflect the query that ran, not the size of rows after enrichment.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
