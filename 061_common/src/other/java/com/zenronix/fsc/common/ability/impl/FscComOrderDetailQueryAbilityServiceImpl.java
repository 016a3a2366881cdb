/*
 * Builds the detail view of one settlement order. qryOrderDetail loads the order row, copies it
 * into the response by JSON, then fills the response step by step: dictionary labels, payment
 * channel names, the linked approval order, invoice and mailing data, attachments, should-pay
 * items with their paid amounts, the related order count, the acceptance checker, the latest audit
 * task and agreement codes. For monthly service fee orders it also adds adjustment and currency
 * data. getAuditTaskInst serves both as its own endpoint and as one step of the detail query, and
 * the helpers getServiceFeeAdjustInfo, getServiceFeeInfo and getAttachmentInfo read for or write
 * into the same response object.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.bo.FscServicePayAdjustRecodeBO;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAuditTaskInstReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderAdjustProcessMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderServiceFeeMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.UocApprovalObjMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationMapPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderServiceFeePO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.UocApprovalObjPo;
import com.zenronix.fsc.po.UocOrderTaskDealPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 订单详情查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService")
public class FscComOrderDetailQueryAbilityServiceImpl implements FscComOrderDetailQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryAbilityServiceImpl.class);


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

    /**
     * Translates payment instance ids into channel and method names.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    /**
     * Returns a code-to-label map for a dictionary parent code and tenant. Labels below are looked
     * up with string keys, so a code absent from the map gives null.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;

    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;

    @Autowired
    private FscOrderRelationMapMapper fscOrderRelationMapMapper;

    @Autowired
    private FscOrderAdjustProcessMapper fscOrderAdjustProcessMapper;

    @Autowired
    private FscOrderServiceFeeMapper fscOrderServiceFeeMapper;

    /**
     * 订单详情查询
     */
    @BigDecimalConvert(2)
    @PostMapping("qryOrderDetail")
    @Override
    public FscComOrderDetailQueryAbilityRspBO qryOrderDetail(@RequestBody FscComOrderDetailQueryAbilityReqBO reqBO) {
        // Both checks throw a business exception with code "191000" before any query runs.
        if (null == reqBO) {
            throw new FscBusinessException("191000","入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000","入参OrderId为空");
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        // The order is read by id and tenant. When no row matches, an empty response with every
        // field unset is returned instead of an error.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            return new FscComOrderDetailQueryAbilityRspBO();
        }
        // The JSON round trip copies every order property whose name also exists on the response;
        // all later steps add to or overwrite this copy.
        FscComOrderDetailQueryAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscOrderPo), FscComOrderDetailQueryAbilityRspBO.class);
        if (!ObjectUtil.isEmpty(rspBO.getAgreementVariety())){
            Map<String, String> fscAgreementVarietyMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AGREEMENT_VARIETY", reqBO.getSysTenantId());
            // A variety code missing from the FSC_AGREEMENT_VARIETY dictionary yields an empty
            // string, not null.
            rspBO.setAgreementVarietyStr(fscAgreementVarietyMap.containsKey(rspBO.getAgreementVariety())?fscAgreementVarietyMap.get(rspBO.getAgreementVariety()):"");
        }
        if(!ObjectUtil.isEmpty(fscOrderPo.getCancelOrderType())){
            // Cancel types 0, 1 and 3 pick the partial-cancel, cancelled and written-off-unchanged
            // texts. The prefix depends on the order flow: INVOICE for settlement, PAY for
            // payment, any other flow for service fee. Any other cancel type leaves the label
            // unset.
            if(fscOrderPo.getCancelOrderType().equals(0)){
                //类型
                rspBO.setCancelOrderTypeStr( fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ?"结算单部分商品订单已取消":fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ?"付款单部分商品订单已取消":"成交服务费部分商品订单已取消");
            }else if(fscOrderPo.getCancelOrderType().equals(1)){
                rspBO.setCancelOrderTypeStr( fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ?"结算单已取消":fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ?"付款单已取消":"成交服务费已取消");
            }else if(fscOrderPo.getCancelOrderType().equals(3)){
                rspBO.setCancelOrderTypeStr( fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ?"结算单已核销金额不做修改":fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ?"付款单已核销金额不做修改":"成交服务费已核销金额不做修改");
            }
        }
        // requireNonNull makes an orderFlow with no matching enum instance throw
        // NullPointerException here instead of leaving the label empty.
        rspBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(rspBO.getOrderFlow())).getDescr());
        if(!StringUtils.isEmpty(rspBO.getPayChannel())) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            // payChannel holds a numeric id as text and is parsed to Long for the request, so a
            // non-numeric value throws NumberFormatException. The returned maps are keyed by the
            // original text.
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(rspBO.getPayChannel())));
            fscPayTransPayInsReqBo.setSysTenantId(rspBO.getSysTenantId());
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // StringUtils.isEmpty on a non-String object is true only for null, so these checks
            // guard against a null response and null maps.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    rspBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(rspBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    rspBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(rspBO.getPayMethod()));
                }
            }
        }
        // 按单据流程选择状态字典
        Map<String, String> orderStateMap;
        // Flow 0 reads FSC_ORDER_LIST_STATE, flow 10 reads FSC_ORDER_APPROVAL_STATE, and every
        // other flow reads FSC_ORDER_SERVICE_LIST_STATE. For example, flow 10 with orderState 3
        // looks up key "3" in the approval state dictionary.
        if ( 0 == fscOrderPo.getOrderFlow().intValue()) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
        } else if (10 == fscOrderPo.getOrderFlow().intValue()) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
        }
        // The key is built by string concatenation, so a null orderState becomes the key "null".
        rspBO.setOrderStateStr(orderStateMap.get(rspBO.getOrderState()+""));
        //关联审批单
        FscApprovalRelationPO fscApprovalRelationPO = new FscApprovalRelationPO();
        fscApprovalRelationPO.setFscOrderId(reqBO.getOrderId());
        fscApprovalRelationPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscApprovalRelationPO> fscApprovalRelationPO1 = fscApprovalRelationMapper.getList(fscApprovalRelationPO);
        // Only the first relation row is used. Its approval order is loaded by id and tenant, and
        // it must exist, because its number and id are read without a check.
        if(!ObjectUtil.isEmpty(fscApprovalRelationPO1)){
            FscOrderPO fscOrderApprovalPO = new FscOrderPO();
            fscOrderApprovalPO.setFscOrderId(fscApprovalRelationPO1.get(0).getFscApprovalOrderId());
            fscOrderApprovalPO.setSysTenantId(reqBO.getSysTenantId());
            FscOrderPO approval = fscOrderMapper.getModelBy(fscOrderApprovalPO);
            rspBO.setFscApprovalOrderNo(approval.getOrderNo());
            rspBO.setFscApprovalOrderId(approval.getFscOrderId());
        }
        //审批单状态
        Map<String, String> approvalStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
        // The approval label reuses the order's own state code and looks it up in the approval
        // dictionary, whatever the flow is.
        rspBO.setApprovalStateStr(approvalStateMap.get(rspBO.getOrderState()+""));
        // 开票状态 1:成功; 其他:失败
        if(!ObjectUtil.isEmpty(rspBO.getInvoicingState())) {
            // State 1 shows success and any other non-null state shows failure; a null state
            // leaves the label unset.
            rspBO.setInvoicingStateStr(rspBO.getInvoicingState() == 1 ? "成功" : "失败");
        }
        // 付款方式
        Map<String, String> payTypeMap = fscDictionaryBusiService
                .queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW",
                        reqBO.getSysTenantId());
        rspBO.setPayTypeStr(payTypeMap.get(rspBO.getPayType()+""));
        // 源单关联发票信息表
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup result replaces the filter object, so from here on fscOrderInvoicePo is null
        // when the order has no invoice row. Several checks below depend on that.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null != fscOrderInvoicePo) {
            rspBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        }

        //查询之前是否开过票据
        FscInvoicePO fscInvoicePO =new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        OrderInvoiceBO orderInvoiceBO=new OrderInvoiceBO();
        // A non-null order invoice row becomes the template OrderInvoiceBO, copied by JSON. The
        // signer and sign time are set on the response, and category and type labels are added
        // from their dictionaries.
        if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
            rspBO.setSignOperName(fscOrderInvoicePo.getSignOperName());
            rspBO.setSignTime(fscOrderInvoicePo.getSignTime());
            orderInvoiceBO= JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo), OrderInvoiceBO.class);
            // 发票类别VALUE值转化
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService
                    .queryBypCodeBackMap("FSC_INVOICE_CATEGORY",
                            reqBO.getSysTenantId());
            // 发票类型VALUE值转化
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService
                    .queryBypCodeBackMap("FSC_INVOICE_TYPE",
                            reqBO.getSysTenantId());

            if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceCategory())) {
                // The category is converted with String.valueOf before the lookup, while the
                // invoice type is used as the key directly.
                orderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePo.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceType())) {
                orderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType()));
            }
        }
        //查询之前是否开过票据
        if(!CollectionUtils.isEmpty(fscInvoicePOS)){
            // When invoices exist, each one becomes its own entry. With no invoices but an order
            // invoice row, the template alone becomes a single entry. With neither,
            // orderInvoiceInfo is not set here.
            List<OrderInvoiceBO> orderInvoiceBOS=new ArrayList<>(fscInvoicePOS.size());
            for(FscInvoicePO invoicePO:fscInvoicePOS){
                OrderInvoiceBO orderInvoiceBO1=new OrderInvoiceBO();
                // Each entry starts as a shallow copy of the template, so the entries do not share
                // one object. It then takes code, number and bill date from its own invoice row
                // and the address fields from the order invoice row.
                BeanUtils.copyProperties(orderInvoiceBO,orderInvoiceBO1);

                orderInvoiceBO1.setInvoiceCode(invoicePO.getInvoiceCode());
                orderInvoiceBO1.setInvoiceNo(invoicePO.getInvoiceNo());
                orderInvoiceBO1.setBillDate(invoicePO.getBillDate());
                if (null != fscOrderInvoicePo) {
                    orderInvoiceBO1.setProvince(fscOrderInvoicePo.getProvince());
                    orderInvoiceBO1.setCity(fscOrderInvoicePo.getCity());
                    orderInvoiceBO1.setArea(fscOrderInvoicePo.getArea());
                    orderInvoiceBO1.setBillInvoiceId(fscOrderInvoicePo.getBillInvoiceId());
                    // A blank town becomes an empty string.
                    orderInvoiceBO1.setTown(StrUtil.isBlank(fscOrderInvoicePo.getTown())?"":fscOrderInvoicePo.getTown());
                }
                orderInvoiceBOS.add(orderInvoiceBO1);
            }
            rspBO.setOrderInvoiceInfo(orderInvoiceBOS);
            //邮寄信息
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());

            // Mail ids are collected from every invoice in list order, and their post records are
            // loaded by these ids alone, without a tenant filter.
            List<FscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getListByIds(mailIds);
            if(!CollectionUtils.isEmpty(fscInvoicePostList)){
                List<InvoicePostBO> invoicePostList = JSON.parseArray(JSON.toJSONString(fscInvoicePostList), InvoicePostBO.class);
                rspBO.setInvoicePostList(invoicePostList);
            }
            // The response bill date comes from the first invoice, in the order the mapper
            // returned them.
            rspBO.setBillDate(fscInvoicePOS.get(0).getBillDate());
        }else if(!StringUtils.isEmpty(fscOrderInvoicePo)){
            rspBO.setOrderInvoiceInfo(Collections.singletonList(orderInvoiceBO));
        }
        // 获取附件信息列表
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getOrderId());
        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
            // The URL list keeps the same order as the attachment list.
            List<String> attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for(FscAttachmentPO fscAttachmentPO : fscAttachmentPOS){
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
            List<AttachmentBO> attachmentBOS = JSON.parseArray(JSON.toJSONString(fscAttachmentPOS), AttachmentBO.class);
            rspBO.setAttachmentList(attachmentBOS);
            rspBO.setPayEvidenceUrls(attUrls);
        }
        // 获取订单付款信息列表
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPayItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscShouldPayPO> fscShouldPayPOS = null;
        List<FscOrderPayItemPO> fscOrderPayItemMapperList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        Map<Long, BigDecimal> fscOrderPayItemPOMap = null;
        if (!CollectionUtils.isEmpty(fscOrderPayItemMapperList)) {
            // toMap throws IllegalStateException if two pay items share a shouldPayId, so this
            // step expects one pay item per should-pay record.
            fscOrderPayItemPOMap = fscOrderPayItemMapperList.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, FscOrderPayItemPO::getPayAmount));
            List<Long> shouldPayIds = fscOrderPayItemMapperList.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());

            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            fscShouldPayPO.setSysTenantId(reqBO.getSysTenantId());
            fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        }
        // fscShouldPayPOS stays null when the order has no pay items. So orderPayList is set only
        // when pay items exist and their should-pay rows are found.
        if(!CollectionUtils.isEmpty(fscShouldPayPOS)){
            List<OrderPayBO> orderPayBOS = JSON.parseArray(JSON.toJSONString(fscShouldPayPOS), OrderPayBO.class);
            if (!CollectionUtils.isEmpty(fscOrderPayItemPOMap)) {
                for (OrderPayBO orderPayBO : orderPayBOS) {
                    // Each payment's amount is replaced by the paid amount from its pay item. For
                    // example, should-pay 7 with a pay item of 300.00 shows 300.00; an id with no
                    // matching pay item gets null.
                    orderPayBO.setPayAmount(fscOrderPayItemPOMap.get(orderPayBO.getShouldPayId()));
                }
            }
            rspBO.setOrderPayList(orderPayBOS);
        }
        // 获取关联订单数量
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());
        // 付款单从付款条目表获取数量
        if(FscConstants.OrderFlow.PAY.equals(rspBO.getOrderFlow())) {
            // Payment orders count their pay items, which are queried again here, and orderNum
            // stays unset when there are none. Every other flow takes the count from getCheckBy.
            FscOrderPayItemPO fscOrderPayItem = new FscOrderPayItemPO();
            fscOrderPayItem.setFscOrderId(reqBO.getOrderId());
            fscOrderPayItem.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItem);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                rspBO.setOrderNum(fscOrderPayItemList.size());
            }
        } else {
            Integer orderNum = fscOrderRelationMapper.getCheckBy(fscOrderRelationPo);
            rspBO.setOrderNum(orderNum);
        }
        // 获取验收单创建人
        fscOrderRelationPo = fscOrderRelationMapper.getModelByLimit(fscOrderRelationPo);
        // The same order-and-tenant filter fetches one relation row. Its acceptance order id leads
        // to the check results, and the first result's operator name is shown.
        if (null != fscOrderRelationPo && null != fscOrderRelationPo.getAcceptOrderId()) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderId(fscOrderRelationPo.getAcceptOrderId());
            fscCheckResultPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscCheckResultPO> fscCheckResultPOS = fscCheckResultMapper.getList(fscCheckResultPO);
            if(!CollectionUtils.isEmpty(fscCheckResultPOS)){
                rspBO.setCheckOperName(fscCheckResultPOS.get(0).getOperName());
            }
        }
        FscAuditTaskInstReqBO fscAuditTaskInstReqBO = new FscAuditTaskInstReqBO();
        fscAuditTaskInstReqBO.setFscOrderId(reqBO.getOrderId());
        fscAuditTaskInstReqBO.setSysTenantId(reqBO.getSysTenantId());
        // With no finish tag set, getAuditTaskInst returns at most one task, the newest, and that
        // task becomes the response's audit task.
        List<FscEsAuditTaskInfoBO> fscEsAuditTaskInfoBOS = getAuditTaskInst(fscAuditTaskInstReqBO);
        if(!ObjectUtil.isEmpty(fscEsAuditTaskInfoBOS)){
            rspBO.setFscEsAuditTaskInfoBO(fscEsAuditTaskInfoBOS.get(0));
        }

        // 获取关联订单信息(S-R_自下而上「采购需求协议编号、采购需求企业协议编号」)
        FscOrderRelationMapPO fscOrderRelationMapPo = new FscOrderRelationMapPO();
        fscOrderRelationMapPo.setFscOrderId(reqBO.getOrderId());
        fscOrderRelationMapPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderRelationMapPO> relationMapPOList = fscOrderRelationMapMapper.getList(fscOrderRelationMapPo);
        if(ObjectUtil.isNotEmpty(relationMapPOList)){
            // Only the agreementCode and entAgreementCode field codes are read; if several rows
            // share a code, the last one in list order wins.
            for(FscOrderRelationMapPO fscOrderRelationMapPO : relationMapPOList) {
                if("agreementCode".equals(fscOrderRelationMapPO.getFieldCode())){
                    rspBO.setAgreementCode(fscOrderRelationMapPO.getFieldValue());
                    continue;
                }
                if("entAgreementCode".equals(fscOrderRelationMapPO.getFieldCode())){
                    rspBO.setEntAgreementCode(fscOrderRelationMapPO.getFieldValue());
                    continue;
                }
            }
        }
        // 调整
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals( fscOrderPo.getOrderFlow())){
            // Adjustment records and currency data are added only for monthly service fee orders.
            getServiceFeeAdjustInfo(reqBO, rspBO);
            // 币种
            getServiceFeeInfo(reqBO,rspBO);
        }
        // The adjustment amount is shown as an absolute value for every flow, so -120.50 becomes
        // 120.50.
        if(ObjectUtil.isNotEmpty(rspBO.getAdjustAmount())){
            rspBO.setAdjustAmount(rspBO.getAdjustAmount().abs());
        }
        return rspBO;
    }

    /**
     * Fills the SUPPLIER and PRO adjustment records, each with its attachments. The list comes
     * newest first by create time, so the first row of each adjust type is the latest. The flags
     * skip later rows of a type already taken, and the loop ends once both types are found. For
     * rows PRO, SUPPLIER, PRO, the first two are used and the third is never read. A type with no
     * row leaves its field unset.
     */
    public void getServiceFeeAdjustInfo(FscComOrderDetailQueryAbilityReqBO reqBO, FscComOrderDetailQueryAbilityRspBO rspBO) {
        FscOrderAdjustProcessPO fscOrderAdjustProcessPo = new FscOrderAdjustProcessPO();
        fscOrderAdjustProcessPo.setFscOrderId(reqBO.getOrderId());
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        fscOrderAdjustProcessPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderAdjustProcessPO> adjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if(ObjectUtil.isNotEmpty(adjustProcessPOList)){
            Boolean supplierFlag = false;
            Boolean proFlag = false;
            for(FscOrderAdjustProcessPO fscOrderAdjustProcessPO:adjustProcessPOList) {
                if(!supplierFlag && FscConstants.AdjustType.SUPPLIER.equals(fscOrderAdjustProcessPO.getAdjustType())){
                    FscServicePayAdjustRecodeBO supplierAdjustInfo = JSONObject.parseObject(JSONObject.toJSONString(fscOrderAdjustProcessPO), FscServicePayAdjustRecodeBO.class);
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(rspBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(),FscConstants.AttachmentObjType.SERVICE_FEE, FscConstants.AttachmentType.SERVICE_FEE_ADJUST ,reqBO.getSysTenantId());
                    // An empty attachment list is stored as null, not as an empty list.
                    supplierAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList)?JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class):null);
                    rspBO.setSupplierAdjustInfo(supplierAdjustInfo);
                    supplierFlag = true;
                }
                if(!proFlag && FscConstants.AdjustType.PRO.equals(fscOrderAdjustProcessPO.getAdjustType())){
                    FscServicePayAdjustRecodeBO proAdjustInfo = JSONObject.parseObject(JSONObject.toJSONString(fscOrderAdjustProcessPO), FscServicePayAdjustRecodeBO.class);
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(rspBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(),FscConstants.AttachmentObjType.SERVICE_FEE, FscConstants.AttachmentType.SERVICE_FEE_ADJUST ,reqBO.getSysTenantId());
                    proAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList)?JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class):null);
                    rspBO.setProAdjustInfo(proAdjustInfo);
                    proFlag = true;
                }
                if(proFlag && supplierFlag){
                    break;
                }
            }
        }
    }

    /**
     * Copies the order currency, exchange rate and rate update time from the order's service fee
     * row. When there is no row, these response fields keep whatever value they already had.
     */
    public void getServiceFeeInfo(FscComOrderDetailQueryAbilityReqBO reqBO, FscComOrderDetailQueryAbilityRspBO rspBO) {
        FscOrderServiceFeePO fscOrderServiceFeePo = new FscOrderServiceFeePO();
        fscOrderServiceFeePo.setFscOrderId(reqBO.getOrderId());
        fscOrderServiceFeePo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderServiceFeePo = fscOrderServiceFeeMapper.getModelBy(fscOrderServiceFeePo);
        if(null != fscOrderServiceFeePo){
            rspBO.setOrderCurrency(fscOrderServiceFeePo.getOrderCurrency());
            rspBO.setExchangeRate(fscOrderServiceFeePo.getExchangeRate());
            rspBO.setExchangeRateUpdateTime(fscOrderServiceFeePo.getExchangeRateUpdateTime());
        }
    }

    /**
     * Filters attachments by order, object id, object type, attachment type and tenant, and
     * returns whatever the mapper gives unchanged.
     */
    public List<FscAttachmentPO> getAttachmentInfo(Long fscOrderId, Long objId, Integer objType,Integer attachmentType, Long sysTenantId){
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setObjId(objId);
        fscAttachmentPo.setObjType(objType);
        fscAttachmentPo.setAttachmentType(attachmentType);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentPo);
        return attachmentPOList;
    }

    // 订单详情页审批流程实例信息查询接口 fscAuditTaskInst 审批任务实例表
    @PostMapping("getAuditTaskInst")
    @Override
    public List<FscEsAuditTaskInfoBO> getAuditTaskInst(@RequestBody FscAuditTaskInstReqBO fscAuditTaskInstReqBO){
        // The order id serves both as the order id and, as text, as the object id of the approval
        // object lookup.
        Long fscOrderId = fscAuditTaskInstReqBO.getFscOrderId();
        // 查询审批任务实例
        List<FscEsAuditTaskInfoBO> taskBoList = new ArrayList<>();
        UocApprovalObjPo uocApprovalObjPo = new UocApprovalObjPo();
        uocApprovalObjPo.setOrderId(fscOrderId);
        uocApprovalObjPo.setObjId(fscOrderId+"");
        uocApprovalObjPo.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        uocApprovalObjPo.setOrderBy("create_time desc");
        uocApprovalObjPo.setSysTenantId(fscAuditTaskInstReqBO.getSysTenantId());
        // Results come newest first by create time, and only the first approval object is used;
        // with none, the method returns an empty list.
        List<UocApprovalObjPo> uocApprovalObjPos = uocApprovalObjMapper.getLastAuditOrder(uocApprovalObjPo);
        log.info("uocApprovalObjPos参数:{}", uocApprovalObjPos);
        // 查询审批流程实例
        if (CollectionUtil.isNotEmpty(uocApprovalObjPos)) {
            UocApprovalObjPo po1 = uocApprovalObjPos.get(0);
                UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
                uocOrderTaskInstPo.setOrderId(fscOrderId);
                // 审批流程实例,1、需要区分审批类型objType ; 2、多条数据取最新数据；3、UOC_ORDER_TASK_INST.objId=fscAuditOrder.auditOrderId
                uocOrderTaskInstPo.setObjType(FscConstants.OBJ_TYPE.APPROVE);
                uocOrderTaskInstPo.setObjId(po1.getAuditOrderId());
                // finishTag narrows the task instances only when the caller supplies it.
                if(!ObjectUtils.isEmpty(fscAuditTaskInstReqBO.getFinishTag())) { uocOrderTaskInstPo.setFinishTag(fscAuditTaskInstReqBO.getFinishTag()); }
                uocOrderTaskInstPo.setOrderBy("finish_time desc");
                uocOrderTaskInstPo.setSysTenantId(fscAuditTaskInstReqBO.getSysTenantId());
                List<UocOrderTaskInstPo> uocOrderTaskInstPos = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
                log.info("uocOrderTaskInstPos参数:{}", uocOrderTaskInstPos);
                // Only the newest task instance by finish time is kept, so taskBoList holds at
                // most one element after the JSON conversion.
                List<UocOrderTaskInstPo> uocOrderTaskInstPosCopy = new ArrayList<>();
                if(ObjectUtil.isNotEmpty(uocOrderTaskInstPos)){
                    uocOrderTaskInstPosCopy.add(uocOrderTaskInstPos.get(0));
                    log.info("uocOrderTaskInstPos[0]参数:{}", uocOrderTaskInstPos.get(0));
                    taskBoList = JSON.parseArray(JSON.toJSONString(uocOrderTaskInstPosCopy), FscEsAuditTaskInfoBO.class);
                    taskBoList.forEach(each -> {
                        // 查询审批任务审批人
                        UocOrderTaskDealPo uocOrderTaskDealPo = new UocOrderTaskDealPo();
                        uocOrderTaskDealPo.setTaskInstId(each.getTaskInstId());
                        uocOrderTaskDealPo.setSysTenantId(fscAuditTaskInstReqBO.getSysTenantId());
                        List<UocOrderTaskDealPo> uocOrderTaskDealPos = uocOrderTaskDealMapper.getList(uocOrderTaskDealPo);
                        if(CollectionUtil.isNotEmpty(uocOrderTaskDealPos)){
                            // The first deal row supplies the handler id and name; with no row,
                            // both keep the values copied from the task instance.
                            each.setDealId(uocOrderTaskDealPos.get(0).getDealId());
                            each.setDealName(uocOrderTaskDealPos.get(0).getDealName());
                        }

                        each.setObjBusiType(po1.getObjBusiType()); // 业务类型
                        String auditDealResultQryKey = each.getDealId() + "_" + each.getObjBusiType(); // 取值方式: dealId_objBusiType_dealResult
                        // The key is dealId_objBusiType, with _dealResult appended when a result
                        // exists. For example, deal id 88, business type 2 and result 1 give
                        // "88_2_1", and a null deal id with type 2 and no result gives "null_2".
                        if(each.getDealResult() != null) { auditDealResultQryKey += "_" + each.getDealResult(); }
                        each.setAuditDealResultQryKey(auditDealResultQryKey);
                        // The status label comes from the approval object's audit order status,
                        // not from the task instance, and the FSC_AUDIT_STATUS dictionary is
                        // queried again on each pass of the loop.
                        Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS", fscAuditTaskInstReqBO.getSysTenantId());
                        String auditStatusStr = auditStatusMap.get(po1.getAuditOrderStatus() + "");
                        each.setAuditStatusStr(auditStatusStr); // 流程状态文字

                    });
                }


        }
        return taskBoList; // 返回最新的审批实例
    }

}
