/*
 * Serves a paged query of finished settlement orders (finish flag 1, order source 2) in a time
 * window, enriched with invoices, invoice items, sale order numbers, external customer ids,
 * invoice download URLs and order items. qryOrderList first runs val, which checks the request and
 * may set its start and end dates, then fetches one page of orders. It then runs one batch lookup
 * per related data set, keyed by that page's order ids, and turns each result into a map. Each row
 * is then built from those maps with no further queries. Invoice items and the split-order lookup
 * are fetched only when their request flags equal the YES code.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.pro.egc.service.saleorder.api.DycProOrderQuerySaleOrderSplitInfoListApiService;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderQuerySaleOrderSplitInfoItemApiBO;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderQuerySaleOrderSplitInfoListApiBO;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderQuerySaleOrderSplitInfoListApiReqBO;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderQuerySaleOrderSplitInfoListApiRspBO;
import com.zenronix.dyc.umc.service.user.UmcGetOutIdInfoByInnerIdService;
import com.zenronix.dyc.umc.service.user.bo.UmcGetOutIdInfoByInnerIdReqBo;
import com.zenronix.dyc.umc.service.user.bo.UmcGetOutIdInfoByInnerIdRspBo;
import com.zenronix.dyc.umc.service.user.bo.UmcUserInfoExtBo;
import com.zenronix.fsc.common.ability.api.FscOrderListExtQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscInvoiceExtBO;
import com.zenronix.fsc.common.ability.bo.FscInvoiceItemExtBO;
import com.zenronix.fsc.common.ability.bo.FscOrderExtInfo;
import com.zenronix.fsc.common.ability.bo.FscOrderItemExtBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListExtQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListExtQryAbilityRspBO;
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
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC
 * 查询已完单结算单清单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderListExtQryAbilityService")
public class FscOrderListExtQryAbilityServiceImpl implements FscOrderListExtQryAbilityService {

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
     * Prefix joined with noauthDownloadAddress and an attachment's source path to form each
     * invoice download URL.
     */
    @Value("${MALL_ADDRESS:http://10.100.3.1:31111/}")
    private String mallAddress;
    @Value("${MALL_NOAUTH_DOWNLOAD_ADDRESS:dyc/noauth/file/}")
    private String noauthDownloadAddress;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private DycProOrderQuerySaleOrderSplitInfoListApiService dycProOrderQuerySaleOrderSplitInfoListApiService;
    /**
     * Supplier id compared with each order's supplierId, together with JD_SUP_ID_VOP, to choose
     * the orders whose sale orders get the split-order lookup.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;
    @Value("${JD_SUP_ID_VOP:100054}")
    private Long JD_SUP_ID_VOP;

    @Override
    @PostMapping("qryOrderList")
    public FscOrderListExtQryAbilityRspBO qryOrderList(@RequestBody FscOrderListExtQryAbilityReqBO reqBO) {
        // Must run before the filter is built, because for professionalCompanyType 1 it sets the
        // request's start and end dates read on the next lines.
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFinishTimeStart(reqBO.getStartDate());
        fscOrderPO.setFinishTimeEnd(reqBO.getEndDate());
        fscOrderPO.setFinishFlag(1);
        fscOrderPO.setOrderBy("finish_time");
        fscOrderPO.setOrderSource(Integer.valueOf("2"));
        fscOrderPO.setProfessionalCompanyType(reqBO.getProfessionalCompanyType());
        // The mapper reads paging from this Page; its total count, page count and page number feed
        // the response at the end.
        Page<FscOrderPO> fscOrderPOPage = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPO, fscOrderPOPage);
        FscOrderListExtQryAbilityRspBO rspBO = new FscOrderListExtQryAbilityRspBO();
        // An empty page returns at once with page number 1 and zero totals, so every batch lookup
        // below can assume a non-empty id list.
        if (CollectionUtils.isEmpty(fscOrderPOList)) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        // These ids key every batch lookup below, so each query covers exactly the orders on this
        // page.
        List<Long> fscOrderIds = fscOrderPOList
                .stream().map(FscOrderPO::getFscOrderId)
                .collect(Collectors.toList());
        // 批量查询发票，分组
        Map<Long, List<FscInvoicePO>> fscInvoiceMap = new HashMap<>();
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderIds(fscOrderIds);
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            // groupingBy keeps every invoice of an order; orders with no invoice are simply absent
            // from the map.
            fscInvoiceMap = fscInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
        }
        // 批量查询销售订单编号
        Map<Long, String> fscOrderRelationMap = new HashMap<>();
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderIds(fscOrderIds);
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            for (FscOrderRelationPO orderRelationPO : fscOrderRelationPOList) {
                // Keyed by acceptOrderId, not by settlement order id; if several relation rows
                // share an acceptOrderId, putIfAbsent keeps the orderNo of the first one returned.
                fscOrderRelationMap.putIfAbsent(orderRelationPO.getAcceptOrderId(), orderRelationPO.getOrderNo());
            }
        }
        // 批量查询商品明细，分组
        Map<Long, List<FscOrderItemPO>> fscOrderItemMap = new HashMap<>();
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderIdList(fscOrderIds);
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
            fscOrderItemMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getFscOrderId));
        }
        // 批量查询umc用户信息
        Map<Long, String> userIdExtMap = new HashMap<>();
        // distinct stops the same creator from being sent twice to the user service when they
        // created several orders on the page.
        List<Long> userIds = fscOrderPOList.stream().map(FscOrderPO::getCreateOperId)
                .distinct().collect(Collectors.toList());
        UmcGetOutIdInfoByInnerIdReqBo umcGetOutIdInfoByInnerIdReqBo = new UmcGetOutIdInfoByInnerIdReqBo();
        umcGetOutIdInfoByInnerIdReqBo.setUserIdList(userIds);
        UmcGetOutIdInfoByInnerIdRspBo umcGetOutIdInfoByInnerIdRspBo = umcGetOutIdInfoByInnerIdService.getIdList(umcGetOutIdInfoByInnerIdReqBo);
        // Creators the service does not return get no entry, so their rows carry a null extCustId.
        if (!CollectionUtils.isEmpty(umcGetOutIdInfoByInnerIdRspBo.getUmcUserInfoExtBoList())) {
            for (UmcUserInfoExtBo umcUserInfoExtBo : umcGetOutIdInfoByInnerIdRspBo.getUmcUserInfoExtBoList()) {
                userIdExtMap.putIfAbsent(umcUserInfoExtBo.getUserId(), umcUserInfoExtBo.getExtCustId());
            }
        }
        // 批量查询发票url
        Map<Long, String> invoiceUrlMap = new HashMap<>();
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderIds(fscOrderIds);
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                // Attachments with a blank source path are skipped, so they never block a later
                // attachment with the same objId from supplying the URL.
                if (!StringUtils.isBlank(fscAttachmentPO.getAttachmentUrlSource())) {
                    // The first usable attachment per objId wins; the map is later read by invoice
                    // id, e.g. prefix "a/" plus "b/" plus source "x.pdf" gives "a/b/x.pdf".
                    invoiceUrlMap.putIfAbsent(fscAttachmentPO.getObjId(),
                            mallAddress + noauthDownloadAddress + fscAttachmentPO.getAttachmentUrlSource());
                }
            }
        }
        // 批量查询发票明细
        Map<Long, List<FscInvoiceItemPO>> invoiceItemMap = new HashMap<>();
        // When the flag is not YES the map stays empty and no invoice item query runs.
        if (FscConstants.YesOrNoEnum.YES.getCode().equals(reqBO.getQryInvoiceItemFlag())) {
            FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
            fscInvoiceItemPO.setFscOrderIds(fscOrderIds);
            List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
            if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
                // Grouped by invoiceId so each invoice can pick up its own items during assembly.
                invoiceItemMap = fscInvoiceItemPOList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
            }
        }
        // 批量查询京东拆单信息
        Map<Long, DycProOrderQuerySaleOrderSplitInfoListApiBO> jdSplitOrderNoMap = new HashMap<>();
        if (FscConstants.YesOrNoEnum.YES.getCode().equals(reqBO.getQryJdParentOrderFlag())) {
            // Only orders whose supplierId matches one of the two configured supplier ids take
            // part in the split lookup.
            List<Long> jdFscOrderIdList = fscOrderPOList.stream().filter(o -> JD_SUP_ID.equals(o.getSupplierId())
                            || JD_SUP_ID_VOP.equals(o.getSupplierId()))
                    .map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(jdFscOrderIdList)) {
                // Relation rows are matched by settlement order id, and their acceptOrderIds
                // become the sale order ids sent to the remote service.
                List<Long> saleOrderIds = fscOrderRelationPOList.stream().filter(o -> jdFscOrderIdList.contains(o.getFscOrderId()))
                        .map(FscOrderRelationPO::getAcceptOrderId).distinct().collect(Collectors.toList());
                DycProOrderQuerySaleOrderSplitInfoListApiReqBO dycProOrderQuerySaleOrderSplitInfoListApiReqBO = new DycProOrderQuerySaleOrderSplitInfoListApiReqBO();
                dycProOrderQuerySaleOrderSplitInfoListApiReqBO.setSaleOrderIdList(saleOrderIds);
                DycProOrderQuerySaleOrderSplitInfoListApiRspBO dycProOrderQuerySaleOrderSplitInfoListApiRspBO = dycProOrderQuerySaleOrderSplitInfoListApiService.querySaleOrderSplitInfoList(dycProOrderQuerySaleOrderSplitInfoListApiReqBO);
                if (!CollectionUtils.isEmpty(dycProOrderQuerySaleOrderSplitInfoListApiRspBO.getSaleOrderSplitInfoList())) {
                    List<DycProOrderQuerySaleOrderSplitInfoListApiBO> jdSplitOrderList = dycProOrderQuerySaleOrderSplitInfoListApiRspBO
                            .getSaleOrderSplitInfoList().stream()
                            .filter(o -> StringUtils.isNotBlank(o.getJdParentOrderNo()))
                            .collect(Collectors.toList());
                    if (!CollectionUtils.isEmpty(jdSplitOrderList)) {
                        // toMap is given no merge function here, so two entries with the same
                        // saleOrderId make it throw IllegalStateException.
                        jdSplitOrderNoMap = jdSplitOrderList.stream().collect(Collectors.toMap(DycProOrderQuerySaleOrderSplitInfoListApiBO::getSaleOrderId, Function.identity()));
                    }
                }
            }
        }
        List<FscOrderExtInfo> fscOrderExtInfos = new ArrayList<>();
        for (FscOrderPO orderPO : fscOrderPOList) {
            // May be null when the order has no items; both uses below check for that.
            List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMap.get(orderPO.getFscOrderId());
            FscOrderExtInfo fscOrderExtInfo = new FscOrderExtInfo();
            fscOrderExtInfo.setFscOrderId(orderPO.getFscOrderId());
            fscOrderExtInfo.setOrderNo(orderPO.getOrderNo());
            fscOrderExtInfo.setCompanyName(orderPO.getPurchaserName());
            // Company name and org name both take the purchaser name.
            fscOrderExtInfo.setOrgName(orderPO.getPurchaserName());
            fscOrderExtInfo.setExtCustId(userIdExtMap.get(orderPO.getCreateOperId()));
            fscOrderExtInfo.setFinishTimeStamp(orderPO.getFinishTime().getTime());
            if (fscInvoiceMap.containsKey(orderPO.getFscOrderId())) {
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMap.get(orderPO.getFscOrderId());
                if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
                    // The tax number comes from whichever invoice is first in the group.
                    fscOrderExtInfo.setTaxNo(fscInvoicePOS.get(0).getTaxNo());
                    List<FscInvoiceExtBO> invoiceList = new ArrayList<>();
                    Map<Long, String> skuCodeMap = new HashMap<>();
                    if (!CollectionUtils.isEmpty(fscOrderItemPOS)) {
                        // Maps skuId to skuNo for this order only; on duplicate skuIds the first
                        // item's skuNo is kept (o1 wins).
                        skuCodeMap = fscOrderItemPOS.stream().collect(Collectors.toMap(FscOrderItemPO::getSkuId, FscOrderItemPO::getSkuNo, (o1, o2) -> o1));
                    }
                    for (FscInvoicePO invoicePO : fscInvoicePOS) {
                        FscInvoiceExtBO fscInvoiceExtBO = new FscInvoiceExtBO();
                        fscInvoiceExtBO.setInvoiceNo(invoicePO.getInvoiceNo());
                        fscInvoiceExtBO.setInvoiceCode(invoicePO.getInvoiceCode());
                        fscInvoiceExtBO.setAmt(invoicePO.getAmt());
                        fscInvoiceExtBO.setTaxAmt(invoicePO.getTaxAmt());
                        fscInvoiceExtBO.setBillDate(invoicePO.getBillDate());
                        // Invoice type "00" becomes 1 and every other value, null included,
                        // becomes 0.
                        fscInvoiceExtBO.setInvoiceType("00".equals(invoicePO.getInvoiceType()) ? 1 : 0);
                        // Null when no attachment with a non-blank source exists for this invoice
                        // id.
                        fscInvoiceExtBO.setInvoiceUrl(invoiceUrlMap.get(invoicePO.getInvoiceId()));
                        fscInvoiceExtBO.setStatus(invoicePO.getStatus());
                        // 发票明细
                        if (FscConstants.YesOrNoEnum.YES.getCode().equals(reqBO.getQryInvoiceItemFlag())) {
                            if (invoiceItemMap.containsKey(invoicePO.getInvoiceId())) {
                                List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceItemMap.get(invoicePO.getInvoiceId());
                                if (!CollectionUtils.isEmpty(fscInvoiceItemPOS)) {
                                    List<FscInvoiceItemExtBO> invoiceItemList = new ArrayList<>();
                                    for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                                        FscInvoiceItemExtBO fscInvoiceItemExtBO = JUtil.js(fscInvoiceItemPO, FscInvoiceItemExtBO.class);
                                        fscInvoiceItemExtBO.setSaleOrderItemId(fscInvoiceItemPO.getOrderItemId());
                                        // Default sale order number, looked up by acceptOrderId in
                                        // the relation map; the split-order branch below can
                                        // replace it.
                                        fscInvoiceItemExtBO.setSaleOrderNo(fscOrderRelationMap.get(fscInvoiceItemPO.getAcceptOrderId()));
                                        // 先判断是否是京东的单子，如果是京东的单子，那么要从查询到的信息获取三级订单编号和三级订单商品ID
                                        if (jdSplitOrderNoMap.containsKey(fscInvoiceItemPO.getAcceptOrderId())) {
                                            DycProOrderQuerySaleOrderSplitInfoListApiBO dycProOrderQuerySaleOrderSplitInfoListApiBO = jdSplitOrderNoMap.get(fscInvoiceItemPO.getAcceptOrderId());
                                            fscInvoiceItemExtBO.setSaleOrderNo(dycProOrderQuerySaleOrderSplitInfoListApiBO.getJdParentOrderNo());
                                            if (!CollectionUtils.isEmpty(dycProOrderQuerySaleOrderSplitInfoListApiBO.getSaleOrderSplitInfoItemList())) {
                                                // Maps each sale order item id to its upper order
                                                // item id, keeping the first on duplicates; items
                                                // with no entry keep their own orderItemId.
                                                Map<Long, Long> saleOrderItemIdMap = dycProOrderQuerySaleOrderSplitInfoListApiBO.getSaleOrderSplitInfoItemList().stream().collect(Collectors.toMap(DycProOrderQuerySaleOrderSplitInfoItemApiBO::getSaleOrderItemId,
                                                        DycProOrderQuerySaleOrderSplitInfoItemApiBO::getUpperOrderItemId, (o1, o2) -> o1));
                                                if (saleOrderItemIdMap.containsKey(fscInvoiceItemPO.getOrderItemId())) {
                                                    fscInvoiceItemExtBO.setSaleOrderItemId(saleOrderItemIdMap.get(fscInvoiceItemPO.getOrderItemId()));
                                                }
                                            }
                                        }
                                        // Null when the invoice item's skuId is not among this
                                        // order's items.
                                        fscInvoiceItemExtBO.setSkuCode(skuCodeMap.get(fscInvoiceItemPO.getSkuId()));
                                        if (null != fscInvoiceItemExtBO.getNum()) {
                                            // stripTrailingZeros turns 2.500 into 2.5, but also
                                            // 100 into 1E+2, because BigDecimal drops zeros left
                                            // of the point too.
                                            fscInvoiceItemExtBO.setNum(fscInvoiceItemExtBO.getNum().stripTrailingZeros());
                                        }
                                        invoiceItemList.add(fscInvoiceItemExtBO);
                                    }
                                    // Set only when the invoice has items; otherwise the invoice
                                    // item list is left unset.
                                    fscInvoiceExtBO.setInvoiceItemList(invoiceItemList);
                                }
                            }
                        }
                        invoiceList.add(fscInvoiceExtBO);
                    }
                    fscOrderExtInfo.setInvoiceList(invoiceList);
                }
            }
            // 商品明细
            if (FscConstants.YesOrNoEnum.YES.getCode().equals(reqBO.getQryOrderItemFlag())) {
                // Items are emitted only with qryOrderItemFlag YES, each carrying just its SKU
                // code and its sale order number from the relation map.
                if (fscOrderItemMap.containsKey(orderPO.getFscOrderId()) && !CollectionUtils.isEmpty(fscOrderItemPOS)) {
                    List<FscOrderItemExtBO> fscOrderItemExtBOS = new ArrayList<>();
                    for (FscOrderItemPO orderItemPO : fscOrderItemPOS) {
                        FscOrderItemExtBO fscOrderItemExtBO = new FscOrderItemExtBO();
                        fscOrderItemExtBO.setSkuCode(orderItemPO.getSkuNo());
                        fscOrderItemExtBO.setSaleOrderNo(fscOrderRelationMap.get(orderItemPO.getAcceptOrderId()));
                        fscOrderItemExtBOS.add(fscOrderItemExtBO);
                    }
                    fscOrderExtInfo.setOrderItemList(fscOrderItemExtBOS);
                }
            }
            fscOrderExtInfos.add(fscOrderExtInfo);
        }
        rspBO.setRows(fscOrderExtInfos);
        // recordsTotal holds the row count and total holds the page count, both read from the Page
        // after getListPage.
        rspBO.setRecordsTotal(fscOrderPOPage.getTotalCount());
        rspBO.setTotal(fscOrderPOPage.getTotalPages());
        rspBO.setPageNo(fscOrderPOPage.getPageNo());
        return rspBO;
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscOrderListExtQryAbilityReqBO reqBO) {
        // Type 1 callers send a start timestamp and the window always ends now; every other type
        // must send both dates.
        if (Convert.toInt(1).equals(reqBO.getProfessionalCompanyType())) {
            if (null == reqBO.getStartTimeStamp()) {
                throw new BaseBusinessException("191000", "入参时间戳不能为空");
            }
            // 转换为dateTime
            if (reqBO.getStartTimeStamp() <= 9999999999L) {
                reqBO.setStartDate(new Date(reqBO.getStartTimeStamp() * 1000));
            } else {
                reqBO.setStartDate(new Date(reqBO.getStartTimeStamp()));
            }
            // Any end date in the request is overwritten with the current time.
            reqBO.setEndDate(new Date());
        } else {
            if (null == reqBO.getStartDate()) {
                throw new BaseBusinessException("191000", "入参开始时间不能为空");
            }
            if (null == reqBO.getEndDate()) {
                throw new BaseBusinessException("191000", "入参结束时间不能为空");
            }
        }
    }
}
