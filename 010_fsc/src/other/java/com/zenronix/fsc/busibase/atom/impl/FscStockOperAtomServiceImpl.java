/*
 * Records stock movements for one settlement order, selected by fscOrderId. Inbound builds one new
 * stock item per invoice line, fills in SKU data from the matching order item, and inserts the
 * items. Outbound finds the existing stock items for the invoice lines and moves each invoiced
 * quantity from num to outNum. Both paths call createFscStock, which writes one stock document per
 * invoice and links it to that invoice's stock items through relation rows. Rows in different
 * tables are matched by a string key made from orderItemId, acceptOrderId and skuId, joined with
 * no separator.
 */
package com.zenronix.fsc.busibase.atom.impl;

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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscStockItemPO;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.po.FscStockRelationPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 库存出入库操作原子服务实现类
 */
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
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscStockRelationMapper fscStockRelationMapper;

    /**
     * Warehouse name written on every stock document. It is read from the inStockName property and
     * falls back to the literal default when the property is unset.
     */
    @Value("${inStockName:示例仓库}")
    private String inStockName;


    /**
     * Validates first, then dispatches on operType. An operType that is neither INBOUND nor
     * OUTBOUND passes validation and still returns code 0000 without writing anything.
     */
    @Override
    public FscStockOperAtomRspBO dealStockOper(FscStockOperAtomReqBO reqBO) {
        //入参校验
        val(reqBO);
        FscStockOperAtomRspBO fscStockOperAtomRspBO = new FscStockOperAtomRspBO();
        fscStockOperAtomRspBO.setRespCode("0000");
        fscStockOperAtomRspBO.setRespDesc("成功");
        if (FscConstants.FscStockOperType.INBOUND.equals(reqBO.getOperType())) {
            //入库操作
            dealInbound(reqBO);
        } else if (FscConstants.FscStockOperType.OUTBOUND.equals(reqBO.getOperType())) {
            //出库操作
            dealOutBound(reqBO);
        }
        return fscStockOperAtomRspBO;
    }

    /**
     * 出库操作
     */
    private void dealOutBound(FscStockOperAtomReqBO reqBO) {

        //获取发票明细单
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Fetches every invoice line of the settlement order. These lines drive both the
        // stock-item lookup and the quantities to subtract.
        List<FscInvoiceItemPO> fscInvoiceItemList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        if (CollectionUtils.isEmpty(fscInvoiceItemList)) {
            throw new FscBusinessException("194312", "没有查询到发票详情信息");
        }
        //根据派单id，订单明细id，skuid来更新库存明细
        ArrayList<FscStockItemPO> fscStockItemPOList = new ArrayList<>();
        // Builds one probe per invoice line that carries only the four matching keys. The whole
        // probe list is passed to getListByCondition, and the result replaces the list.
        for (FscInvoiceItemPO invoiceItemPO : fscInvoiceItemList) {
            FscStockItemPO fscStockItemPO = new FscStockItemPO();
            fscStockItemPO.setAcceptOrderId(invoiceItemPO.getAcceptOrderId());
            fscStockItemPO.setOrderItemId(invoiceItemPO.getOrderItemId());
            fscStockItemPO.setOrderId(invoiceItemPO.getOrderId());
            fscStockItemPO.setSkuId(invoiceItemPO.getSkuId());
            fscStockItemPOList.add(fscStockItemPO);
        }
        fscStockItemPOList = fscStockItemMapper.getListByCondition(fscStockItemPOList);
        if (CollectionUtils.isEmpty(fscStockItemPOList)) {
            throw new FscBusinessException("194312", "没有查询到库存详情的信息");
        }

        //生成出库单以及库存单关系数据
        createFscStock(reqBO, fscInvoiceItemList, fscStockItemPOList);
        //更新库存详情
        Map<String, FscStockItemPO> FscStockItemPOMap = fscStockItemPOList.stream().collect(Collectors.toMap(fscStockItemPO -> "" + fscStockItemPO.getOrderItemId() + fscStockItemPO.getAcceptOrderId() + fscStockItemPO.getSkuId(), fscStockItemPO -> fscStockItemPO));
        // The stock items are keyed the same way as the invoice lines. Collectors.toMap throws
        // IllegalStateException if two stock items produce the same key.
        for (FscInvoiceItemPO invoiceItemPO : fscInvoiceItemList) {
            FscStockItemPO fscStockItemPO = FscStockItemPOMap.get("" + invoiceItemPO.getOrderItemId() + invoiceItemPO.getAcceptOrderId() + invoiceItemPO.getSkuId());
            // An invoice line with no matching stock item is skipped without error. Its quantity
            // is not deducted anywhere.
            if (fscStockItemPO != null) {
                // The invoiced quantity moves from num to outNum. For example, num 10 and outNum 0
                // with an invoice num of 4 become num 6 and outNum 4.
                fscStockItemPO.setOutNum(fscStockItemPO.getOutNum().add(invoiceItemPO.getNum()));
                fscStockItemPO.setNum(fscStockItemPO.getNum().subtract(invoiceItemPO.getNum()));
                fscStockItemPO.setUpdateTime(new Date());
                // stockAmt is first cleared, so a fully shipped item ends at zero. Otherwise it is
                // recomputed as the remaining num times the purchase price, for example 6 × 2.50 =
                // 15.00.
                fscStockItemPO.setStockAmt(BigDecimal.ZERO);
                if (BigDecimal.ZERO.compareTo(fscStockItemPO.getNum()) != 0) {
                    //库存数量不为0，则库存金额=数量*采购价
                    fscStockItemPO.setStockAmt(fscStockItemPO.getNum().multiply(fscStockItemPO.getPrice()));
                }
                // The sale price and amounts are overwritten with this invoice line's values. An
                // item touched by several outbounds keeps only the latest sale figures.
                fscStockItemPO.setSalePrice(invoiceItemPO.getPrice());
                fscStockItemPO.setSaleAmt(invoiceItemPO.getAmt());
                fscStockItemPO.setSaleUntaxAmt(invoiceItemPO.getUntaxAmt());
                fscStockItemPO.setSaleTaxAmt(invoiceItemPO.getTaxAmt());
                // Each update must affect at least one row. Otherwise the exception aborts the
                // rest of the outbound.
                int i = fscStockItemMapper.updateById(fscStockItemPO);
                if (i < 1) {
                    throw new FscBusinessException("194312", "出库更新表失败");
                }
            }
        }
    }

    /**
     * 入库操作
     */
    private void dealInbound(FscStockOperAtomReqBO reqBO) {
        //获取发票明细单
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
        // The same invoice-line query as outbound. Each line becomes one new stock item.
        List<FscInvoiceItemPO> fscInvoiceItemList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        if (CollectionUtils.isEmpty(fscInvoiceItemList)) {
            throw new FscBusinessException("194312", "没有查询到发票详情信息");
        }
        //生成入库单入库详情
        ArrayList<FscStockItemPO> fscStockItemList = new ArrayList<>(fscInvoiceItemList.size());
        //从主单明细中取出 外部商品id、sku编码、税率
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Order items supply skuIdExt, skuNo and taxRate, which are looked up by the shared
        // three-part key below.
        List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemList)) {
            throw new FscBusinessException("194312", "没有查询到主单明细信息");
        }
        // Collectors.toMap throws IllegalStateException if two order items share the same
        // orderItemId, acceptOrderId and skuId key.
        Map<String, FscOrderItemPO> collect = fscOrderItemList.stream().collect(Collectors.toMap(fscOrderItem -> "" + fscOrderItem.getOrderItemId() + fscOrderItem.getAcceptOrderId() + fscOrderItem.getSkuId(), fscOrderItem -> fscOrderItem));
        for (FscInvoiceItemPO invoiceItemPO : fscInvoiceItemList) {
            FscStockItemPO fscStockItemPO = new FscStockItemPO();
            // Spring BeanUtils copies every readable property to a same-named writable property of
            // a compatible type. This is how the stock item gets its keys, price and amounts from
            // the invoice line.
            BeanUtils.copyProperties(invoiceItemPO, fscStockItemPO);
            FscOrderItemPO fscOrderItemPO1 = collect.get("" + fscStockItemPO.getOrderItemId() + fscStockItemPO.getAcceptOrderId() + fscStockItemPO.getSkuId());
            // Without a matching order item, the stock item keeps only what was copied from the
            // invoice line.
            if (fscOrderItemPO1 != null) {
                // skuIdExt is replaced only when the order item has a non-blank value. skuNo and
                // taxRate are always replaced once a match exists, even with null.
                if (!StringUtils.isBlank(fscOrderItemPO1.getSkuIdExt())) {
                    //外部商品id
                    fscStockItemPO.setSkuIdExt(fscOrderItemPO1.getSkuIdExt());
                }

                //sku编码
                fscStockItemPO.setSkuNo(fscOrderItemPO1.getSkuNo());
                //税率
                fscStockItemPO.setTaxRate(fscOrderItemPO1.getTaxRate());
            }
            //明细id
            long fscStockItemId = Sequence.getInstance().nextId();
            // A fresh Sequence id replaces any id copied from the invoice line. createFscStock
            // reads this id for the relation rows, so it must be set before that call.
            fscStockItemPO.setId(fscStockItemId);
            //入库数量
            fscStockItemPO.setInNum(invoiceItemPO.getNum());
            //库存数量
            fscStockItemPO.setNum(invoiceItemPO.getNum());
            //出库数量
            fscStockItemPO.setOutNum(BigDecimal.ZERO);
            //库存金额
            fscStockItemPO.setStockAmt(invoiceItemPO.getAmt());
            //入库时间
            fscStockItemPO.setCreateTime(new Date());
            // A new item starts with inNum = num = the invoiced quantity, outNum 0, and stockAmt
            // equal to the invoice line amount.
            fscStockItemList.add(fscStockItemPO);
        }
        // Relations are built from ids already assigned in memory. The stock items themselves are
        // inserted after the documents and relations.
        createFscStock(reqBO, fscInvoiceItemList, fscStockItemList);
        fscStockItemMapper.insertBatch(fscStockItemList);
    }

    /**
     * Creates one relation row per stock item id, all pointing to the same stock document, and
     * inserts them in one batch.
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
     * Loads the order's invoice headers and its settlement order, and throws if either is missing.
     * It then builds one stock document per invoice and a relation row for each of that invoice's
     * lines.
     */
    private List<FscStockPO> createFscStock(FscStockOperAtomReqBO reqBO, List<FscInvoiceItemPO> fscInvoiceItemList, ArrayList<FscStockItemPO> fscStockItemList) {
        //生成入库/出库单
        //根据订单id查询到发票信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOs = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(fscInvoicePOs)) {
            throw new FscBusinessException("194312", "没有查询到发票信息");
        }
        //根据订单id查询到结算主单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy replaces the probe with the loaded row, or with null when none exists.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("194312", "没有查询到结算主单信息");
        }

        // 处理发票，使用发票做统一操作
        Map<Long, List<FscInvoiceItemPO>> invoiceItemMap = fscInvoiceItemList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
        // The stock items are keyed by the shared three-part key. Inbound passes the new unsaved
        // items here, and outbound passes the existing rows found earlier.
        Map<String, FscStockItemPO> fscStockItemPOMap = fscStockItemList.stream().collect(Collectors.toMap(fscStockItemPO -> "" + fscStockItemPO.getOrderItemId() + fscStockItemPO.getAcceptOrderId() + fscStockItemPO.getSkuId(), o -> o));

        List<FscStockRelationPO> fscStockRelationPOList = new ArrayList<>();
        List<FscStockPO> fscStockPOs = new ArrayList<>();
        // Each invoice yields one document, so two invoices on an order give two documents, each
        // with its own serial number. Totals come from the invoice: for example, untaxAmt 100 and
        // taxAmt 13 give totalAmt 113.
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
            // Each document asks the encoding service for its own number.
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

            // Party and order-number fields are copied from the settlement order, so every
            // document of one call shares them.
            fscStockPOs.add(fscStockPO);

            //查询发票下的订单明细
            List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceItemMap.get(invoicePO.getInvoiceId());
            //将该库存单与库存单明细建立关系
            for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                //查询到对应的库存明细
                Long stockItemId = fscStockItemPOMap.get("" + fscInvoiceItemPO.getOrderItemId() + fscInvoiceItemPO.getAcceptOrderId() + fscInvoiceItemPO.getSkuId()).getId();
                //创建库存单与明细的关系
                FscStockRelationPO fscStockRelationPO = new FscStockRelationPO();
                // One relation row is created per invoice line. It links this document's id to the
                // id of the stock item that has the same three-part key.
                fscStockRelationPO.setId(Sequence.getInstance().nextId());
                fscStockRelationPO.setStockId(fscStockId);
                fscStockRelationPO.setStockItemId(stockItemId);
                fscStockRelationPOList.add(fscStockRelationPO);
            }
        }

        // Relations and documents are written only after all invoices are processed, in two batch
        // inserts.
        fscStockRelationMapper.insertBatch(fscStockRelationPOList);
        fscStockMapper.insertBatch(fscStockPOs);

        // Returns the documents built in memory. Their ids match the inserted rows.
        return fscStockPOs;
    }

    /**
     * Requests a single serial from the encoding service under the FSC center, choosing the rule
     * code by operType. It returns the first entry of the returned list.
     */
    private String createStockNo(FscStockOperAtomReqBO reqBO) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        //来源系统
        encodedSerialGetServiceReqBO.setCenter("FSC");
        //对象类型
        encodedSerialGetServiceReqBO.setOrgType("-1");
        if (FscConstants.FscStockOperType.INBOUND.equals(reqBO.getOperType())) {
            //入库
            //编码规则
            encodedSerialGetServiceReqBO.setEncodedRuleCode("IN_STOCK_ORDER_NO");
        } else if (FscConstants.FscStockOperType.OUTBOUND.equals(reqBO.getOperType())) {
            //出库
            //编码规则
            encodedSerialGetServiceReqBO.setEncodedRuleCode("OUT_STOCK_ORDER_NO");
        }
        //编码生成数量
        encodedSerialGetServiceReqBO.setNum(1);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // The cast assumes the service returns Strings in serialNoList.
        return (String) encodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }

    /**
     * Rejects a null request, fscOrderId or operType with code 191000. For inbound only, it also
     * looks up an existing document with the same order and stock flag and throws 194312 if one is
     * found, so an order can be taken into stock once. Outbound has no such check.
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
        if (FscConstants.FscStockOperType.INBOUND.equals(reqBO.getOperType())) {
            FscStockPO fscStockPO = new FscStockPO();
            fscStockPO.setFscOrderId(reqBO.getFscOrderId());
            fscStockPO.setStockFlag(reqBO.getOperType());
            fscStockPO = fscStockMapper.getModelBy(fscStockPO);
            if (fscStockPO != null) {
                throw new FscBusinessException("194312", "不能重复入库");
            }
        }
    }
}
