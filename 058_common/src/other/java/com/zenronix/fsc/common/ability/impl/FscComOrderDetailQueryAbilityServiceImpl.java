/*
 * REST endpoint that builds the full detail view of one FSC order from its id. If the order record
 * is missing, it returns an empty response. Otherwise the order's fields are copied into the
 * response, and display labels are filled in from the order-flow enum, the payment-instrument
 * service and the dictionary service. Separate queries keyed by the same order id then add the
 * invoice header and issued invoices, mailing records, attachments, payable lines with paid
 * amounts, an order count and the checker's name. A section whose queries find nothing leaves its
 * response fields unset.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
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
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(2)
    @Override
    @PostMapping("qryOrderDetail")
    public FscComOrderDetailQueryAbilityRspBO qryOrderDetail(@RequestBody FscComOrderDetailQueryAbilityReqBO reqBO){
        // Both the request and its orderId are required, and both failures throw with code 191000
        // instead of returning a response.
        if (null == reqBO){
            throw new FscBusinessException("191000","入参对象为空");
        }
        if (null == reqBO.getOrderId()){
            throw new FscBusinessException("191000","入参OrderId为空");
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The lookup uses only the order id set above, and the method returns a single record or
        // null.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo){
            //若为空，直接返回
            return new FscComOrderDetailQueryAbilityRspBO();
        }
        // The JSON round trip copies every same-named order property into the response, and later
        // steps only add to it.
        FscComOrderDetailQueryAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscOrderPo),FscComOrderDetailQueryAbilityRspBO.class);
        // requireNonNull makes an order flow that the enum does not recognise fail with
        // NullPointerException instead of leaving the label empty.
        rspBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(rspBO.getOrderFlow())).getDescr());
        if (!StringUtils.isEmpty(rspBO.getPayChannel())){
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            // payChannel holds a numeric instrument id as text, and Long.parseLong throws
            // NumberFormatException when it is not numeric.
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(rspBO.getPayChannel())));
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Spring's StringUtils.isEmpty(Object) is true only for null or "", so for this object
            // and the maps below it works purely as a null check.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)){
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())){
                    // Both label maps are keyed by the string codes stored on the order, so a code
                    // missing from a map gives a null label.
                    rspBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(rspBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())){
                    rspBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(rspBO.getPayMethod()));
                }
            }
        }
        Map<String, String> orderStateMap;
        // Order flow 0 reads its state labels from one dictionary, and every other flow reads them
        // from the service-list dictionary.
        if (0 == fscOrderPo.getOrderFlow()){
            // 查询字典，回显对应的字典名称
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
        }else {
            // 查询字典，回显对应的字典名称
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }
        // The +"" turns the numeric state into a dictionary key; a null state becomes the key
        // "null".
        rspBO.setOrderStateStr(orderStateMap.get(rspBO.getOrderState() +""));
        // 查询字典，回显对应的字典名称
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        rspBO.setPayTypeStr(payTypeMap.get(rspBO.getPayType()+ ""));

        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        // The invoice header is looked up by order id and may be null, and each block below checks
        // for that before using it.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);

        OrderInvoiceBO orderInvoiceBO = new OrderInvoiceBO();
        // When a header exists, it supplies the signing details and a converted OrderInvoiceBO,
        // which later serves as the template for each issued invoice.
        if (!StringUtils.isEmpty(fscOrderInvoicePo)){
            rspBO.setSignOperName(fscOrderInvoicePo.getSignOperName());
            rspBO.setSignTime(fscOrderInvoicePo.getSignTime());
            orderInvoiceBO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo),OrderInvoiceBO.class);
            // 查询字典（开票类目，发票类型）
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            if(!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceCategory())){
                // The category code is converted with String.valueOf before lookup, while the
                // invoice type value is used as the key directly.
                orderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePo.getInvoiceCategory())));
            }
            if(!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceType())){
                orderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType()));
            }
        }
        if(!CollectionUtils.isEmpty(fscInvoicePOS)){
            List<OrderInvoiceBO> orderInvoiceBOS = new ArrayList<>(fscInvoicePOS.size());
            // Each issued invoice gets its own copy of the header template, with its code, number
            // and bill date added; without a header, the template is a blank OrderInvoiceBO.
            for(FscInvoicePO invoicePO : fscInvoicePOS){
                OrderInvoiceBO orderInvoiceBO1 = new OrderInvoiceBO();
                // BeanUtils.copyProperties copies same-named properties shallowly from the
                // template into the new object, so the later setters change only the copy.
                BeanUtils.copyProperties(orderInvoiceBO,orderInvoiceBO1);
                orderInvoiceBO1.setInvoiceCode(invoicePO.getInvoiceCode());
                orderInvoiceBO1.setInvoiceNo(invoicePO.getInvoiceNo());
                orderInvoiceBO1.setBillDate(invoicePO.getBillDate());
                if (null != fscOrderInvoicePo){
                    orderInvoiceBO1.setProvince(fscOrderInvoicePo.getProvince());
                    orderInvoiceBO1.setCity(fscOrderInvoicePo.getCity());
                    orderInvoiceBO1.setArea(fscOrderInvoicePo.getArea());
                    // A blank town is stored as "" rather than null or whitespace.
                    orderInvoiceBO1.setTown(StrUtil.isBlank(fscOrderInvoicePo.getTown()) ? "" : fscOrderInvoicePo.getTown());
                }
                orderInvoiceBOS.add(orderInvoiceBO1);
            }
            rspBO.setOrderInvoiceInfo(orderInvoiceBOS);

            // One mail id is collected per invoice as returned, so shared or null mail ids are
            // passed on unchanged.
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            List<FscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getListByIds(mailIds);
            if (!CollectionUtils.isEmpty(fscInvoicePostList)){
                List<InvoicePostBO> invoicePostList = fscInvoicePostList.stream().map(fscInvoicePostPO -> {
                    InvoicePostBO invoicePostBO = new InvoicePostBO();
                    invoicePostBO.setSendCompany(fscInvoicePostPO.getSendCompany());
                    invoicePostBO.setSendDate(fscInvoicePostPO.getSendDate());
                    invoicePostBO.setSendDateStr(DateUtil.format(fscInvoicePostPO.getSendDate(), "yyyy-MM-dd"));
                    invoicePostBO.setSendOperName(fscInvoicePostPO.getSendOperName());
                    invoicePostBO.setSendOrder(fscInvoicePostPO.getSendOrder());
                    invoicePostBO.setSendPhone(fscInvoicePostPO.getSendPhone());
                    return invoicePostBO;
                }).collect(Collectors.toList());
                rspBO.setInvoicePostList(invoicePostList);
            }
            // The response's bill date is the first issued invoice's date, in the order the mapper
            // returns them.
            rspBO.setBillDate(fscInvoicePOS.get(0).getBillDate());
        }else if(!StringUtils.isEmpty(fscOrderInvoicePo)){
            // With no issued invoices but an existing header, the header alone forms a one-element
            // invoice list.
            rspBO.setOrderInvoiceInfo(Collections.singletonList(orderInvoiceBO));
        }

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getOrderId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
            // URLs and attachment objects come from the same list, so the two response lists share
            // the same order.
            List<String> attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for(FscAttachmentPO fscAttachmentPO : fscAttachmentPOS){
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
            List<AttachmentBO> attachmentBOS = JSON.parseArray(JSON.toJSONString(fscAttachmentPOS),AttachmentBO.class);
            rspBO.setAttachmentList(attachmentBOS);
            rspBO.setPayEvidenceUrls(attUrls);
        }

        // 需要先拿到付款明细
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getOrderId());
        // This list stays null when the order has no payment items, which skips the payable block
        // below.
        List<FscShouldPayPO> fscShouldPayPOS = null;
        List<FscOrderPayItemPO> fscOrderPayItemMapperList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        Map<Long, BigDecimal> fscOrderPayItemPOMap = null;
        if(!CollectionUtils.isEmpty(fscOrderPayItemMapperList)){
            // Paid amounts are keyed by shouldPayId; a repeated shouldPayId throws
            // IllegalStateException and a null payAmount throws NullPointerException.
            fscOrderPayItemPOMap = fscOrderPayItemMapperList.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, FscOrderPayItemPO::getPayAmount));
            List<Long> shouldPayIds = fscOrderPayItemMapperList.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        }
        if(!CollectionUtils.isEmpty(fscShouldPayPOS)){
            List<OrderPayBO> orderPayBOS = JSON.parseArray(JSON.toJSONString(fscShouldPayPOS),OrderPayBO.class);
            if(!CollectionUtils.isEmpty(fscOrderPayItemPOMap)){
                for(OrderPayBO orderPayBO : orderPayBOS){
                    // Example: a payment item with shouldPayId 7 and payAmount 300 sets payAmount
                    // 300 on the payable with id 7; a payable without an item gets null.
                    orderPayBO.setPayAmount(fscOrderPayItemPOMap.get(orderPayBO.getShouldPayId()));
                }
            }
            rspBO.setOrderPayList(orderPayBOS);
        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        // For the PAY flow the order count is the number of payment items, and an empty item list
        // leaves the copied value untouched; any other flow takes the count from the relation
        // mapper.
        if (FscConstants.OrderFlow.PAY.equals(rspBO.getOrderFlow())) {
            FscOrderPayItemPO fscOrderPayItem = new FscOrderPayItemPO();
            fscOrderPayItem.setFscOrderId(reqBO.getOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItem);
            if(!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                rspBO.setOrderNum(fscOrderPayItemList.size());
            }
        } else {
            Integer orderNum = fscOrderRelationMapper.getCheckBy(fscOrderRelationPo);
            rspBO.setOrderNum(orderNum);
        }
        // A single relation row is fetched, and its acceptOrderId leads to the check results; the
        // first result's operator becomes checkOperName.
        fscOrderRelationPo = fscOrderRelationMapper.getModelByLimit(fscOrderRelationPo);
        if (null != fscOrderRelationPo && null != fscOrderRelationPo.getAcceptOrderId()){
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderId(fscOrderRelationPo.getAcceptOrderId());
            List<FscCheckResultPO> fscCheckResultPOS = fscCheckResultMapper.getList(fscCheckResultPO);
            if(!CollectionUtils.isEmpty(fscCheckResultPOS)){
                rspBO.setCheckOperName(fscCheckResultPOS.get(0).getOperName());
            }
        }
        return rspBO;
    }
}
