/*
 * Answers an invoice detail query for one settlement order by merging the order-level invoice
 * record with each issued invoice found for that order. The order-level fields are copied into
 * every per-invoice entry, and tenant dictionaries add readable labels for category and type. The
 * invoices' mail ids are used to fetch the postal records. Without issued invoices, the
 * order-level record alone is returned as a one-item list; with neither, the response carries no
 * invoice data.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComOrderInvoiceDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceDetailQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderInvoiceDetailQueryAbilityService")
public class FscComOrderInvoiceDetailQueryAbilityServiceImpl implements FscComOrderInvoiceDetailQueryAbilityService {

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    @BigDecimalConvert(2)
    @PostMapping("qryOrderInvoiceDetail")
    @Override
    public FscComOrderInvoiceDetailQueryAbilityRspBO qryOrderInvoiceDetail(@RequestBody FscComOrderInvoiceDetailQueryAbilityReqBO reqBO) {
        FscComOrderInvoiceDetailQueryAbilityRspBO rspBO = new FscComOrderInvoiceDetailQueryAbilityRspBO();
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        FscInvoicePO fscInvoicePO = new FscInvoicePO();//根据账单查询开票明细列表
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        OrderInvoiceBO orderInvoiceBO = new OrderInvoiceBO();
        // On an object, StringUtils.isEmpty is true for null or an empty string, so for this PO it
        // acts as a null check.
        if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
            rspBO.setSignOperName(fscOrderInvoicePo.getSignOperName());
            rspBO.setSignTime(fscOrderInvoicePo.getSignTime());
            // A JSON round trip copies the same-named fields of the stored record into the
            // business object.
            orderInvoiceBO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo),OrderInvoiceBO.class);
            // Both dictionaries are loaded for the tenant by parent code; a code missing from a
            // map leaves its label null.
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY",reqBO.getSysTenantId());
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE",reqBO.getSysTenantId());
            if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceCategory())) {
                // The category is looked up by its String.valueOf form, while the type is used as
                // the map key directly.
                orderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePo.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceType())) {
                orderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType()));
            }
        }
        // When no order-level record exists, orderInvoiceBO is still an empty object, so each
        // entry starts with no order-level fields.
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<OrderInvoiceBO> orderInvoiceBOS = new ArrayList<>(fscInvoicePOS.size());
            OrderInvoiceBO orderInvoiceBO1;
            for (FscInvoicePO invoicePO : fscInvoicePOS) {
                orderInvoiceBO1 = new OrderInvoiceBO();
                // Each entry starts as a property copy of the order-level object, then takes the
                // code, number and bill date of its own invoice.
                BeanUtils.copyProperties(orderInvoiceBO,orderInvoiceBO1);
                orderInvoiceBO1.setInvoiceCode(invoicePO.getInvoiceCode());
                orderInvoiceBO1.setInvoiceNo(invoicePO.getInvoiceNo());
                orderInvoiceBO1.setBillDate(invoicePO.getBillDate());
                if (fscOrderInvoicePo != null) {
                    orderInvoiceBO1.setProvince(fscOrderInvoicePo.getProvince());
                    orderInvoiceBO1.setCity(fscOrderInvoicePo.getCity());
                    orderInvoiceBO1.setArea(fscOrderInvoicePo.getArea());
                    // A blank town is returned as an empty string.
                    orderInvoiceBO1.setTown(StrUtil.isBlank(fscOrderInvoicePo.getTown()) ? "" :fscOrderInvoicePo.getTown());
                }
                orderInvoiceBOS.add(orderInvoiceBO1);
            }
            rspBO.setOrderInvoiceInfo(orderInvoiceBOS);
            // One mail id is collected per invoice, in invoice order, and all are fetched in a
            // single query.
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            List<FscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getListByIds(mailIds);
            if (!CollectionUtils.isEmpty(fscInvoicePostList)) {
                List<InvoicePostBO> invoicePostList = JSON.parseArray(JSON.toJSONString(fscInvoicePostList),InvoicePostBO.class);
                rspBO.setInvoicePostList(invoicePostList);
            }
            // The response bill date is taken from the first invoice in the order the mapper
            // returned them.
            rspBO.setBillDate(fscInvoicePOS.get(0).getBillDate());
        } else {
            if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
                // With no issued invoices, the order-level entry is returned only if the record
                // exists; otherwise no invoice info is set.
                rspBO.setOrderInvoiceInfo(Collections.singletonList(orderInvoiceBO));
            }
        }
        return rspBO;
    }
}
