/*
 * Serves a paged list of member-fee payables and builds a download link for an order's electronic
 * invoice. The list query picks between two mapper query-and-sum pairs, depending on whether a
 * supplier-side caller gave no tab. It then enriches each row in memory from batch lookups keyed
 * by order id: invoice request data, invoice records, attachments and order items. It also takes
 * dictionary labels for order and push states. When any invoice number is longer than 13
 * characters, it fetches a settlement token and then asks the settlement service for XML and OFD
 * file links, so a failed token call aborts the whole query.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscMemPayBO;
import com.zenronix.fsc.bo.FscMemPayInfoBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushMemPayFeeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushMemPayFeeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMemPayInfoMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.enums.FscMemCycleEnum;
import com.zenronix.fsc.enums.FscMemLevelEnum;
import com.zenronix.fsc.enums.FscMemTypeEnum;
import com.zenronix.fsc.enums.FscPayStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscMemPayListPageQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscMemPayListPageQryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscMemPayListPageQryAbilityRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMemPayPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * desc:会员应付查询列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscMemPayListPageQryAbilityService")
public class FscMemPayListPageQryAbilityServiceImpl implements FscMemPayListPageQryAbilityService{

    @Autowired
    private FscMemPayInfoMapper fscMemPayInfoMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    /**
     * Account id sent as the userId when the settlement token is requested. It can be overridden
     * by property.
     */
    @Value("${fsc.member.invoice.agentAccount:10228059}")
    private String agent;

    /**
     * Prefix that the invoice number is appended to when the e-ticket download URL is built.
     */
    @Value("${e_ticket:49850701}")
    private String eTicketUrl;
    /**
     * Every branch that returns sets response code "0000". A failed token lookup throws instead of
     * returning a partial page.
     */
    @Override
    @PostMapping(value = "qryFscMemPayListPage")
    public FscMemPayListPageQryAbilityRspBO qryFscMemPayListPage(@RequestBody FscMemPayListPageQryAbilityReqBO memFscPayOrderReqBO) {
        FscMemPayListPageQryAbilityRspBO memFscPayOrderRspBO = new FscMemPayListPageQryAbilityRspBO();
        FscMemPayInfoBO fscMemPayInfoBO = new FscMemPayInfoBO();
        BeanUtils.copyProperties(memFscPayOrderReqBO, fscMemPayInfoBO);
        // The request names the supplier supId, so it is copied by hand because BeanUtils matches
        // properties only by name.
        fscMemPayInfoBO.setSupplierId(memFscPayOrderReqBO.getSupId());
        // The same Page object is handed to the list query, and its page number and totals are
        // read from it when the response is built.
        Page<FscMemPayPO> page = new Page<>(memFscPayOrderReqBO.getPageNo(), memFscPayOrderReqBO.getPageSize());
        List<FscMemPayPO> memPayPOList;
        BigDecimal totalAmount;
        //服务商传参且未指定页签时 需要特殊处理
        if (Objects.nonNull(memFscPayOrderReqBO.getSupplyFlag()) && memFscPayOrderReqBO.getSupplyFlag() == 0 && Objects.isNull(memFscPayOrderReqBO.getTabId())) {
            List<Integer> orderStatus = new ArrayList<>();
            orderStatus.add(FscConstants.FscPayOrderState.TO_PAY);
            orderStatus.add(FscConstants.FscPayOrderState.PAY_DEDUCT);
            orderStatus.add(FscConstants.FscServiceOrderState.WAIT_BILL_INVOICE); /**待开票*/
            orderStatus.add(FscConstants.FscServiceOrderState.ACCEPT_BILL_INVOICE); /**已完成*/
            orderStatus.add(FscConstants.FscServiceOrderState.BILLED_INVOICE); /**已开票*/
            fscMemPayInfoBO.setOrderStates(orderStatus);
            memPayPOList = fscMemPayInfoMapper.queryListWithPushFailed(fscMemPayInfoBO, page);
            totalAmount = fscMemPayInfoMapper.sumListWithPushFailed(fscMemPayInfoBO);
        } else {
            memPayPOList = fscMemPayInfoMapper.queryList(fscMemPayInfoBO, page);
            totalAmount = fscMemPayInfoMapper.sumList(fscMemPayInfoBO);
        }
        // A JSON round trip turns each PO into a BO by matching field names, so fields without a
        // counterpart on FscMemPayBO are dropped.
        List<FscMemPayBO> memPayBOList = JSON.parseArray(JSON.toJSONString(memPayPOList), FscMemPayBO.class);
        // With no rows, the response returns right away with a zero total, which skips every batch
        // lookup by order id.
        if (CollectionUtils.isEmpty(memPayBOList)) {
            memFscPayOrderRspBO.setTotalPayAmount(BigDecimal.ZERO);
            memFscPayOrderRspBO.setRows(memPayBOList);
            memFscPayOrderRspBO.setPageNo(page.getPageNo());
            memFscPayOrderRspBO.setRecordsTotal(page.getTotalCount());
            memFscPayOrderRspBO.setTotal(page.getTotalPages());
            memFscPayOrderRspBO.setRespCode("0000");
            memFscPayOrderRspBO.setRespDesc("查询成功");
            return memFscPayOrderRspBO;
        }
        // These are the order ids of the current page only, and every later lookup is limited to
        // them.
        List<Long> fscOrderIdList = memPayBOList.stream().map(FscMemPayBO::getFscOrderId).collect(Collectors.toList());
        //查询开票表
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderIdList(fscOrderIdList);
        List<FscOrderInvoicePO> invoicePOList = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
        Map<Long, FscOrderInvoicePO> invoicePOMap;
        if(CollectionUtils.isNotEmpty(invoicePOList)){
            // If an order has several invoice request records, the merge function keeps the first
            // one returned.
            invoicePOMap = invoicePOList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId,e -> e,(k1,k2) -> k1));
        }else{
            invoicePOMap = new HashMap<>();
        }
        //查询发票表
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderIds(fscOrderIdList);
        List<FscInvoicePO> list = fscInvoiceMapper.getListByFKDFscOrderId(fscInvoicePO);
        List<String> invoiceNOList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            list.forEach(x -> {
                // For the FULL invoice category, when both code and number are present the code is
                // prefixed onto the number and then cleared. For example, code "A" and number "B"
                // become number "AB".
                if (FscConstants.FscInvoiceCategory.FULL.equals(x.getInvoiceCategory()) && x.getInvoiceNo() != null && x.getInvoiceCode() != null) {
                    x.setInvoiceNo(x.getInvoiceCode() + x.getInvoiceNo());
                    x.setInvoiceCode(null);
                }
                // 发票编号位数如果大于13位，就要获取交付文件
                if (Objects.nonNull(x.getInvoiceNo()) && x.getInvoiceNo().length() > 13) {
                    invoiceNOList.add(x.getInvoiceNo().replace(",",""));
                }
            });
        }
        //调用外部结算单位查询交付文件
        FscUnifySettleXmlInvoiceRspBO fscUnifySettleXmlInvoiceRspBO = null;
        //查询交付文件
        if (CollectionUtils.isNotEmpty(invoiceNOList)) {
            //获取结算token
            QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
            qryUnifySettleTokenReqBO.setUserId(agent);
            // The token is requested under the configured agent account. Any response code other
            // than "0000" throws and ends the whole list query.
            QryUnifySettleTokenAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
            if (!pebExtUnifySettleTokenQryAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + pebExtUnifySettleTokenQryAbilityRspBO.getMsg());
            }
            FscUnifySettleXmlInvoiceReqBO fscUnifySettleXmlInvoiceReqBO = new FscUnifySettleXmlInvoiceReqBO();
            fscUnifySettleXmlInvoiceReqBO.setInvoiceNOList(invoiceNOList);
            fscUnifySettleXmlInvoiceReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
            fscUnifySettleXmlInvoiceRspBO = fscUnifySettleRelatedInterfacesAtomService.qryXmlInvoiceList(fscUnifySettleXmlInvoiceReqBO);
            // The external lookup is applied only when it returns at least one entry. Otherwise
            // rows keep their stored XML and OFD URLs and get no invoice number from this block.
            if (fscUnifySettleXmlInvoiceRspBO != null && !CollectionUtils.isEmpty(fscUnifySettleXmlInvoiceRspBO.getFscUnifySettleXmlInvoiceBOList())) {
                fscUnifySettleXmlInvoiceRspBO.getFscUnifySettleXmlInvoiceBOList().forEach(f -> {
                    memPayBOList.forEach(x -> {
                        list.forEach(z -> {
                            //替换为结算单位的xml
                            if (Objects.nonNull(f.getAllEinvno()) && Objects.nonNull(f.getXmlUrl()) && Objects.nonNull(z.getInvoiceNo()) && f.getAllEinvno().equals(z.getInvoiceNo().replace(",","")) && x.getFscOrderId().equals(z.getFscOrderId())) {
                                x.setXmlUrl(f.getXmlUrl());
                            }
                            //替换为结算单位的ofd
                            if (Objects.nonNull(f.getAllEinvno()) && Objects.nonNull(f.getOfdUrl()) && Objects.nonNull(z.getInvoiceNo()) && f.getAllEinvno().equals(z.getInvoiceNo().replace(",","")) && x.getFscOrderId().equals(z.getFscOrderId())) {
                                x.setOfdUrl(f.getOfdUrl());
                            }
                            //本单的发票编号设置到返回
                            if (Objects.equals(x.getFscOrderId(), z.getFscOrderId())) {
                                x.setInvoiceNo(z.getInvoiceNo());
                            }
                        });
                    });
                });
            }
        }

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderIds(fscOrderIdList);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getMemFeeList(fscAttachmentPO);
        Map<Long, String> attachmentPOMap;
        if (CollectionUtils.isNotEmpty(fscAttachmentPOS)) {
            // When an order has several attachments, only the first URL is kept.
            attachmentPOMap = fscAttachmentPOS.stream().collect(Collectors.toMap(FscAttachmentPO::getFscOrderId, FscAttachmentPO::getAttachmentUrl, (k1, k2) -> k1));
        } else {
            attachmentPOMap = new HashMap<>();
        }
        Map<String, String> orderStatus;
        // Unlike the query branch, the label dictionary depends only on supplyFlag being 0,
        // whatever the tab.
        if (Objects.nonNull(memFscPayOrderReqBO.getSupplyFlag()) && memFscPayOrderReqBO.getSupplyFlag() == 0) {
            orderStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "FSC_OPER_MEM_FEE_SUPPLY_ALL_STATE");
        } else {
            orderStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "MEM_FSC_ORDER_STATE");
        }
        // Order items for the page's orders are fetched in one call rather than one call per row.
        List<FscOrderItemPO> hyfIdsByFsc = fscOrderItemMapper.getHyfIdsByFsc(memPayBOList.stream().map(FscMemPayBO::getFscOrderId).collect(Collectors.toList()));
        // Items are grouped by their orderId, and rows look this map up by their own fscOrderId.
        Map<Long, List<FscOrderItemPO>> fscReIdMap = hyfIdsByFsc.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderId));
        Map<String, String> pushStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "FSC_PUSH_ZB_STATE");
        memPayBOList.forEach(e -> {
            e.setMemTypeStr(Objects.isNull(e.getMemType()) ? null : FscMemTypeEnum.getCodeDesc(e.getMemType()));
            e.setMemLevelStr(Objects.isNull(e.getMemLevel()) ? null : FscMemLevelEnum.getCodeDesc(e.getMemLevel()));
            e.setMemCycleStr(Objects.isNull(e.getMemCycle()) ? null : FscMemCycleEnum.getCodeDesc(e.getMemCycle()));
            // A missing push flag is shown with the label for NO_PUSH instead of null, and so is
            // the push flag on the next line.
            e.setIsPushFzStr(Objects.isNull(e.getIsPushFz()) ? pushStatusMap.get(FscConstants.pushState.NO_PUSH.toString()) : pushStatusMap.get(e.getIsPushFz().toString()));
            e.setIsPushZbStr(Objects.isNull(e.getIsPushZb()) ? pushStatusMap.get(FscConstants.pushState.NO_PUSH.toString()) : pushStatusMap.get(e.getIsPushZb().toString()));
            // An order state that has no entry in the chosen dictionary gives a null label.
            e.setOrderStateStr(Objects.isNull(e.getOrderState()) ? null : orderStatus.get(e.getOrderState().toString()));
            //状态
            if (!FscConstants.FscPayOrderState.TO_PAY.equals(e.getOrderState()) && !FscConstants.FscPayOrderState.PAY_DISABLE.equals(e.getOrderState())) {
                e.setPayStatus(FscPayStatusEnum.EFFECTIVE.getCode());
                e.setPayStatusStr(FscPayStatusEnum.EFFECTIVE.getCodeDesc());
            } else {
                e.setPayStatus(FscPayStatusEnum.NO_EFFECTIVE.getCode());
                e.setPayStatusStr(FscPayStatusEnum.NO_EFFECTIVE.getCodeDesc());
            }
            //开票信息
            if (Objects.nonNull(invoicePOMap.get(e.getFscOrderId()))) {
                FscOrderInvoicePO invoicePO = invoicePOMap.get(e.getFscOrderId());
                e.setBuyName(invoicePO.getBuyName());
                e.setTaxNo(invoicePO.getTaxNo());
                e.setInvoiceType(invoicePO.getInvoiceType());
                e.setInvoiceCategory(String.valueOf(invoicePO.getInvoiceCategory()));
                e.setInvoiceId(invoicePO.getInvoiceId());
            }
            if (Objects.nonNull(attachmentPOMap.get(e.getFscOrderId()))) {
                e.setAttachmentUrl(attachmentPOMap.get(e.getFscOrderId()));
            }
            if (Objects.nonNull(fscReIdMap.get(e.getFscOrderId()))) {
                // jsFscOrderIds collects every item's fscOrderId, while refundIds skips items that
                // have no refund id.
                e.setJsFscOrderIds(fscReIdMap.get(e.getFscOrderId()).stream().map(FscOrderItemPO::getFscOrderId).collect(Collectors.toList()));
                e.setRefundIds(fscReIdMap.get(e.getFscOrderId()).stream().filter(x -> Objects.nonNull(x.getRefundId())).map(FscOrderItemPO::getRefundId).collect(Collectors.toList()));
            }
        });
        // The total comes from the separate sum query over the whole filter, not from adding up
        // the rows of this page.
        memFscPayOrderRspBO.setTotalPayAmount(totalAmount);
        memFscPayOrderRspBO.setRows(memPayBOList);
        memFscPayOrderRspBO.setPageNo(page.getPageNo());
        memFscPayOrderRspBO.setRecordsTotal(page.getTotalCount());
        memFscPayOrderRspBO.setTotal(page.getTotalPages());
        memFscPayOrderRspBO.setRespCode("0000");
        memFscPayOrderRspBO.setRespDesc("查询成功");
        return memFscPayOrderRspBO;
    }

    // 获取电子发票链接
    @PostMapping(value = "downloadETicket")
    public FscPushMemPayFeeAbilityRspBO downloadETicket(@RequestBody FscPushMemPayFeeAbilityReqBO pushMemPayFeeAbilityReqBO){
        FscPushMemPayFeeAbilityRspBO fscPushMemPayFeeAbilityRspBO = new FscPushMemPayFeeAbilityRspBO();
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(pushMemPayFeeAbilityReqBO.getFscOrderIds().get(0));
        // The mapper returns one invoice record for the order. An empty result is reported as a
        // business error about the missing e-invoice number.
        FscInvoicePO invoicePO = fscInvoiceMapper.downloadETicket(fscInvoicePO);

        if (ObjectUtils.isEmpty(invoicePO)){
            throw new ZTBusinessException("没有查到电子发票号码");
        }
        try {
            // The URL is the configured prefix followed directly by the invoice number, with no
            // separator added. Any failure while building it is rethrown wrapped in a
            // RuntimeException.
            fscPushMemPayFeeAbilityRspBO.setUrl(eTicketUrl+invoicePO.getInvoiceNo());
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        return fscPushMemPayFeeAbilityRspBO;
    }
}
