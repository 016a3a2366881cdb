/*
 * Writes stock-in and stock-out records for one settlement order. dealStockOper validates the
 * request, loads the order's acceptance-order relations, fills in missing suppliers from the order
 * header, groups the relations by supplier and runs one inbound or outbound pass per group. Each
 * pass fetches inspection details and inserts a stock header whose totals come from the inspection
 * money and whose number comes from a serial service. It then either inserts new stock items from
 * the order items (inbound) or moves quantity from num to outNum on existing items (outbound), and
 * links those items to the header through relation rows. The shared request object is rewritten
 * before each pass with that group's supplier and acceptance ids.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.jd.open.api.sdk.internal.JSON.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.dao.FscStockRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscStockItemPO;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.po.FscStockRelationPO;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import org.springframework.beans.factory.annotation.Value;
/**
 * 应收付-结算单出入库<br/>
 */
@Service
public class FscStockOperAtomServiceImpl implements FscStockOperAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscStockOperAtomServiceImpl.class);

    @Autowired
    private FscStockMapper fscStockMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscStockItemMapper fscStockItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    /**
     * Issues stock document numbers; createStockNo asks it for one serial per call.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscStockRelationMapper fscStockRelationMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Remote query for acceptance (inspection) details, called only from getInspectionList; the
     * commodity lines it returns supply the prices and money used for stock headers and items.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;


    /**
     * val runs first, so the inbound duplicate check sees the stockStatus the caller sent, before
     * that status is recomputed below. The header order loaded here is used both to default
     * supplier fields and to derive the stock status.
     */
    @Override
    public FscStockOperAtomRspBO dealStockOper(FscStockOperAtomReqBO reqBO) {
        //1.入参校验
        val(reqBO);
        //返回结果
        FscStockOperAtomRspBO fscStockOperAtomRspBO = new FscStockOperAtomRspBO();
        // The only return path yields this success code; any failure along the way leaves as a
        // FscBusinessException instead.
        fscStockOperAtomRspBO.setRespCode("0000");
        fscStockOperAtomRspBO.setRespDesc("成功");
        //查询订单关联的验收单
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
        // One relation row per acceptance order tied to this settlement order, scoped to the
        // tenant.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        FscOrderPO fscOrderSupPO = new FscOrderPO();
        fscOrderSupPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderSupPO.setSysTenantId(reqBO.getSysTenantId());
        // Fetched by id and tenant; its supplier fills blanks in the relations and its invStatus
        // drives the stock status.
        fscOrderSupPO = fscOrderMapper.getModelBy(fscOrderSupPO);
        // A blank supplier id or name on a relation is taken from the order header, so the
        // grouping that follows puts such relations under the order's own supplier.
        for(FscOrderRelationPO item : fscOrderRelationPOList){
            if(ObjectUtil.isEmpty(item.getSupplierId())){
                item.setSupplierId(fscOrderSupPO.getSupplierId());
            }
            if(ObjectUtil.isEmpty(item.getSupplierName())){
                item.setSupplierName(fscOrderSupPO.getSupplierName());
            }
        }
        //按供应商分组
        Map<Long, List<FscOrderRelationPO>> orderRelationMap = fscOrderRelationPOList.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getSupplierId));
        //如果单独调用入库操作会传入稽核或者发票状态，需要计算入库状态
        if(!ObjectUtil.isEmpty(reqBO.getStockStatus())){
            //根据发票状态计算入库状态
            if(fscOrderSupPO.getInvStatus()==0||fscOrderSupPO.getInvStatus()==3){
                // Only reached when the caller passed a stock status, which is then replaced by
                // one derived from the invoice status: 0 or 3 give stock status 0, and any other
                // value gives 1, e.g. invStatus 2 yields 1.
                reqBO.setStockStatus(0);
            }else {
                reqBO.setStockStatus(1);
            }

        }
        //入库操作
        if(FscConstants.FscStockOperType.INBOUND.equals(reqBO.getOperType())){
            // The supplier map is empty only when the order has no relations; the acceptance id
            // list is then empty too, and createFscStock falls back to the order's supplier.
            if(ObjectUtil.isEmpty(orderRelationMap)){
                List<Long> acceptOrderIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
                reqBO.setAcceptOrderIds(acceptOrderIds);
                dealInbound(reqBO);
            }else {
                // Groups run one after another on the same reqBO, and each call overwrites
                // supplier and acceptance ids, so one stock header is created per supplier.
                // Example: relations A1 and A2 for supplier 7 and A3 for supplier 9 give two
                // passes, with ids [A1, A2] and then [A3].
                orderRelationMap.forEach((k,v)->{
                    List<Long> acceptOrderIds = v.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
                    reqBO.setSupplierId(v.get(0).getSupplierId());
                    reqBO.setSupplierName(v.get(0).getSupplierName());
                    reqBO.setAcceptOrderIds(acceptOrderIds);
                    dealInbound(reqBO);
                });
            }
        }else if(FscConstants.FscStockOperType.OUTBOUND.equals(reqBO.getOperType())){
            if(ObjectUtil.isEmpty(orderRelationMap)){
                List<Long> acceptOrderIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
                reqBO.setAcceptOrderIds(acceptOrderIds);
                dealOutBound(reqBO);
            }else {
                // Same per-supplier split as the inbound branch, creating one outbound header per
                // supplier group.
                orderRelationMap.forEach((k,v)->{
                    List<Long> acceptOrderIds = v.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
                    reqBO.setSupplierId(v.get(0).getSupplierId());
                    reqBO.setSupplierName(v.get(0).getSupplierName());
                    reqBO.setAcceptOrderIds(acceptOrderIds);
                    dealOutBound(reqBO);
                });
            }
        }

        // If operType matches neither constant, no stock work is done and success is still
        // returned.
        return fscStockOperAtomRspBO;
    }


    /**
     * Outbound pass for one supplier group: creates the outbound header first, then updates the
     * matching stock items and links them to that header.
     */
    private void dealOutBound(FscStockOperAtomReqBO reqBO) {
        //根据acceptOrderIds查询验收单
        List<FscUocInspectionDetailsListBO> inspList = getInspectionList(reqBO.getAcceptOrderIds());
        //创建出库单
        Long fscStockId = createFscStock(reqBO, inspList);
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        if(!ObjectUtil.isEmpty(reqBO.getAcceptOrderIds())){
            fscOrderItemPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());
        }
        // Order items of this settlement order, narrowed to the group's acceptance orders when any
        // are given; if none are found, the pass ends after the header has already been inserted.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            return;
        }
        //根据结算单明细查询入库单明细表中的数据,如果有就更新
        ArrayList<FscStockItemPO> fscStockItemPO1List = new ArrayList<>();
        // Each probe carries the acceptance order, order item and order ids; the mapper resolves
        // the probes, together with operType and tenant, to stock item rows.
        for(FscOrderItemPO orderItemPO : fscOrderItemPOList){
            FscStockItemPO fscStockItemPO = new FscStockItemPO();
            fscStockItemPO.setAcceptOrderId(orderItemPO.getAcceptOrderId());
            fscStockItemPO.setOrderItemId(orderItemPO.getOrderItemId());
            fscStockItemPO.setOrderId(orderItemPO.getOrderId());
            fscStockItemPO1List.add(fscStockItemPO);
        }
        fscStockItemPO1List = fscStockItemMapper.getListByCondition(fscStockItemPO1List,reqBO.getOperType(),reqBO.getSysTenantId());
        if(CollectionUtils.isEmpty(fscStockItemPO1List)){
            // An empty result aborts with an exception after the header insert above has already
            // run.
            throw  new FscBusinessException("194312","没有查询到库存详情的信息");
        }
        FscStockPO fscStockPO = new FscStockPO();
        fscStockPO.setStockItemIds(fscStockItemPO1List.stream().map(FscStockItemPO::getId).collect(Collectors.toList()));
        fscStockPO.setSysTenantId(reqBO.getSysTenantId());
        // Stock headers already linked to any of these stock items, each row carrying the linked
        // stockItemId.
        List<FscStockPO> fscStockPOList = fscStockMapper.getListByStockItemId(fscStockPO);

        // 判断是否有出库批次，有则计算差值，无则取全量
        List<FscStockItemPO> fscStockItemPOList = new ArrayList<>();
        log.info("采购结算单生成的出库单:{}", JSON.toString(fscStockPOList));
        if (!ObjectUtil.isEmpty(fscStockPOList)) {
            // Items already tied to headers of other settlement orders are dropped, while links to
            // this order's own headers exclude nothing. Example: for items 1, 2 and 3, where item
            // 2 is linked to a header of another order, items 1 and 3 remain.
            List<FscStockPO> fscStockTempList = fscStockPOList.stream().filter(item -> !item.getFscOrderId().equals(reqBO.getFscOrderId())).collect(Collectors.toList());
            List<Long> stockItemIds = fscStockTempList.stream().map(FscStockPO::getStockItemId).collect(Collectors.toList());
            fscStockItemPOList = fscStockItemPO1List.stream().filter(item -> !stockItemIds.contains(item.getId())).collect(Collectors.toList());
        } else {
            fscStockItemPOList = fscStockItemPO1List;
        }
        log.info("排除后----采购结算单生成的出库单:{}", JSON.toString(fscStockItemPOList));
        //转换为map
        Map<String,FscStockItemPO> FscStockItemPOMap = fscStockItemPOList.stream().collect(Collectors.toMap(fscStockItemPO1 -> (fscStockItemPO1.getOrderItemId() + "" + fscStockItemPO1.getAcceptOrderId()), fscStockItemPO1 -> fscStockItemPO1, (k, v) -> k));
        // Inspections are grouped by acceptance order; only the first of each group is read later.
        Map<Long, List<FscUocInspectionDetailsListBO>> acceptListMap = inspList.stream().collect(Collectors.groupingBy(o -> o.getAcceptOrderId()));

        for(FscOrderItemPO invoiceItemPO : fscOrderItemPOList){
            // Order items whose stock item was filtered out or not found are skipped without
            // error.
            FscStockItemPO fscStockItemPO = FscStockItemPOMap.get(invoiceItemPO.getOrderItemId() + "" + invoiceItemPO.getAcceptOrderId());
            if(fscStockItemPO != null){
                // Moves this order item's quantity out, e.g. num 10 and outNum 0 with an order
                // quantity of 4 become num 6 and outNum 4.
                fscStockItemPO.setOutNum(fscStockItemPO.getOutNum().add(invoiceItemPO.getNum()));
                fscStockItemPO.setNum(fscStockItemPO.getNum().subtract(invoiceItemPO.getNum()));
                fscStockItemPO.setUpdateTime(new Date());
                fscStockItemPO.setSysTenantId(reqBO.getSysTenantId());

                // 取得验收单价格
                if (!ObjectUtil.isEmpty(acceptListMap.get(invoiceItemPO.getAcceptOrderId()))) {
                    // Prices are refreshed only when a commodity line matches on skuId plus
                    // quantity truncated to two decimals; with no match the item keeps its stored
                    // prices and amounts.
                    FscUocInspectionDetailsListBO fscUocInspectionDetailsListBO = acceptListMap.get(invoiceItemPO.getAcceptOrderId()).get(0);
                    // Keys look like "88-3.45" for sku 88 with inspected count 3.456, since
                    // ROUND_DOWN truncates; the order item's num is truncated the same way, so
                    // 3.459 also matches.
                    Map<String, List<FscUocAcceptOrderCommodityInfoExtBO>> goodsInfoMap = fscUocInspectionDetailsListBO.getAcceptOrderCommodityInfo().stream().collect(Collectors.groupingBy(o -> (o.getSkuId() + "-" + o.getInspCount().setScale(2, BigDecimal.ROUND_DOWN))));
                    if (!ObjectUtil.isEmpty(goodsInfoMap.get(invoiceItemPO.getSkuId().toString() + "-" + invoiceItemPO.getNum().setScale(2, BigDecimal.ROUND_DOWN)))) {
                        FscUocAcceptOrderCommodityInfoExtBO fscUocAcceptOrderCommodityInfoExtBO = goodsInfoMap.get(invoiceItemPO.getSkuId().toString() + "-" + invoiceItemPO.getNum().setScale(2, BigDecimal.ROUND_DOWN)).get(0);
                        // The tax rate is the percentage divided by 100, kept at two decimals and
                        // rounded down, e.g. 13 gives 0.13.
                        BigDecimal tax = new BigDecimal(fscUocAcceptOrderCommodityInfoExtBO.getTax()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN);
                        // 采购单价
                        fscStockItemPO.setPrice(fscUocAcceptOrderCommodityInfoExtBO.getPurchasePrice());
                        // 销售单价
                        fscStockItemPO.setSalePrice(fscUocAcceptOrderCommodityInfoExtBO.getSalePrice());
                        //总金额（含税）
                        fscStockItemPO.setAmt(fscUocAcceptOrderCommodityInfoExtBO.getInspPurchaseMoney());
                        // One plus the rate, e.g. 1.13, used to strip tax out of the sale amount:
                        // a sale amount of 113.00 gives 113.00/1.13 = 100.00, a sale tax of 13.00
                        // and an untaxed sale of 100.00.
                        BigDecimal taxNum = new BigDecimal("1").add(tax);
                        //总税额
                        fscStockItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscStockItemPO.getAmt(), tax));
                        //总无税金额
                        fscStockItemPO.setUntaxAmt(fscStockItemPO.getAmt().subtract(fscStockItemPO.getTaxAmt()).setScale(2, RoundingMode.HALF_UP));
                        //销售总金额（含税）
                        fscStockItemPO.setSaleAmt(fscUocAcceptOrderCommodityInfoExtBO.getInspSaleMoney());
                        //销售总税额
                        fscStockItemPO.setSaleTaxAmt((fscStockItemPO.getSaleAmt().divide(taxNum, 2, BigDecimal.ROUND_DOWN)).multiply(tax).setScale(2, RoundingMode.HALF_UP));
                        //销售总金额（无税）
                        fscStockItemPO.setSaleUntaxAmt(fscStockItemPO.getSaleAmt().subtract(fscStockItemPO.getSaleTaxAmt()).setScale(2, RoundingMode.HALF_UP));
                    }
                }
                // Saves the quantities and any refreshed prices; an update count below 1 aborts
                // the pass.
                int i = fscStockItemMapper.updateById(fscStockItemPO);
                if (i < 1) {
                    throw new FscBusinessException("194312", "出库更新表失败");
                }
            }
        }

        //插入出库单详情关联表
        List<Long> fscStockItemIdList = fscStockItemPOList.stream().map(FscStockItemPO::getId).collect(Collectors.toList());
        // Links every item left after the exclusion filter to the new header, including ones no
        // order item matched.
        createStockRelation(fscStockItemIdList, fscStockId, reqBO.getSysTenantId(), reqBO.getSysTenantName());
    }

    /**
     * Inbound pass for one supplier group: inserts the inbound header, builds one new stock item
     * per order item, batch-inserts the items and links them to the header.
     */
    private void dealInbound(FscStockOperAtomReqBO reqBO) {
        log.info("dealInbound入参:{}",JSON.toString(reqBO));
        //根据acceptOrderIds查询验收单
        List<FscUocInspectionDetailsListBO> inspList = getInspectionList(reqBO.getAcceptOrderIds());
        //创建入库单
        Long fscStockId = createFscStock(reqBO,inspList);
        //根据结算主单查询结算明细
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoiceItemPO> fscInvoiceItemList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        ArrayList<FscStockItemPO> fscStockItemList = new ArrayList<>(fscInvoiceItemList.size());
        //根据主单到ID查询主单详情
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        if(!ObjectUtil.isEmpty(reqBO.getAcceptOrderIds())){
            fscOrderItemPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());
        }
        // Order items filtered by the group's acceptance orders; if none are found the pass aborts
        // after the header has been inserted.
        List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
        if(CollectionUtils.isEmpty(fscOrderItemList)){
            throw  new FscBusinessException("194312","没有查询到主单明细信息");
        }
        // Uses the same orderItemId+acceptOrderId text key as the outbound map but has no merge
        // function, so two order items sharing a key make toMap throw IllegalStateException.
        Map<String, FscOrderItemPO> collect = fscOrderItemList.stream().collect(Collectors.toMap(fscOrderItem -> (fscOrderItem.getOrderItemId() + "" + fscOrderItem.getAcceptOrderId()), fscOrderItem -> fscOrderItem));

        List<Long> fscStockItemIdList = new ArrayList<>(fscOrderItemList.size());
        Map<Long, List<FscUocInspectionDetailsListBO>> acceptListMap = inspList.stream().collect(Collectors.groupingBy(o -> o.getAcceptOrderId()));
        for(FscOrderItemPO item : fscOrderItemList){
            FscStockItemPO fscStockItemPO = new FscStockItemPO();
            //拷贝商品数量金额等信息
            BeanUtils.copyProperties(item, fscStockItemPO);
            // Looks the item up again by its own key, so it normally finds itself and copies
            // skuIdExt (only when not blank), skuNo, tax rate and first-level catalog name.
            FscOrderItemPO fscOrderItemPO1 = collect.get(fscStockItemPO.getOrderItemId() + "" + fscStockItemPO.getAcceptOrderId());
            if(fscOrderItemPO1!=null){
                if(!StringUtils.isBlank(fscOrderItemPO1.getSkuIdExt())){
                    fscStockItemPO.setSkuIdExt(fscOrderItemPO1.getSkuIdExt());
                }
                fscStockItemPO.setSkuNo(fscOrderItemPO1.getSkuNo());
                //税率
                fscStockItemPO.setTaxRate(fscOrderItemPO1.getTaxRate());
                //一级品类
                fscStockItemPO.setL1CatalogName(fscOrderItemPO1.getL1CatalogName());
            }
            // A fresh id from the shared sequence becomes both the stock item's primary key and
            // the id later linked to the header.
            long fscStockItemId = Sequence.getInstance().nextId();
            fscStockItemPO.setId(fscStockItemId);
            // A new stock item starts fully in stock: inNum and num equal the order quantity and
            // outNum is zero.
            fscStockItemPO.setInNum(fscStockItemPO.getNum());
            fscStockItemPO.setNum(fscStockItemPO.getNum());
            fscStockItemPO.setOutNum(BigDecimal.ZERO);
            // stockAmt takes the order item amount before the inspection price block can replace
            // amt, so it keeps the settled amount.
            fscStockItemPO.setStockAmt(fscStockItemPO.getAmt());
            fscStockItemPO.setCreateTime(new Date());
            // The item is added to the list now but changed afterwards; the list holds the same
            // object, so the price fields set below reach the batch insert.
            fscStockItemList.add(fscStockItemPO);

            // 取得验收单价格
            if (!ObjectUtil.isEmpty(acceptListMap.get(item.getAcceptOrderId()))) {
                // Same match on sku plus truncated quantity, and the same tax arithmetic, as in
                // the outbound pass; with no matching commodity line the copied order item amounts
                // stay.
                FscUocInspectionDetailsListBO fscUocInspectionDetailsListBO = acceptListMap.get(item.getAcceptOrderId()).get(0);
                Map<String, List<FscUocAcceptOrderCommodityInfoExtBO>> goodsInfoMap = fscUocInspectionDetailsListBO.getAcceptOrderCommodityInfo().stream().collect(Collectors.groupingBy(o -> (o.getSkuId() + "-" + o.getInspCount().setScale(2, BigDecimal.ROUND_DOWN))));
                if (!ObjectUtil.isEmpty(goodsInfoMap.get(item.getSkuId().toString() + "-" + item.getNum().setScale(2, BigDecimal.ROUND_DOWN)))) {
                    FscUocAcceptOrderCommodityInfoExtBO fscUocAcceptOrderCommodityInfoExtBO = goodsInfoMap.get(item.getSkuId().toString() + "-" + item.getNum().setScale(2, BigDecimal.ROUND_DOWN)).get(0);
                    BigDecimal tax = new BigDecimal(fscUocAcceptOrderCommodityInfoExtBO.getTax()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN);
                    // 采购单价
                    fscStockItemPO.setPrice(fscUocAcceptOrderCommodityInfoExtBO.getPurchasePrice());
                    // 销售单价
                    fscStockItemPO.setSalePrice(fscUocAcceptOrderCommodityInfoExtBO.getSalePrice());
                    //总金额（含税）
                    fscStockItemPO.setAmt(fscUocAcceptOrderCommodityInfoExtBO.getInspPurchaseMoney());
                    BigDecimal taxNum = new BigDecimal("1").add(tax);
                    //总税额
                    fscStockItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscStockItemPO.getAmt(), tax));
                    //总无税金额
                    fscStockItemPO.setUntaxAmt(fscStockItemPO.getAmt().subtract(fscStockItemPO.getTaxAmt()).setScale(2, RoundingMode.HALF_UP));
                    //销售总金额（含税）
                    fscStockItemPO.setSaleAmt(fscUocAcceptOrderCommodityInfoExtBO.getInspSaleMoney());
                    //销售总税额
                    fscStockItemPO.setSaleTaxAmt((fscStockItemPO.getSaleAmt().divide(taxNum, 2, BigDecimal.ROUND_DOWN)).multiply(tax).setScale(2, RoundingMode.HALF_UP));
                    //销售总金额（无税）
                    fscStockItemPO.setSaleUntaxAmt(fscStockItemPO.getSaleAmt().subtract(fscStockItemPO.getSaleTaxAmt()).setScale(2, RoundingMode.HALF_UP));
                }
            }
            // Ids are collected in loop order, matching the items in the batch insert.
            fscStockItemIdList.add(fscStockItemId);
        }
        //批量插入入库单详情表
        fscStockItemMapper.insertBatch(fscStockItemList);
        //插入入库单详情关联表
        createStockRelation(fscStockItemIdList,fscStockId,reqBO.getSysTenantId(),reqBO.getSysTenantName());
    }


    /**
     * Builds one relation row per stock item id, each with its own sequence id, the header id and
     * tenant data, then inserts all of them in one batch.
     */
    private void createStockRelation(List<Long> fscStockItemIdList, Long fscStockId, Long sysTenantId, String sysTenantName) {
        log.info("创建出入库单关联关系参数:{}-----stockId:{}", JSON.toString(fscStockItemIdList),fscStockId);
        ArrayList<FscStockRelationPO> fscStockRelationPOList = new ArrayList<>();
        for (Long fscStockItemId : fscStockItemIdList) {
            FscStockRelationPO fscStockRelationPO = new FscStockRelationPO();
            fscStockRelationPO.setId(Sequence.getInstance().nextId());
            fscStockRelationPO.setStockId(fscStockId);
            fscStockRelationPO.setStockItemId(fscStockItemId);
            fscStockRelationPO.setSysTenantId(sysTenantId);
            fscStockRelationMapper.getModelBy(fscStockRelationPO);
            fscStockRelationPO.setSysTenantName(sysTenantName);
            fscStockRelationPOList.add(fscStockRelationPO);
        }
        fscStockRelationMapper.insertBatch(fscStockRelationPOList);
    }

    /**
     * Builds and inserts the stock header for one pass and returns its id. Totals sum every
     * commodity line of every inspection returned: purchase money is added up, tax per line is
     * computed by TaxUtils.calTaxAmt at that line's rate, and the untaxed total is their
     * difference.
     */
    private Long createFscStock(FscStockOperAtomReqBO reqBO,List<FscUocInspectionDetailsListBO> inspList) {
        BigDecimal totalPurAmount = BigDecimal.ZERO;
        BigDecimal taxAmount = BigDecimal.ZERO;
        for (FscUocInspectionDetailsListBO item : inspList) {
            List<FscUocAcceptOrderCommodityInfoExtBO> goodsList = item.getAcceptOrderCommodityInfo();
            for(FscUocAcceptOrderCommodityInfoExtBO goods : goodsList){
                totalPurAmount = totalPurAmount.add(goods.getInspPurchaseMoney());
                // Rate per line, e.g. a tax of 6 gives 0.06; lines with different rates each use
                // their own.
                BigDecimal tax = new BigDecimal(goods.getTax()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN);
                BigDecimal tempTaxAmount =  TaxUtils.calTaxAmt(goods.getInspPurchaseMoney(), tax);
                taxAmount = taxAmount.add(tempTaxAmount);
            }
        }
        // e.g. a total of 219.00 with tax of 19.00 gives 200.00 untaxed.
        BigDecimal unTaxTotalPurAmount = totalPurAmount.subtract(taxAmount);
        FscStockPO fscStockPO = new FscStockPO();
        // The header id comes from the same sequence as the item and relation ids.
        long fscStockId = Sequence.getInstance().nextId();
        fscStockPO.setId(fscStockId);
        fscStockPO.setFscOrderId(reqBO.getFscOrderId());
        fscStockPO.setSyncState(reqBO.getSyncState());
        // The header flag is the operType itself, which the repeat checks in val filter on.
        fscStockPO.setStockFlag(reqBO.getOperType());
        fscStockPO.setCreateTime(new Date());
        // The number comes from the encoding service; inbound and outbound use different rule
        // codes.
        String inStockNo = createStockNo(reqBO);
        fscStockPO.setStockNo(inStockNo);
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        //查询结算单，获取结算主单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // The header order is fetched by fscOrderId alone; if it is absent the pass aborts.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("194312", "没有查询到结算主单信息");
        }
        //根据fscOrderId查询扩展表获取操作人信息
        FscOrderMapPO fscOrderMapPo = new FscOrderMapPO();
        fscOrderMapPo.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderMapPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderMapPO> fscOrderMapPOList = fscOrderMapMapper.getList(fscOrderMapPo);
        // Extension rows hold field code and value pairs. A fscOrderProOperId value is parsed with
        // Long.parseLong, which throws NumberFormatException on non-numeric text; a
        // fscOrderProOperName value is copied as is; blank values are ignored.
        if(ObjectUtil.isNotEmpty(fscOrderMapPOList)){
            fscOrderMapPOList.forEach(bo ->{
                if("fscOrderProOperId".equals(bo.getFieldCode()) && ObjectUtil.isNotEmpty(bo.getFieldValue())){
                    fscStockPO.setCreateOperId(Long.parseLong(bo.getFieldValue()));
                }else if("fscOrderProOperName".equals(bo.getFieldCode()) && ObjectUtil.isNotEmpty(bo.getFieldValue())){
                    fscStockPO.setCreateOperName(bo.getFieldValue());
                }
            });
        }
        // 结算单，订单编号
        fscStockPO.setOrderNo(fscOrderPO.getOrderNo());
        // Without acceptance ids the supplier comes from the order header; with them it comes from
        // the request, which dealStockOper sets per supplier group. Totals are the same in both
        // branches.
        if(ObjectUtil.isEmpty(reqBO.getAcceptOrderIds())){
            //供应商信息
            fscStockPO.setSupplierId(fscOrderPO.getSupplierId());
            fscStockPO.setSupplierName(fscOrderPO.getSupplierName());
            //单据总金额（含税）
            fscStockPO.setTotalAmt(totalPurAmount);
            //总税额
            fscStockPO.setTaxAmt(taxAmount);
            //总无税金额
            fscStockPO.setUntaxAmt(unTaxTotalPurAmount);
        }else {
             FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderItemPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());

            fscStockPO.setSupplierId(reqBO.getSupplierId());
            fscStockPO.setSupplierName(reqBO.getSupplierName());
            //单据总金额（含税）
            fscStockPO.setTotalAmt(totalPurAmount);
            //总税额
            fscStockPO.setTaxAmt(taxAmount);
            //总无税金额
            fscStockPO.setUntaxAmt(unTaxTotalPurAmount);
        }

        // The purchaser always comes from the order header.
        fscStockPO.setPurchaserId(fscOrderPO.getPurchaserId());
        fscStockPO.setPurchaserName(fscOrderPO.getPurchaserName());
        //入库状态
        fscStockPO.setStockStatus(reqBO.getStockStatus());
        fscStockPO.setSysTenantId(reqBO.getSysTenantId());
        fscStockPO.setSysTenantName(reqBO.getSysTenantName());
        // The stockStatus written here is the one dealStockOper may have recomputed.
        int insert = fscStockMapper.insert(fscStockPO);
        // An insert count below 1 aborts the pass.
        if (insert < 1) {
            throw new FscBusinessException("194312", "入库表新增失败");
        }
        return fscStockId;
    }

    /**
     * Asks the serial service for exactly one number, scoped to the FSC center, org type -1 and
     * the tenant, and returns the first entry of the list.
     */
    private String createStockNo(FscStockOperAtomReqBO reqBO) {
        // 调用通用服务
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // The rule code depends on operType; any other type sends the request with no rule code.
        if (FscConstants.FscStockOperType.INBOUND.equals(reqBO.getOperType())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("IN_STOCK_ORDER_NO");
        }else if(FscConstants.FscStockOperType.OUTBOUND.equals(reqBO.getOperType())){
            encodedSerialGetServiceReqBO.setEncodedRuleCode("OUT_STOCK_ORDER_NO");
        }
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }

    /**
     * Rejects a null request, order id or operType with code 191000, then blocks repeats with code
     * 194312.
     */
    private void val(FscStockOperAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "库存出入库原子服务失败,入参为空");
        }

        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "库存出入库原子服务失败,[fscOrderId]入参为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("191000", "库存出入库原子服务失败,[operType]入参为空");
        }

        //根据主单ID校验结算单是否入过库
        if(FscConstants.FscStockOperType.INBOUND.equals(reqBO.getOperType())){
            //入库操作，根据主单id查询入库信息
            FscStockPO fscStockPO = new FscStockPO();
            // Inbound is refused when a stock header already exists for this order with the same
            // flag, tenant and the stockStatus as sent by the caller.
            fscStockPO.setFscOrderId(reqBO.getFscOrderId());
            fscStockPO.setStockFlag(reqBO.getOperType());
            fscStockPO.setStockStatus(reqBO.getStockStatus());
            fscStockPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscStockPO> fscStockPOList = fscStockMapper.getList(fscStockPO);
            if (ObjectUtil.isNotEmpty(fscStockPOList)) {
                throw new FscBusinessException("194312","不能重复入库");
            }
        }else{
            //出库操作
            //根据主单ID查询结算单
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // For outbound, the order is read by id and tenant.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            //出库校验（运营端采购收货）
            if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                    && (("2").equals(String.valueOf(fscOrderPO.getOrderSource())) || "3".equals(String.valueOf(fscOrderPO.getOrderSource())))
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())
            ) {
                // The repeat check applies only to orders made by operations with orderSource 2 or
                // 3 and the purchase receive type; other orders pass without a repeat check.
                FscStockPO fscStockPO = new FscStockPO();
                fscStockPO.setFscOrderId(reqBO.getFscOrderId());
                fscStockPO.setStockFlag(reqBO.getOperType());
                fscStockPO.setStockStatus(reqBO.getStockStatus());
                fscStockPO.setSysTenantId(reqBO.getSysTenantId());
                // Same header lookup as the inbound check, but filtered by the outbound flag.
                List<FscStockPO> fscStockPOList = fscStockMapper.getList(fscStockPO);
                if (ObjectUtil.isNotEmpty(fscStockPOList)) {
                    throw new FscBusinessException("194312","不能重复入库");
                }
            }

        }
    }

    /**
     * Fetches up to 1000 inspection rows for the given acceptance ids in one page, with
     * canSettleChng set. A non-0000 response code or an empty result both throw code 198888, so a
     * pass never goes on without inspection data.
     */
    private List<FscUocInspectionDetailsListBO> getInspectionList(List<Long> acceptIds) {
        //获取验收单商品信息
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
        // The ids are copied into a new list before being handed to the request.
        fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(new ArrayList<>(acceptIds));
        fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
        log.info("创建出入库单-获取验收单入参:{}", JSON.toString(fscUocInspectionDetailsListPageQueryReqBO));
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            log.info("创建出入库单-获取验收单失败");
            throw new FscBusinessException("198888", "获取验收单错误");
        }
        if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
            log.info("创建出入库单-获取验收单数据为空");
            throw new FscBusinessException("198888", "获取验收单数据为空");
        }
        return fscUocInspectionDetailsListPageQueryRspBO.getRows();
    }

    /**
     * Warehouse name from configuration, with a default when the property is absent; only the
     * invoice-based createFscStock overload writes it.
     */
    @Value("${inStockName:示例仓库}")
    private String inStockName;

    /**
     * Variant that links items to a header without a tenant id or name.
     */
    private void createStockRelation(List<Long> fscStockItemIdList, Long fscStockId) {
        ArrayList<FscStockRelationPO> fscStockRelationPOList = new ArrayList<>();
        for (Long fscStockItemId : fscStockItemIdList) {
            FscStockRelationPO fscStockRelationPO = new FscStockRelationPO();
            fscStockRelationPO.setId(Sequence.getInstance().nextId());
            fscStockRelationPO.setStockId(fscStockId);
            fscStockRelationPO.setStockItemId(fscStockItemId);
            fscStockRelationPOList.add(fscStockRelationPO);
        }
        fscStockRelationMapper.insertBatch(fscStockRelationPOList);
    }

    /**
     * Invoice-based variant: creates one stock header per invoice of the order, with totals from
     * the invoice's untaxed amount and tax. It also builds relations linking each invoice item to
     * the stock item with the same order item, acceptance order and sku, then inserts the
     * relations, inserts the headers and returns the headers.
     */
    private List<FscStockPO> createFscStock(FscStockOperAtomReqBO reqBO, List<FscInvoiceItemPO> fscInvoiceItemList, ArrayList<FscStockItemPO> fscStockItemList) {
        //生成入库/出库单
        //根据订单id查询到发票信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // Invoices are looked up by fscOrderId only; if none are found the call aborts.
        List<FscInvoicePO> fscInvoicePOs = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(fscInvoicePOs)) {
            throw new FscBusinessException("194312", "没有查询到发票信息");
        }
        //根据订单id查询到结算主单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("194312", "没有查询到结算主单信息");
        }

        // 处理发票，使用发票做统一操作
        Map<Long, List<FscInvoiceItemPO>> invoiceItemMap = fscInvoiceItemList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
        // The key concatenates orderItemId, acceptOrderId and skuId as text, e.g. 12, 345 and 6
        // give "123456"; duplicate keys make toMap throw IllegalStateException.
        Map<String, FscStockItemPO> fscStockItemPOMap = fscStockItemList.stream().collect(Collectors.toMap(fscStockItemPO -> "" + fscStockItemPO.getOrderItemId() + fscStockItemPO.getAcceptOrderId() + fscStockItemPO.getSkuId(), o -> o));

        List<FscStockRelationPO> fscStockRelationPOList = new ArrayList<>();
        List<FscStockPO> fscStockPOs = new ArrayList<>();
        // Each invoice gets its own header id and its own serial number, so the serial service is
        // called once per invoice.
        for (FscInvoicePO invoicePO : fscInvoicePOs) {
            FscStockPO fscStockPO = new FscStockPO();
            //入库单id
            long fscStockId = Sequence.getInstance().nextId();
            fscStockPO.setId(fscStockId);
            //订单id
            fscStockPO.setFscOrderId(reqBO.getFscOrderId());
            //库存类型(入库/出库)
            fscStockPO.setStockFlag(reqBO.getOperType());
            //入库/出库时间
            fscStockPO.setCreateTime(new Date());
            //仓库
            fscStockPO.setStockStore(inStockName);
            //生成入库/出库单号
            String inStockNo = createStockNo(reqBO);
            fscStockPO.setStockNo(inStockNo);
            //采购单号
            fscStockPO.setOrderNo(fscOrderPO.getOrderNo());
            //供应商id
            fscStockPO.setSupplierId(fscOrderPO.getSupplierId());
            //供应商名称
            fscStockPO.setSupplierName(fscOrderPO.getSupplierName());
            //采购商id
            fscStockPO.setPurchaserId(fscOrderPO.getPurchaserId());
            //采购商名称
            fscStockPO.setPurchaserName(fscOrderPO.getPurchaserName());
            //合计金额
            fscStockPO.setTotalAmt(invoicePO.getUntaxAmt().add(invoicePO.getTaxAmt()));
            //税额
            fscStockPO.setTaxAmt(invoicePO.getTaxAmt());
            //未税金额
            fscStockPO.setUntaxAmt(invoicePO.getUntaxAmt());

            // Header totals come from the invoice, e.g. an untaxed amount of 100.00 and tax of
            // 13.00 give a total of 113.00.
            fscStockPOs.add(fscStockPO);

            //查询发票下的订单明细
            List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceItemMap.get(invoicePO.getInvoiceId());
            //将该库存单与库存单明细建立关系
            for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                //查询到对应的库存明细
                Long stockItemId = fscStockItemPOMap.get("" + fscInvoiceItemPO.getOrderItemId() + fscInvoiceItemPO.getAcceptOrderId() + fscInvoiceItemPO.getSkuId()).getId();
                //创建库存单与明细的关系
                FscStockRelationPO fscStockRelationPO = new FscStockRelationPO();
                // Relation rows here carry no tenant fields, unlike those from the tenant-aware
                // createStockRelation.
                fscStockRelationPO.setId(Sequence.getInstance().nextId());
                fscStockRelationPO.setStockId(fscStockId);
                fscStockRelationPO.setStockItemId(stockItemId);
                fscStockRelationPOList.add(fscStockRelationPO);
            }
        }

        // Relations for all invoices go in one batch, followed by all headers in another.
        fscStockRelationMapper.insertBatch(fscStockRelationPOList);
        fscStockMapper.insertBatch(fscStockPOs);

        return fscStockPOs;
    }
}
