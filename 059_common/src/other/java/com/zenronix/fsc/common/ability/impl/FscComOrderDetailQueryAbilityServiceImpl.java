/*
 * Builds the detail view of one order for a POST request, reading only and never writing. The
 * order row is loaded first; its same-named fields are copied into the response by a JSON round
 * trip, and coded values are then turned into display strings from dictionaries. The response is
 * then filled, step by step, from the order invoice and physical invoices with their mail posts,
 * invoice attachments, payment evidence of one paid item, should-pay rows with their paid amounts,
 * an order count, and at most one related accept order. Each step that finds no data leaves its
 * response fields unset.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayAttachmentMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayAttachmentPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * A POST to the RequestMapping prefix plus "qryOrderDetail" with a JSON body reaches
 * qryOrderDetail.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService")
public class FscComOrderDetailQueryAbilityServiceImpl implements FscComOrderDetailQueryAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;

    @Autowired
    private FscPayAttachmentMapper fscPayAttachmentMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * 查询订单详情
     */
    @BigDecimalConvert(2)
    @Override
    @PostMapping("qryOrderDetail")
    public FscComOrderDetailQueryAbilityRspBO qryOrderDetail(@RequestBody FscComOrderDetailQueryAbilityReqBO reqBO) {
        // Both null checks throw code 191000 before any query runs.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参OrderId为空");
        }
        // 查询订单主单详情
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        // An unknown order id returns an empty response instead of throwing, so callers must treat
        // missing fields as "not found".
        if (null == fscOrderPo) {
            return new FscComOrderDetailQueryAbilityRspBO();
        }
        // 组装订单主单信息返回结果
        FscComOrderDetailQueryAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscOrderPo), FscComOrderDetailQueryAbilityRspBO.class);

        // 转换订单流程名称
        rspBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(rspBO.getOrderFlow())).getDescr());

        // The channel dictionary is queried only when payChannel is non-empty, and it is keyed by
        // the raw payChannel value.
        if (!StringUtils.isEmpty(rspBO.getPayChannel())) {
            Map<String, String> payChannelMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_CHANNEL");
            rspBO.setPayChannelStr(payChannelMap.get(rspBO.getPayChannel()));
        }

        // The state dictionary depends on orderFlow: 0 selects the order list states and any other
        // value selects the service list states. Comparing with 0 unboxes orderFlow, so a null
        // orderFlow throws NullPointerException.
        Map<String, String> orderStateMap;
        //付款单状态数据字典查询
        if (0 == fscOrderPo.getOrderFlow()) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
        } else {
            //结算单状态数据字典查询
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }
        // Concatenating with "" turns the code into a string key; a null state becomes the key
        // "null", which usually finds nothing.
        rspBO.setOrderStateStr(orderStateMap.get(rspBO.getOrderState() + ""));

        //支付方式数据字典
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        rspBO.setPayTypeStr(payTypeMap.get(rspBO.getPayType() + ""));
        // 查询订单发票信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        // The order invoice may be null; the code below checks for that before reading it.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);

        // 查询实物发票信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);

        // 组装订单发票信息返回结果
        OrderInvoiceBO orderInvoiceBO = new OrderInvoiceBO();
        // Spring's StringUtils.isEmpty on an object is true for null (or an empty string), so this
        // is the "order invoice exists" check.
        if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
            rspBO.setSignOperName(fscOrderInvoicePo.getSignOperName());
            rspBO.setSignTime(fscOrderInvoicePo.getSignTime());
            orderInvoiceBO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo), OrderInvoiceBO.class);
            //发票类别数据字典查询
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            //发票类型数据字典查询
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");

            if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceCategory())) {
                // The category goes through String.valueOf because the dictionary keys are
                // strings.
                orderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePo.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceType())) {
                orderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType()));
            }
        }
        // When physical invoices exist, one entry is built per invoice. Each starts as a copy of
        // the order-invoice template, which is empty when there is no order invoice.
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<OrderInvoiceBO> orderInvoiceBOS = new ArrayList<>(fscInvoicePOS.size());

            for (FscInvoicePO invoicePO : fscInvoicePOS) {
                OrderInvoiceBO orderInvoiceBO1 = new OrderInvoiceBO();
                // Copying the template into a fresh object keeps the entries separate; setting
                // fields on one does not change the others.
                BeanUtils.copyProperties(orderInvoiceBO, orderInvoiceBO1);
                orderInvoiceBO1.setInvoiceCode(invoicePO.getInvoiceCode());
                orderInvoiceBO1.setInvoiceNo(invoicePO.getInvoiceNo());
                orderInvoiceBO1.setBillDate(invoicePO.getBillDate());
                if (fscOrderInvoicePo != null) {
                    orderInvoiceBO1.setProvince(fscOrderInvoicePo.getProvince());
                    orderInvoiceBO1.setCity(fscOrderInvoicePo.getCity());
                    orderInvoiceBO1.setArea(fscOrderInvoicePo.getArea());
                    // A blank town is normalised to "", while province, city and area are copied
                    // unchanged.
                    orderInvoiceBO1.setTown(StrUtil.isBlank(fscOrderInvoicePo.getTown()) ? "" : fscOrderInvoicePo.getTown());
                }
                orderInvoiceBOS.add(orderInvoiceBO1);
            }

            rspBO.setOrderInvoiceInfo(orderInvoiceBOS);
            // Every invoice's mailId is collected, in invoice order, including nulls.
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            List<FscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getListByIds(mailIds);
            if (!CollectionUtils.isEmpty(fscInvoicePostList)) {
                List<InvoicePostBO> invoicePostList = JSON.parseArray(JSON.toJSONString(fscInvoicePostList), InvoicePostBO.class);
                // Only the first post's send company is looked up in the LOGIC_COMPANY dictionary.
                // Only that first post gets sendComCode, taken from the first dictionary match.
                List<FscDicDictionaryBO> fscDicDictionaryBOS = fscDictionaryBusiService.queryBypCodeBackPo("FSC", "LOGIC_COMPANY", invoicePostList.get(0).getSendCompany());
                if (!CollectionUtils.isEmpty(fscDicDictionaryBOS)) {
                    FscDicDictionaryBO fscDicDictionaryBO = fscDicDictionaryBOS.get(0);
                    invoicePostList.get(0).setSendComCode(fscDicDictionaryBO.getCode());
                }
                rspBO.setInvoicePostList(invoicePostList);
            }
            // The response bill date always comes from the first physical invoice, even if it is
            // null.
            rspBO.setBillDate(fscInvoicePOS.get(0).getBillDate());

        } else if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
            // With no physical invoices but an order invoice, the list holds just that one
            // template entry, without invoice code, number or date.
            rspBO.setOrderInvoiceInfo(Collections.singletonList(orderInvoiceBO));
        }
        // 查询发票附件列表
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getOrderId());
        // Only attachments of the invoice type are listed here.
        fscAttachmentPo.setObjType(FscConstants.AttachmentType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // 组装发票附件返回结果
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            List<AttachmentBO> attachmentBOS = JSON.parseArray(JSON.toJSONString(fscAttachmentPOS), AttachmentBO.class);
            rspBO.setAttachmentList(attachmentBOS);
        }
        // 查询付款凭证附件
        List<String> attPayUrls = null;
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayObjectId(reqBO.getOrderId());
        // 已支付
        fscPayOrderInfoItemPo.setPayItemState(FscConstants.NewPayState.PAYED);
        // Only one paid item is read; payment evidence comes from that item's attachments alone.
        FscPayOrderInfoItemPO fscPayOrderInfoItemPO = fscPayOrderInfoItemMapper.getModelBy(fscPayOrderInfoItemPo);
        if (fscPayOrderInfoItemPO != null) {
            FscPayAttachmentPO fscPayAttachmentPo = new FscPayAttachmentPO();
            fscPayAttachmentPo.setPayOrderItemId(fscPayOrderInfoItemPO.getPayOrderItemId());
            List<FscPayAttachmentPO> fscPayAttachmentPOS = fscPayAttachmentMapper.getList(fscPayAttachmentPo);
            // 组装付款凭证地址
            if (!CollectionUtils.isEmpty(fscPayAttachmentPOS)) {
                attPayUrls = new ArrayList<>(fscPayAttachmentPOS.size());
                for (FscPayAttachmentPO fscAttachmentPO : fscPayAttachmentPOS) {
                    attPayUrls.add(fscAttachmentPO.getAttachmentUrl());
                }
            }
        }

        // attPayUrls stays null, not empty, when there is no paid item or it has no attachments.
        rspBO.setPayEvidenceUrls(attPayUrls);

        // 查询付款关系列表
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getOrderId());
        List<FscShouldPayPO> fscShouldPayPOS = null;
        List<FscOrderPayItemPO> fscOrderPayItemMapperList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        Map<Long, BigDecimal> fscOrderPayItemPOMap = null;
        if (!CollectionUtils.isEmpty(fscOrderPayItemMapperList)) {
            // Collectors.toMap throws IllegalStateException if two pay items share a shouldPayId,
            // and NullPointerException if a payAmount is null.
            fscOrderPayItemPOMap = fscOrderPayItemMapperList.stream()
                    .collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, FscOrderPayItemPO::getPayAmount));
            // 查询应付单列表
            List<Long> shouldPayIds = fscOrderPayItemMapperList.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            // Should-pay rows are fetched only for ids referenced by this order's pay items.
            fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        }
        // 组装付款单返回信息
        if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
            List<OrderPayBO> orderPayBOS = JSON.parseArray(JSON.toJSONString(fscShouldPayPOS), OrderPayBO.class);
            if (!CollectionUtils.isEmpty(fscOrderPayItemPOMap)) {
                for (OrderPayBO orderPayBO : orderPayBOS) {
                    // Each should-pay entry gets the amount paid against it by this order, or null
                    // if none matches. For example, pay items {7 → 100.00} with should-pay ids 7
                    // and 8 give 100.00 for id 7 and null for id 8.
                    orderPayBO.setPayAmount(fscOrderPayItemPOMap.get(orderPayBO.getShouldPayId()));
                }
            }
            rspBO.setOrderPayList(orderPayBOS);
        }

        // 构造关联单查询条件并统计订单数
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        // For payment flows, orderNum is the number of pay items, read again with the same query
        // as above. It stays unset when there are none. Other flows take the count from the
        // relation mapper.
        if (FscConstants.OrderFlow.PAY.equals(rspBO.getOrderFlow())) {
            FscOrderPayItemPO fscOrderPayItem = new FscOrderPayItemPO();
            fscOrderPayItem.setFscOrderId(reqBO.getOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItem);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                rspBO.setOrderNum(fscOrderPayItemList.size());
            }
        } else {
            Integer orderNum = fscOrderRelationMapper.getCheckBy(fscOrderRelationPo);
            rspBO.setOrderNum(orderNum);
        }

        // 查询关联单信息
        fscOrderRelationPo = fscOrderRelationMapper.getModelByLimit(fscOrderRelationPo);
        // Only one relation row is read; nothing in this block runs unless that row carries an
        // acceptOrderId.
        if (null != fscOrderRelationPo && null != fscOrderRelationPo.getAcceptOrderId()) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderId(fscOrderRelationPo.getAcceptOrderId());
            List<FscCheckResultPO> fscCheckResultPOS = fscCheckResultMapper.getList(fscCheckResultPO);
            // 组装关联单返回结果
            if (!CollectionUtils.isEmpty(fscCheckResultPOS)) {
                // The check operator name comes from the first check result of that accept order.
                rspBO.setCheckOperName(fscCheckResultPOS.get(0).getOperName());
            }
            // 只取一条关联单
            List<RelOrderBO> relOrderBOList = new ArrayList<>(1);
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(fscOrderRelationPo.getAcceptOrderId());
            relOrderBOList.add(relOrderBO);
            // relOrderList therefore holds exactly one entry, which carries only the
            // acceptOrderId.
            rspBO.setRelOrderList(relOrderBOList);
        }
        // Fields of steps that found no data stay unset; only an unknown order returns early with
        // an empty response.
        return rspBO;
    }
}
