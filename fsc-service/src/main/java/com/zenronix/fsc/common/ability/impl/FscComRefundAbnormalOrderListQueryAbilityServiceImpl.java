/*
 * Lists the abnormal orders that a refund against a settlement order may reference, and handles
 * two cases by refund reason. For the return-or-exchange reason it loads the settlement order and
 * its order and acceptance relations. From these and the request filters it builds a query for the
 * UOC abnormal-voucher service, then turns the returned rows into FscAbnormalOrderBO by a JSON
 * round trip, renames supplier and inspection fields, and fills in refund amounts from relations
 * tied to the request's refund id. For any other reason it pages the local relation table and maps
 * each row directly. valid guards the request, and getBeforeFscOrder follows refund records back
 * to earlier settlement orders to find an older creation-time bound.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscComRefundAbnormalOrderListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAbnormalOrderBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundAbnormalOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundAbnormalOrderListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.constants.FscRefundReasonEnum;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uoc.base.utils.MoneyUtil;
import com.zenronix.uoc.common.ability.api.UocAbnormalSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocCoreOrdShipAbnormalItemBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrdShipAbnormalBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Publishes the service interface as an HTTP controller, with a request path built from the
 * interface's fully qualified name.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundAbnormalOrderListQueryAbilityService")
public class FscComRefundAbnormalOrderListQueryAbilityServiceImpl implements FscComRefundAbnormalOrderListQueryAbilityService {

    /**
     * Debug logging serialises the full UOC request and response to JSON, so the cost only matters
     * when debug is enabled.
     */
    private static final Logger log = LoggerFactory.getLogger(FscComRefundAbnormalOrderListQueryAbilityServiceImpl.class);

    @Autowired
    private UocAbnormalSingleDetailsListQueryAbilityService uocAbnormalSingleDetailsListQueryAbilityService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    private static final Integer ABNORMAL_ALL_TAB_ID = 41001; // 全部页签,才能查询所有

    /**
     * Abnormal state sent to UOC for settlement orders whose source is the e-commerce code; every
     * other source gets ABNORMAL_STATE_THREE.
     */
    private static final String ABNORMAL_STATE_TWO = "2";

    private static final String ABNORMAL_STATE_THREE = "3";

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Override
    @PostMapping("qryRefundAbnormalOrderList")
    public FscComRefundAbnormalOrderListQueryAbilityRspBO qryRefundAbnormalOrderList(@RequestBody FscComRefundAbnormalOrderListQueryAbilityReqBO reqBO) {
        // Rejects a null request, a null fscOrderId or an empty refundReason before either branch
        // runs.
        valid(reqBO);
        FscComRefundAbnormalOrderListQueryAbilityRspBO rspBO = new FscComRefundAbnormalOrderListQueryAbilityRspBO();
        // 退票原因为“服务提供方退货或调货问题”时查询协同异常单
        if (FscRefundReasonEnum.RETURN_OR_EXCHANGE_PROBLEM.getCode().equals(reqBO.getRefundReason())) {
            // 入参校验
            valid(reqBO);
            // 查询结算单信息
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            // The lookup uses only fscOrderId; a missing settlement order fails the whole call
            // with code 190000 instead of returning an empty page.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (null == fscOrderPO) {
                throw new FscBusinessException("190000", "未查询到结算单信息！");
            }
            // 根据入参结算单查询订单与验收单关系表
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationPO.setContractId(reqBO.getContractId());
            // Relations are matched on both settlement id and contract id, and they supply the
            // order and acceptance ids that scope the remote query.
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                // With no relations the method answers with an empty successful page and never
                // calls the remote service.
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                rspBO.setRows(new ArrayList<>(0));
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setRecordsTotal(0);
                rspBO.setTotal(0);
                return rspBO;
            }
            // Both id lists are collected here, but the settle-type check further down sends only
            // one of them.
            List<Long> acceptOrderIdList = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
            List<Long> orderIdList = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());

            // 封装入参
            UocAbnormalSingleDetailsListQueryReqBO uocAbnormalSingleDetailsListQueryReqBO = new UocAbnormalSingleDetailsListQueryReqBO();
            // 全部页签，才能查询出历史的所有异常单
            uocAbnormalSingleDetailsListQueryReqBO.setTabId(ABNORMAL_ALL_TAB_ID);
            // Include and exclude voucher id lists from the caller are passed through unchanged.
            uocAbnormalSingleDetailsListQueryReqBO.setAbnormalVoucherIds(reqBO.getAbnormalVoucherIds());
            uocAbnormalSingleDetailsListQueryReqBO.setNotAbnormalVoucherIds(reqBO.getNotAbnormalVoucherIds());
            // 订单来源为电商时异常状态传2，否则传3
            if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(fscOrderPO.getOrderSource())) {
                uocAbnormalSingleDetailsListQueryReqBO.setAbnormalState(ABNORMAL_STATE_TWO);
            } else {
                uocAbnormalSingleDetailsListQueryReqBO.setAbnormalState(ABNORMAL_STATE_THREE);
            }
            // 销售单/验收单
            if (FscConstants.SettleType.ORDER.equals(fscOrderPO.getSettleType())) {
                // Order-type settlements are scoped by sales order ids; every other settle type is
                // scoped by acceptance (inspection) voucher ids.
                uocAbnormalSingleDetailsListQueryReqBO.setOrderIds(orderIdList);
            } else {
                uocAbnormalSingleDetailsListQueryReqBO.setInspectionVoucherIds(acceptOrderIdList);
            }
            // 销售单编号
            uocAbnormalSingleDetailsListQueryReqBO.setSaleVoucherNo(reqBO.getOrderNo());
            // Paging is done by the remote service, so the totals in the response come from its
            // result, not from local counts.
            uocAbnormalSingleDetailsListQueryReqBO.setPageNo(reqBO.getPageNo());
            uocAbnormalSingleDetailsListQueryReqBO.setPageSize(reqBO.getPageSize());
            // 根据交易类型将处理向上或向下合单数据的条件转换成入参条件
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                // Purchase-side settlements set only the refund-down flag to NO, and other receive
                // types set only the refund-up flag; the flag not set is left unset.
                uocAbnormalSingleDetailsListQueryReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
            } else {
                uocAbnormalSingleDetailsListQueryReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
            }
            // 销售单编号入参
            if (!StringUtils.isEmpty(reqBO.getSaleVoucherNo())) {
                // This overrides the orderNo set a few lines above, so a non-empty saleVoucherNo
                // takes precedence as the sale voucher filter.
                uocAbnormalSingleDetailsListQueryReqBO.setSaleVoucherNo(reqBO.getSaleVoucherNo());
            }
            // 异常单编号入参
            if (!StringUtils.isEmpty(reqBO.getAbnormalVoucherNo())) {
                uocAbnormalSingleDetailsListQueryReqBO.setAbnormalVoucherNo(reqBO.getAbnormalVoucherNo());
            }
            // 供应商名称入参
            if (!StringUtils.isEmpty(reqBO.getSupplierName())) {
                uocAbnormalSingleDetailsListQueryReqBO.setSupName(reqBO.getSupplierName());
            }
            // 验收单编号入参
            if (!StringUtils.isEmpty(reqBO.getAcceptOrderNo())) {
                uocAbnormalSingleDetailsListQueryReqBO.setInspectionVoucherCode(reqBO.getAcceptOrderNo());
            }
            // 发票id不为空时拿对应发票行中的订单行
            if (!CollectionUtils.isEmpty(reqBO.getInvoiceList())) {
                // Invoice items of all listed invoices are fetched, ordered by ID, to find the
                // order lines they cover.
                FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
                searchInvoiceItemPO.setInvoiceIds(reqBO.getInvoiceList());
                searchInvoiceItemPO.setOrderBy("ID");
                List<FscInvoiceItemPO> invoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
                List<Long> orderItemIds = new ArrayList<>();
                if (!CollectionUtils.isEmpty(invoiceItemPOS)) {
                    // 获取订单行集合
                    Set<Long> orderItemIdSet = invoiceItemPOS.stream().filter(e -> e.getOrderItemId() != null).map(FscInvoiceItemPO::getOrderItemId).collect(Collectors.toSet());
                    orderItemIds.addAll(orderItemIdSet);
                }
                // 判空
                if (!CollectionUtils.isEmpty(orderItemIds)) {
                    // 销售单/验收单
                    if (FscConstants.SettleType.ORDER.equals(fscOrderPO.getSettleType())) {
                        // The same ids are sent as order item ids or as inspection item ids,
                        // following the same settle-type rule used for the header ids.
                        uocAbnormalSingleDetailsListQueryReqBO.setOrderItemIds(orderItemIds);
                    } else {
                        uocAbnormalSingleDetailsListQueryReqBO.setInspectionItemIds(orderItemIds);
                    }
                }
                // 创建时间
                Date createTime = fscOrderPO.getCreateTime();
                // This is the settlement order's own refund id, the start of the chain; it is
                // unrelated to the request's refundId.
                Long refundId = fscOrderPO.getRefundId();
                if (fscOrderPO.getRefundId() != null) {
                    Date beforeCreateTime = null;
                    int i = 0;
                    // Each pass resolves one refund record to the settlement order it came from.
                    // Example: C has refund r1 leading to B, B has refund r2 leading to A, and A
                    // has no refund: after B, i=1 and the loop continues; after A, refundId is
                    // null, so it stops and createTime becomes A's creation time. If the first
                    // lookup returns null, createTime stays C's.
                    while (true) {
                        // 根据refundId查询退票单对应的原结算单
                        FscOrderPO beforeFscOrder = getBeforeFscOrder(refundId);
                        if (beforeFscOrder != null) {
                            beforeCreateTime = beforeFscOrder.getCreateTime();
                            refundId = beforeFscOrder.getRefundId();
                            i++;
                            // 最多查找10次
                            if (refundId != null && i < 10) {
                                continue;
                            }
                        }
                        if (beforeCreateTime != null) {
                            createTime = beforeCreateTime;
                        }
                        break;
                    }
                }
                // The resolved time is sent as the createTimeAfter filter, together with the
                // negative flag. Both are set only when the request carries invoices.
                uocAbnormalSingleDetailsListQueryReqBO.setCreateTimeAfter(createTime);
                // 设置是否为负向单传1
                uocAbnormalSingleDetailsListQueryReqBO.setIsNegativeFlag(1);
            }
            // 退票单id不为空时，查询其关联的异常单
            if (reqBO.getRefundId() != null) {
                FscOrderRelationPO qryFscOrderRelationPO = new FscOrderRelationPO();
                qryFscOrderRelationPO.setRefundId(reqBO.getRefundId());
                // Relations are fetched by the request's refund id without paging; their non-null
                // abnormal voucher ids are sent as refundAbnormalVoucherIds.
                List<FscOrderRelationPO> qryFscOrderRelationPOList = fscOrderRelationMapper.getListNoPage(qryFscOrderRelationPO);
                if (!CollectionUtils.isEmpty(qryFscOrderRelationPOList)) {
                    List<Long> abnormalVoucherIds = qryFscOrderRelationPOList.stream().filter(e -> e.getAbnormalVoucherId() != null).map(FscOrderRelationPO::getAbnormalVoucherId).collect(Collectors.toList());
                    uocAbnormalSingleDetailsListQueryReqBO.setRefundAbnormalVoucherIds(abnormalVoucherIds);
                }
            }
            log.debug("异常订单列表查询入参：{}", JSON.toJSONString(uocAbnormalSingleDetailsListQueryReqBO));
            // 调协同服务
            UocAbnormalSingleDetailsListQueryRspBO uocAbnormalSingleDetailsListQueryRspBO = uocAbnormalSingleDetailsListQueryAbilityService.getAbnormalSingleDetailsListQuery(uocAbnormalSingleDetailsListQueryReqBO);
            // 计算整单异常采方变更后的总金额 采购方变更金额总计
            if (!CollectionUtils.isEmpty(uocAbnormalSingleDetailsListQueryRspBO.getRows())) {
                // For each row, the purchaseChangeFee values of its items are summed from 0 as
                // Long, so an empty item list gives 0, then passed through MoneyUtil.l2B and
                // stored as a string.
                for (UocPebOrdShipAbnormalBO row : uocAbnormalSingleDetailsListQueryRspBO.getRows()) {
                    Long purchaseChangeFee = 0L;
                    for (UocCoreOrdShipAbnormalItemBO itemBO : row.getAbnormalItemList()) {
                        purchaseChangeFee = purchaseChangeFee + itemBO.getPurchaseChangeFee();
                    }
                    // 金额转换
                    try {
                        // A conversion failure is only logged; that row keeps the
                        // purchaseChangeFeeMoney value the service returned.
                        row.setPurchaseChangeFeeMoney(MoneyUtil.l2B(purchaseChangeFee) + "");
                    } catch (Exception e) {
                        log.error("转化数据异常：{}", e);
                    }

                }
            }
            log.debug("异常订单列表查询出参：{}", JSON.toJSONString(uocAbnormalSingleDetailsListQueryRspBO));
            // Serialising the UOC rows and parsing them back maps fields to FscAbnormalOrderBO by
            // matching property names. Fields with no counterpart are dropped.
            List<FscAbnormalOrderBO> fscAbnormalOrderBOList = JSONArray.parseArray(JSON.toJSONString(uocAbnormalSingleDetailsListQueryRspBO.getRows()), FscAbnormalOrderBO.class);
            if (!CollectionUtils.isEmpty(fscAbnormalOrderBOList)) {
                // 字段映射
                for (FscAbnormalOrderBO fscAbnormalOrderBO : fscAbnormalOrderBOList) {
                    if (!StringUtils.isEmpty(fscAbnormalOrderBO.getSupNo())) {
                        // supNo and inspectionVoucherId arrive as strings and are parsed with
                        // Long.valueOf, which throws NumberFormatException on a non-numeric value;
                        // empty values are skipped.
                        fscAbnormalOrderBO.setSupplierId(Long.valueOf(fscAbnormalOrderBO.getSupNo()));
                    }
                    fscAbnormalOrderBO.setSupplierName(fscAbnormalOrderBO.getSupName());
                    if (!StringUtils.isEmpty(fscAbnormalOrderBO.getInspectionVoucherId())) {
                        fscAbnormalOrderBO.setAcceptOrderId(Long.valueOf(fscAbnormalOrderBO.getInspectionVoucherId()));
                    }
                    fscAbnormalOrderBO.setAcceptOrderNo(fscAbnormalOrderBO.getInspectionVoucherCode());
                }
            }
            // 回填退票金额
            if (reqBO.getRefundId() != null) {
                FscOrderRelationPO qryFscOrderRelationPO = new FscOrderRelationPO();
                qryFscOrderRelationPO.setRefundId(reqBO.getRefundId());
                // The same relation query by refund id is run again, this time to read settlement
                // amounts.
                List<FscOrderRelationPO> qryFscOrderRelationPOList = fscOrderRelationMapper.getListNoPage(qryFscOrderRelationPO);
                if (!CollectionUtils.isEmpty(qryFscOrderRelationPOList)) {
                    // Relations are grouped by abnormal voucher id. When several share a voucher,
                    // the settleAmt of the first one in the group becomes the row's refund amount.
                    Map<Long, List<FscOrderRelationPO>> abnormalVoucherIdMap = qryFscOrderRelationPOList.stream().filter(e -> e.getAbnormalVoucherId() != null).collect(Collectors.groupingBy(FscOrderRelationPO::getAbnormalVoucherId));
                    if (!CollectionUtils.isEmpty(fscAbnormalOrderBOList) && !CollectionUtils.isEmpty(abnormalVoucherIdMap)) {
                        for (FscAbnormalOrderBO fscAbnormalOrderBO : fscAbnormalOrderBOList) {
                            if (abnormalVoucherIdMap.containsKey(fscAbnormalOrderBO.getAbnormalVoucherId())) {
                                fscAbnormalOrderBO.setFscRefundAmt(abnormalVoucherIdMap.get(fscAbnormalOrderBO.getAbnormalVoucherId()).get(0).getSettleAmt());
                            }
                        }
                    }
                }
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            rspBO.setRows(fscAbnormalOrderBOList);
            rspBO.setPageNo(reqBO.getPageNo());
            // Totals come straight from the UOC response because that service did the paging.
            rspBO.setRecordsTotal(uocAbnormalSingleDetailsListQueryRspBO.getRecordsTotal());
            rspBO.setTotal(uocAbnormalSingleDetailsListQueryRspBO.getTotal());
            return rspBO;
        } else {
            // 服务提供方退货或调货问题 以外的所有退票原因
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            // Outside the return-or-exchange reason, only the local relation table is read,
            // filtered by settlement id and order number.
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationPO.setOrderNo(reqBO.getOrderNo());
            // 分页
            Page<FscOrderRelationPO> page = new Page<>(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getRefundAbnormalListPage(fscOrderRelationPO, page);
            List<FscAbnormalOrderBO> fscAbnormalOrderBOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                for (FscOrderRelationPO po : fscOrderRelationPOList) {
                    // Each relation is copied by a JSON round trip and then adjusted. The external
                    // order number and order number are renamed, orderId becomes a String, and
                    // amount fills both the change-fee and purchase-change-fee fields.
                    FscAbnormalOrderBO abnormalOrderBO = JSON.parseObject(JSON.toJSONString(po), FscAbnormalOrderBO.class);
                    abnormalOrderBO.setOutOrderNo(po.getExtOrderNo());
                    abnormalOrderBO.setSaleVoucherNo(po.getOrderNo());
                    abnormalOrderBO.setOrderId(po.getOrderId().toString());
                    abnormalOrderBO.setChangeFeeMoney(po.getAmount());
                    abnormalOrderBO.setPurchaseChangeFeeMoney(po.getAmount());
                    fscAbnormalOrderBOList.add(abnormalOrderBO);
                }
            }
            rspBO.setRespDesc("成功");
            rspBO.setRespCode("0000");
            rspBO.setRows(fscAbnormalOrderBOList);
            rspBO.setPageNo(reqBO.getPageNo());
            // Total count and page count are read from the Page after the mapper call has filled
            // them.
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            return rspBO;
        }
    }

    /**
     * Checks run in order and stop at the first failure; every failure uses code 191000 with its
     * own message.
     */
    private void valid(FscComRefundAbnormalOrderListQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "查询入参不能为空！");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参结算单据Id不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getRefundReason())) {
            throw new FscBusinessException("191000", "入参退票原因不能为空！");
        }
    }

    /**
     * Returns null when no refund record matches or the record has no fscOrderId; otherwise
     * returns the settlement order lookup result, which may itself be null and so also ends the
     * caller's walk.
     */
    private FscOrderPO getBeforeFscOrder(Long refundId) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(refundId);
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO != null) {
            if (refundPO.getFscOrderId() != null) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(refundPO.getFscOrderId());
                fscOrderPO =  fscOrderMapper.getModelBy(fscOrderPO);
                return fscOrderPO;
            }
        }
        return null;
    }

}
