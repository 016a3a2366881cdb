/*
 * Builds the invoice summary for one settlement order and returns it over a POST endpoint. The
 * settlement order is loaded by id, and the rest of the work runs only when its professional
 * company type equals 4. Its invoice items then drive a query to the order-and-purchase-apply
 * service for sale order rows. The invoice headers, the invoice attachments and the item amounts
 * are combined with those rows into one response object. Each exit sets either an error message or
 * the data on the response, never both.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.pro.egc.service.purchaseapply.api.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService;
import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiBO;
import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO;
import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO;
import com.zenronix.dyc.umc.service.user.UmcGetOutIdInfoByInnerIdService;
import com.zenronix.fsc.common.ability.api.FscOrderListQryJjkAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderListQryJjkAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListQryJjkAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListQryJjkSyncAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListQryJjkSyncAbilityInvoiceDetailsBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListQryJjkSyncAbilityInvoiceFilePathBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务服务提供服务-查询结算单开票信息(家佳康)API接口服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderListQryJjkAbilityService")
public class FscOrderListQryJjkAbilityServiceImpl implements FscOrderListQryJjkAbilityService {
    /**
     * Used once, to write the assembled result as JSON before it is returned.
     */
    private static final Logger log = LoggerFactory.getLogger(FscOrderListQryJjkAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private UmcGetOutIdInfoByInnerIdService umcGetOutIdInfoByInnerIdService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Base prefix of every attachment download URL; joined with noauthDownloadAddress and the
     * attachment's source path when the links are built.
     */
    @Value("${MALL_ADDRESS:http://10.100.3.1:31111/}")
    private String mallAddress;
    /**
     * Path segment placed between mallAddress and the attachment source path; the parts are joined
     * as they are, so each value must carry its own trailing slash where one is needed.
     */
    @Value("${MALL_NOAUTH_DOWNLOAD_ADDRESS:dyc/noauth/file/}")
    private String noauthDownloadAddress;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService;


    /**
     * 服务编码：qryOrderJjkList
     * 服务名称：结算单查询结果接口（家佳康）
     */
    @PostMapping("qryOrderJjkList")
    public FscOrderListQryJjkAbilityRspBO qryOrderJjkList(@RequestBody FscOrderListQryJjkAbilityReqBO reqBO) {
        FscOrderListQryJjkAbilityRspBO rspBO = new FscOrderListQryJjkAbilityRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Looks the order up only by the settlement order id set above; a null result skips
        // straight to the "settlement not found" message at the end.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);

        // The null checks come before the comparison with 4, since unboxing a null company type in
        // that comparison would throw.
        if (modelBy != null && modelBy.getProfessionalCompanyType() != null && modelBy.getProfessionalCompanyType() == 4) {
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
            fscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
            //获取发票明细
            List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
            // Distinct order item ids from the invoice items form the query for the order service;
            // for example, items on order items 11, 11 and 12 send [11, 12].
            List<Long> saleOrderItemIds = fscInvoiceItemPOList.stream().map(FscInvoiceItemPO::getOrderItemId).distinct().collect(Collectors.toList());
            DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO = new DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO();
            dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO.setSaleOrderItemIds(saleOrderItemIds);
            DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO = dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService.qryOrderAndItemsAndPurchaseApplyAndItems(dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO);
            List<DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiBO> rows = dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO.getRows();
            // An empty or null row list ends the request with an error message and no data.
            if (CollectionUtils.isEmpty(rows)){
            rspBO.setErrorMsg("未查询到对应专业公司的发票信息");
            return rspBO;
        }
        // Invoice headers for the settlement order; only the first entry supplies the bill date
        // and the supplier name below.
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            //获取发票表
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);

            // Only attachments of the invoice object type for this settlement order become
            // download links.
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

        FscOrderListQryJjkSyncAbilityBO fscOrderListQryJjkSyncAbilityBO = new FscOrderListQryJjkSyncAbilityBO();
            fscOrderListQryJjkSyncAbilityBO.setEshopSettlementCode(modelBy.getOrderNo());
            fscOrderListQryJjkSyncAbilityBO.setInvoiceCreateTime(fscInvoicePOList.get(0).getBillDate());

            List<FscOrderListQryJjkSyncAbilityInvoiceFilePathBO> invoiceFilePaths = new ArrayList<>();
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                FscOrderListQryJjkSyncAbilityInvoiceFilePathBO bo = new FscOrderListQryJjkSyncAbilityInvoiceFilePathBO();
                bo.setName(fscAttachmentPO.getAttachmentName());
                // Plain string concatenation of the two configured parts and the stored source
                // path, e.g. "a/" + "dyc/noauth/file/" + "x.pdf" gives "a/dyc/noauth/file/x.pdf".
                bo.setUrl(mallAddress + noauthDownloadAddress + fscAttachmentPO.getAttachmentUrlSource());
                invoiceFilePaths.add(bo);
            }
            fscOrderListQryJjkSyncAbilityBO.setInvoiceFilePaths(invoiceFilePaths);
            fscOrderListQryJjkSyncAbilityBO.setInvoiceSupplierName(fscInvoicePOList.get(0).getCreateOrgName());

            // Sums every invoice item, skipping null items and counting a null amount as zero;
            // amounts 10.00, null and 5.50 give 15.50.
            BigDecimal totalAmt = fscInvoiceItemPOList.stream().filter(Objects::nonNull).map(po -> (Objects.isNull(po.getAmt())) ? BigDecimal.ZERO : po.getAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
            fscOrderListQryJjkSyncAbilityBO.setEshopInvoiceAmount(totalAmt.toString());

            List<FscOrderListQryJjkSyncAbilityInvoiceDetailsBO> invoiceDetails = new ArrayList<>();

            // Groups invoice items by order item id so each returned row can pick up the items
            // invoiced against its sale order item.
            Map<Long, List<FscInvoiceItemPO>> collect = fscInvoiceItemPOList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getOrderItemId));
            // Produces one detail line per row from the order service, in that service's order,
            // rather than one per invoice item.
            for (DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiBO row : rows) {
                FscOrderListQryJjkSyncAbilityInvoiceDetailsBO invoiceDetail = new FscOrderListQryJjkSyncAbilityInvoiceDetailsBO();
                invoiceDetail.setEshopOrderCode(row.getSaleOrderNo());
                invoiceDetail.setEshopOrderLineNo(String.valueOf(row.getSaleOrderItemId()));
                invoiceDetail.setEshopOrderDetailScmMaterielCode(row.getCompanyMaterialCode());
                invoiceDetail.setMaterielUnit(row.getApplyUnit());

                List<FscInvoiceItemPO> fscInvoiceItemPOList1 = collect.get(row.getSaleOrderItemId());
                // Uses the same null-tolerant sum as the total, restricted to the items grouped
                // under this row's sale order item id.
                BigDecimal totalItemAmt = fscInvoiceItemPOList1.stream().filter(Objects::nonNull).map(po -> (Objects.isNull(po.getAmt())) ? BigDecimal.ZERO : po.getAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
                fscOrderListQryJjkSyncAbilityBO.setEshopInvoiceAmount(totalAmt.toString());
                invoiceDetail.setEshopOrderDetailInvoiceAmount(totalItemAmt.toString());
                // The count is the number of invoice items on that order item, not a goods
                // quantity; two items for one order item give "2".
                invoiceDetail.setEshopOrderDetailInvoiceNum(String.valueOf(fscInvoiceItemPOList1.size()));

                invoiceDetails.add(invoiceDetail);
            }

            fscOrderListQryJjkSyncAbilityBO.setInvoiceDetails(invoiceDetails);
            log.info("查询结算单开票信息(家佳康)：{}", JSON.toJSONString(fscOrderListQryJjkSyncAbilityBO));
            rspBO.setData(fscOrderListQryJjkSyncAbilityBO);
            return rspBO;

        }

        // Reached when the settlement order is missing or its company type is not 4.
        rspBO.setErrorMsg("未查询到对应专业公司的结算单");
        return rspBO;
    }
}
