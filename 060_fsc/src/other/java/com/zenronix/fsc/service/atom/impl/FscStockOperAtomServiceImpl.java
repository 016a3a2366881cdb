/*
 * Records stock movements for one settlement order, driven by that order's invoice items.
 * dealStockOper validates the request and then takes the inbound or the outbound path. Inbound
 * creates a stock header and one new stock item per invoice item, adding SKU and tax data from the
 * order items. Outbound creates a header and reduces the matching existing stock items by the
 * invoiced quantities, recording the sale amounts. Both paths write the header first and finish by
 * linking it to the affected stock items through relation rows.
 */
package com.zenronix.fsc.service.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.dao.FscStockRelationMapper;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscStockItemPO;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.po.FscStockRelationPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.plugin.encoded.service.EncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscStockOperAtomServiceImpl implements FscStockOperAtomService {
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
    /**
     * Used only by createStockNo, to draw the header's stock number.
     */
    @Autowired
    private EncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscStockRelationMapper fscStockRelationMapper;

    /**
     * Failures reach the caller as FscBusinessException, never through this response, so a
     * returned response always carries the success code. An operation type that passes val but is
     * neither INBOUND nor OUTBOUND returns success and writes nothing.
     */
    @Override
    public FscStockOperAtomRspBO dealStockOper(FscStockOperAtomReqBO reqBO) {
        val(reqBO);
        FscStockOperAtomRspBO fscStockOperAtomRspBO = new FscStockOperAtomRspBO();
        fscStockOperAtomRspBO.setRespCode("0000");
        fscStockOperAtomRspBO.setRespDesc("成功");
        if (FscConstants.FscStockOperType.INBOUND.equals(reqBO.getOperType())) {
            //操作类型为入库
            dealInbound(reqBO);
        } else if (FscConstants.FscStockOperType.OUTBOUND.equals(reqBO.getOperType())) {
            //操作类型为出库
            dealOutBound(reqBO);
        }

        return fscStockOperAtomRspBO;
    }


    /**
     * The header is inserted before the invoice and stock items are read, so the empty-result
     * exceptions below are thrown after that insert.
     */
    private void dealOutBound(FscStockOperAtomReqBO reqBO) {
        //添加库存主表
        Long fscStockId = createFscStock(reqBO);
        //根据结算单id，查询出发票明细信息
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoiceItemPO> fscInvoiceItemList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        if (CollectionUtils.isEmpty(fscInvoiceItemList)) {
            throw new FscBusinessException("188888", "没有查询到发票详情信息");
        }

        //根据条件查询入库详情
        ArrayList<FscStockItemPO> fscStockItemPOList = new ArrayList<>();
        // Each probe carries the order id, order item id and accept order id of one invoice item;
        // getListByCondition receives all the probes in one call.
        for (FscInvoiceItemPO invoiceItemPO : fscInvoiceItemList) {
            FscStockItemPO fscStockItemPO = new FscStockItemPO();
            fscStockItemPO.setAcceptOrderId(invoiceItemPO.getAcceptOrderId());
            fscStockItemPO.setOrderItemId(invoiceItemPO.getOrderItemId());
            fscStockItemPO.setOrderId(invoiceItemPO.getOrderId());
            fscStockItemPOList.add(fscStockItemPO);
        }
        fscStockItemPOList = fscStockItemMapper.getListByCondition(fscStockItemPOList);

        if (CollectionUtils.isEmpty(fscStockItemPOList)) {
            throw new FscBusinessException("188888", "没有查询到库存详情的信息");
        }

        // The key joins the three ids as text with no separator, and the lookup below builds it
        // the same way: for example, orderId 12, orderItemId 3 and acceptOrderId 7 give "1237".
        // Two stock items with the same key make Collectors.toMap throw IllegalStateException.
        Map<String, FscStockItemPO> FscStockItemPOMap = fscStockItemPOList.stream().collect(Collectors.toMap(fscStockItemPO -> "" + fscStockItemPO.getOrderId() + fscStockItemPO.getOrderItemId() + fscStockItemPO.getAcceptOrderId(), fscStockItemPO -> fscStockItemPO));

        //按发票明细扣减库存并记录销售金额
        for (FscInvoiceItemPO invoiceItemPO : fscInvoiceItemList) {
            FscStockItemPO fscStockItemPO = FscStockItemPOMap.get("" + invoiceItemPO.getOrderId() + invoiceItemPO.getOrderItemId() + invoiceItemPO.getAcceptOrderId());
            // An invoice item with no matching stock item is skipped without error.
            if (fscStockItemPO != null) {

                // Quantity moves from num to outNum: with num 10, outNum 0 and an invoiced
                // quantity of 4, the item ends with num 6 and outNum 4.
                fscStockItemPO.setOutNum(fscStockItemPO.getOutNum().add(invoiceItemPO.getNum()));
                fscStockItemPO.setNum(fscStockItemPO.getNum().subtract(invoiceItemPO.getNum()));
                fscStockItemPO.setUpdateTime(new Date());

                // The stock amount is remaining quantity times unit price, for example 6 × 2.50 =
                // 15.00. compareTo treats 0.00 as zero, so a fully issued item keeps an amount of
                // exactly zero.
                fscStockItemPO.setStockAmt(BigDecimal.ZERO);
                if (BigDecimal.ZERO.compareTo(fscStockItemPO.getNum()) != 0) {
                    fscStockItemPO.setStockAmt(fscStockItemPO.getNum().multiply(fscStockItemPO.getPrice()));
                }
                // The sale fields are replaced with this invoice item's values rather than added
                // to earlier ones.
                fscStockItemPO.setSalePrice(invoiceItemPO.getPrice());
                fscStockItemPO.setSaleAmt(invoiceItemPO.getAmt());
                fscStockItemPO.setSaleUntaxAmt(invoiceItemPO.getUntaxAmt());
                fscStockItemPO.setSaleTaxAmt(invoiceItemPO.getTaxAmt());
                // An update that changes no row aborts the outbound operation.
                int i = fscStockItemMapper.updateById(fscStockItemPO);
                if (i < 1) {
                    throw new FscBusinessException("188695", "出库更新表失败");
                }
            }
        }

        // Every stock item fetched gets a relation row, including any that no invoice item matched
        // above.
        List<Long> fscStockItemIdList = fscStockItemPOList.stream().map(FscStockItemPO::getId).collect(Collectors.toList());
        createStockRelation(fscStockItemIdList,fscStockId);
    }

    /**
     * The header insert comes first, because its id is needed for the relation rows written at the
     * end.
     */
    private void dealInbound(FscStockOperAtomReqBO reqBO) {
        //添加入库主表
        Long fscStockId = createFscStock(reqBO);

        //根据结算单id，查询出发票明细信息
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoiceItemPO> fscInvoiceItemList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        if (CollectionUtils.isEmpty(fscInvoiceItemList)) {
            throw new FscBusinessException("188888", "没有查询到发票详情信息");
        }
        //添加入库详情表
        ArrayList<FscStockItemPO> fscStockItemList = new ArrayList<>(fscInvoiceItemList.size());
        //查询出行项目列表，获取skuIdExt字段
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
        // Order items are required even though they only add SKU and tax data to each stock item.
        if (CollectionUtils.isEmpty(fscOrderItemList)){
            throw new FscBusinessException("188888","没有查询到主单明细信息");
        }
        // The key joins orderId, orderItemId and acceptOrderId with no separator, and the lookup
        // below builds it the same way. Two order items with the same key make Collectors.toMap
        // throw IllegalStateException.
        Map<String, FscOrderItemPO> collect = fscOrderItemList.stream().collect(Collectors.toMap(fscOrderItem -> "" + fscOrderItem.getOrderId() + fscOrderItem.getOrderItemId() + fscOrderItem.getAcceptOrderId(), fscOrderItem -> fscOrderItem));
        // The list is presized to the order item count, but it receives one id per invoice item.
        List<Long> fscStockItemIdList = new ArrayList<>(fscOrderItemList.size());
        //拷贝发票详情的数据到入库详情表
        for (FscInvoiceItemPO invoiceItemPO : fscInvoiceItemList) {
            FscStockItemPO fscStockItemPO = new FscStockItemPO();
            // Properties are copied by matching name, which fills the three ids that the next
            // lookup uses to find the order item.
            BeanUtils.copyProperties(invoiceItemPO, fscStockItemPO);
            FscOrderItemPO fscOrderItemPO1 = collect.get("" + fscStockItemPO.getOrderId() + fscStockItemPO.getOrderItemId() + fscStockItemPO.getAcceptOrderId());
            if (fscOrderItemPO1 != null) {
                // skuIdExt from the order item replaces the copied value only when it is
                // non-blank, whereas skuNo and taxRate are always replaced, even with null.
                if (!StringUtils.isBlank(fscOrderItemPO1.getSkuIdExt())) {
                    fscStockItemPO.setSkuIdExt(fscOrderItemPO1.getSkuIdExt());
                }
                fscStockItemPO.setSkuNo(fscOrderItemPO1.getSkuNo());
                fscStockItemPO.setTaxRate(fscOrderItemPO1.getTaxRate());
            }
            // A new sequence id replaces any id copied from the invoice item. The same id is kept
            // for the relation rows.
            long fscStockItemId = Sequence.getInstance().nextId();
            fscStockItemPO.setId(fscStockItemId);
            // A new item starts with inNum and num both equal to the invoiced quantity and outNum
            // zero. Its stock amount is the invoice line amount.
            fscStockItemPO.setInNum(invoiceItemPO.getNum());
            fscStockItemPO.setNum(invoiceItemPO.getNum());
            fscStockItemPO.setOutNum(BigDecimal.ZERO);
            fscStockItemPO.setStockAmt(invoiceItemPO.getAmt());
            fscStockItemPO.setCreateTime(new Date());
            fscStockItemList.add(fscStockItemPO);
            fscStockItemIdList.add(fscStockItemId);
        }
        // All items go in one batch insert. Unlike updateById on the outbound path, its result is
        // not checked.
        fscStockItemMapper.insertBatch(fscStockItemList);
        //插入入库关系表
        createStockRelation(fscStockItemIdList, fscStockId);
    }

    /**
     * 创建入库出库关系表
     *
     * @param fscStockItemIdList 库存详情id
     * @param fscStockId 库存主表id
     */
    private void createStockRelation(List<Long> fscStockItemIdList, Long fscStockId) {
        // One relation row per stock item id, each with its own sequence id, all pointing to the
        // same header.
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
     * 创建库存主表
     *
     * @param reqBO 请求参数
     * @return 库存主表id
     */
    private Long createFscStock(FscStockOperAtomReqBO reqBO) {
        // stockFlag keeps the operation type, and val looks it up to detect a repeated inbound.
        FscStockPO fscStockPO = new FscStockPO();
        long fscStockId = Sequence.getInstance().nextId();
        fscStockPO.setId(fscStockId);
        fscStockPO.setFscOrderId(reqBO.getFscOrderId());
        fscStockPO.setStockFlag(reqBO.getOperType());
        fscStockPO.setCreateTime(new Date());
        fscStockPO.setStockStore("示例仓库");
        // The stock number is drawn before the invoice and order lookups, so a serial number is
        // consumed even when one of those lookups fails.
        String inStockNo = createStockNo(reqBO);
        fscStockPO.setStockNo(inStockNo);
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // A single invoice per settlement order is expected here; it supplies the header's tax and
        // untaxed amounts.
        fscInvoicePO = fscInvoiceMapper.getModelBy(fscInvoicePO);
        if (fscInvoicePO == null) {
            throw new FscBusinessException("188888", "没有查询到发票信息");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("188888", "没有查询到结算主单信息");
        }
        fscStockPO.setOrderNo(fscOrderPO.getOrderNo());
        fscStockPO.setSupplierId(fscOrderPO.getSupplierId());
        fscStockPO.setSupplierName(fscOrderPO.getSupplierName());
        // The total comes from the order's total charge, while the tax and untaxed amounts come
        // from the invoice.
        fscStockPO.setTotalAmt(fscOrderPO.getTotalCharge());
        fscStockPO.setTaxAmt(fscInvoicePO.getTaxAmt());
        fscStockPO.setUntaxAmt(fscInvoicePO.getUntaxAmt());
        // A header insert that adds no row stops the operation before any item is written.
        int insert = fscStockMapper.insert(fscStockPO);
        if (insert < 1) {
            throw new FscBusinessException("188695", "入库表新增失败");
        }
        return fscStockId;
    }

    /**
     * 库存单号获取
     *
     * @param reqBO 请求参数
     * @return 库存单号
     */
    private String createStockNo(FscStockOperAtomReqBO reqBO) {
        // Operation type 1 selects the inbound numbering rule and 2 the outbound rule. Any other
        // value leaves the rule code unset.
        EncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new EncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        if (1 == reqBO.getOperType().intValue()) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("IN_STOCK_ORDER_NO");
        } else if (2 == reqBO.getOperType().intValue()) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("OUT_STOCK_ORDER_NO");
        }
        encodedSerialGetServiceReqBO.setNum(1);
        EncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // Exactly one serial is requested, so only the first entry of the returned list is used.
        return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }

    /**
     * 参数校验
     * @param reqBO 请求参数
     */
    private void val(FscStockOperAtomReqBO reqBO) {
        // The checks run in this order, so a null request is rejected before its fields are read.
        if (null == reqBO) {
            throw new FscBusinessException("184000", "库存出入库原子服务失败,入参为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("184000", "库存出入库原子服务失败,[fscOrderId]入参为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("184000", "库存出入库原子服务失败,[operType]入参为空");
        }
        // A second inbound for the same settlement order is rejected once a header with the
        // inbound flag exists. Outbound requests get no such check.
        if (FscConstants.FscStockOperType.INBOUND.equals(reqBO.getOperType())){
            FscStockPO fscStockPO = new FscStockPO();
            fscStockPO.setFscOrderId(reqBO.getFscOrderId());
            fscStockPO.setStockFlag(reqBO.getOperType());
            fscStockPO = fscStockMapper.getModelBy(fscStockPO);
            if (fscStockPO!=null){
                throw new FscBusinessException("188888","不能重复入库");
            }
        }
    }

}
