/*
 * Takes a pushed purchase order and its acceptance items, checks them, and stores one order header
 * row plus item rows, both keyed by the acceptance id. add first merges items that share an item
 * number. It then looks for earlier rows with the same acceptance id: if any of those items has
 * left the NO_APPLY status the push is rejected, otherwise the old rows are deleted so this push
 * replaces them. It fills in organisation names and source-specific fields, then works out tax and
 * settlement figures for each item with a positive amount and inserts them in one batch. For the
 * two tender sources it finishes by updating the order's secondary status by purchase order code.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiPushPayPurchaseOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushPayPurchaseOrderInfoItemReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushPayPurchaseOrderInfoOrderReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushPayPurchaseOrderInfoReqBO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.OrderStatus2;
import com.zenronix.fsc.settle.enums.PurchaseSaleType;
import com.zenronix.fsc.settle.enums.ReconciliationStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiPushPayPurchaseOrderInfoServiceImpl implements BusiPushPayPurchaseOrderInfoService{

    private final static Logger logger = LoggerFactory.getLogger(BusiPushPayPurchaseOrderInfoServiceImpl.class);
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public FscBaseRspBo add(BusiPushPayPurchaseOrderInfoReqBO reqBO) {
        // The guard keeps the request from being turned into a string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("接收订单中心推送采购订单信息服务入参：" + reqBO);
        }

        if (reqBO == null) {
            //如果接收订单服务的入参为空，则抛出异常
            throw new BusinessException("0001", "入参不能为空");
        }

        BusiPushPayPurchaseOrderInfoOrderReqBO orderInfo = reqBO.getOrderInfo();
        if (orderInfo == null) {
            //入参中的采购订单信息对象orderInfo为空，则抛出异常
            throw new BusinessException("0001", "入参中的采购订单信息【orderInfo】不能为空");
        }
        Long orderId = orderInfo.getOrderId();
        Long inspectionId = orderInfo.getInspectionId();
        // A null, zero or negative order id is rejected with code 0001, and the acceptance id
        // below is held to the same rule.
        if (orderId == null || orderId <= 0) {
            //入参中的采购订单编号orderId为空，则抛出异常
            throw new BusinessException("0001", "入参中的采购订单编号【orderId】不能为空");
        }
        if (inspectionId == null || inspectionId <= 0) {
            //入参中的验收单号inspectionId为空，则抛出异常
            throw new BusinessException("0001", "入参中的验收单号【inspectionId】不能为空");
        }

        List<BusiPushPayPurchaseOrderInfoItemReqBO> itemList = reqBO.getItemList();
        if (itemList == null || itemList.isEmpty()) {
            //入参中的采购商品信息itemList为空，则抛出异常
            throw new BusinessException("0001", "入参中的采购商品信息【itemList】不能为空");
        }

        //过滤Long itemNo相等的item，相加其数量和金额
        Map<Long, BusiPushPayPurchaseOrderInfoItemReqBO> itemMap = new HashMap<>(itemList.size() + 1);
        // The first item seen for an item number stays in the map, and each later one adds its
        // quantity and amount into it, so the request object itself is changed. Example: two
        // entries for item 7, with quantity 2 and amount 10 and with quantity 3 and amount 15,
        // become one entry with quantity 5 and amount 25. A null quantity or amount on a duplicate
        // throws NullPointerException.
        for (BusiPushPayPurchaseOrderInfoItemReqBO itemInfo : itemList) {
            if (!itemMap.containsKey(itemInfo.getItemNo())) {
                itemMap.put(itemInfo.getItemNo(), itemInfo);
            } else {
                BusiPushPayPurchaseOrderInfoItemReqBO itemInMap = itemMap.get(itemInfo.getItemNo());
                itemInMap.setQuantity(itemInMap.getQuantity().add(itemInfo.getQuantity()));
                itemInMap.setAmount(itemInMap.getAmount().add(itemInfo.getAmount()));
            }
        }
        // From here the items come in HashMap iteration order, not in request order.
        itemList = new ArrayList<>(itemMap.values());

        //防止重复推送
        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        payPurchaseOrderInfo.setInspectionId(inspectionId);
        // A null result means no header exists yet for this acceptance id, so this is the first
        // push.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.getModelBy(payPurchaseOrderInfo);

        PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
        payItemInfoVO.setInspectionId(inspectionId);
        List<String> itemStatusNotIn = new ArrayList<>();
        itemStatusNotIn.add(OrderStatus.NO_APPLY.getCode());
        payItemInfoVO.setItemStatusNotIn(itemStatusNotIn);
        // Counts this acceptance's stored items whose status is anything but NO_APPLY. It runs
        // before the existence check, so it also runs on a first push.
        int count = payItemInfoMapper.selectCount(payItemInfoVO);

        //payPurchaseOrderInfo不为空，说明为重复推送
        if (payPurchaseOrderInfo != null) {
            //重复推送且有商品已经提交开票通知
            if (count > 0) {
                logger.error("交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票通知。");
                throw new BusinessException("18000", "交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票通知。");
            }
            //重复推送，先删除原有的对应的采购订单信息和采购订单商品信息
            PayItemInfo payItemInfo = new PayItemInfo();
            payItemInfo.setInspectionId(inspectionId);
            // Item rows go first, then the header, both matched only by acceptance id.
            payItemInfoMapper.deleteBy(payItemInfo);
            payPurchaseOrderInfo = new PayPurchaseOrderInfo();
            payPurchaseOrderInfo.setInspectionId(inspectionId);
            payPurchaseOrderInfoMapper.deleteBy(payPurchaseOrderInfo);
        }

        String source = orderInfo.getSource();
        //保存采购订单信息
        payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        // Copies every property with the same name from the pushed order. The setters that follow
        // override any copied supplier name, organisation names, notification number and statuses.
        BeanUtils.copyProperties(orderInfo, payPurchaseOrderInfo);
        //设置供应商名称，采购方名称，提供方名称
        String supplierName = organizationInfoService.querySupplierName(payPurchaseOrderInfo.getSupplierNo());
        payPurchaseOrderInfo.setSupplierName(supplierName);
        String orgName = organizationInfoService.queryOrgName(payPurchaseOrderInfo.getPurchaseNo());
        payPurchaseOrderInfo.setPurchaseName(orgName);
        orgName = organizationInfoService.queryOrgName(payPurchaseOrderInfo.getOperUnitNo());
        payPurchaseOrderInfo.setOperUnitName(orgName);
        // Clearing the notification number and resetting both statuses means a re-pushed order
        // starts again as unapplied and unreconciled.
        payPurchaseOrderInfo.setNotificationNo(null);
        payPurchaseOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        payPurchaseOrderInfo.setReconcilitionStatus(ReconciliationStatus.NOT_RECONCILED.getCode());

        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {//广电超市
            //自用和超市：
            //判断PURCHASE_NO如果为提供方及下属公司，则设置购销类型为“自用”。其他，就是“超市”；
            List<Long> childrenOrgIds = organizationInfoService.getChildrenOrgIds(payPurchaseOrderInfo.getOperUnitNo());
            // Purchaser ids come from the children of the operating unit. A null child list, or a
            // purchaser not in it, gives MINMARKET.
            if (childrenOrgIds != null && childrenOrgIds.contains(payPurchaseOrderInfo.getPurchaseNo())) {
                payPurchaseOrderInfo.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());
            } else {
                payPurchaseOrderInfo.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
            }
        } else if(OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)
                || OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            //广电招投标
            //根据采购项目ID 查询分公司
            Long branchCompany = organizationInfoService.queryBranchCompanyByAccountId(payPurchaseOrderInfo.getPurchaseProjectId());
            // Other sources get neither a purchase-sale type nor a branch company here.
            payPurchaseOrderInfo.setBranchCompany(branchCompany);
        }

        // The header is inserted before any item is checked. Each item copies its purchase order
        // code from this object.
        payPurchaseOrderInfoMapper.insert(payPurchaseOrderInfo);

        //保存采购订单商品信息
        List<PayItemInfo> payItemInfoList = new ArrayList<>();
        for (BusiPushPayPurchaseOrderInfoItemReqBO itemInfo : itemList) {
            //item转为PayItemInfo对象
            PayItemInfo payItemInfo = new PayItemInfo();
            // The order id and acceptance id copied from the item are replaced by the order's
            // values.
            BeanUtils.copyProperties(itemInfo, payItemInfo);
            payItemInfo.setOrderId(orderId);
            payItemInfo.setPurchaseOrderCode(payPurchaseOrderInfo.getPurchaseOrderCode());

            payItemInfo.setInspectionId(inspectionId);
            payItemInfo.setNotificationNo(null);
            payItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());

            //字段UNIT_NAME非空，为空时给默认单位
            if (!StringUtils.hasText(payItemInfo.getUnitName())) {
                payItemInfo.setUnitName("个");
            }

            //字段ITEM_NAME截断到100个字符
            if (StringUtils.hasText(payItemInfo.getItemName()) && payItemInfo.getItemName().length() > 100) {
                payItemInfo.setItemName(payItemInfo.getItemName().substring(0, 100));
            }

            //金额不大于0的商品不能提交开票申请，所以这里不进行处理。
            //销售单子负数金额的不需要生成付款单（比如冲减单）
            if (payItemInfo.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
                // Skipped items never reach the batch. Merged amounts count here, so entries of 10
                // and -10 for one item number become 0 and are dropped. A null amount throws
                // NullPointerException.
                continue;
            }
            //没有税率则给默认税率
            if(null == payItemInfo.getTaxRate()){
                payItemInfo.setTaxRate(enumsService.queryDefaultTaxRate());
            }
            //含税金额-》税额
            BigDecimal taxAmt = payItemInfo.getAmount().divide(BigDecimal.ONE.add(payItemInfo.getTaxRate()),4,BigDecimal.ROUND_HALF_UP)
                    .multiply(payItemInfo.getTaxRate()).setScale(2,BigDecimal.ROUND_HALF_UP);
            // The tax is taken out of a tax-inclusive amount: the amount is divided by one plus
            // the rate at 4 decimals, then multiplied by the rate and rounded to 2. Example:
            // amount 113.00 at rate 0.13 gives 100.0000, then tax 13.00 and untaxed amount 100.00.
            payItemInfo.setTaxAmt(taxAmt);
            payItemInfo.setUntaxAmt(payItemInfo.getAmount().subtract(payItemInfo.getTaxAmt()));

            //结算比例字段为0，则置null
            if(null != payItemInfo.getSettleRate() && payItemInfo.getSettleRate().compareTo(BigDecimal.ZERO) == 0){
                // A zero rate is treated as absent. A zero settlement quantity would make the
                // unit-price division below throw ArithmeticException.
                payItemInfo.setSettleRate(null);
            }

            //结算比例字段有数据，则需处理收入字段、成本字段
            if(null != payItemInfo.getSettleRate()){
                // Only the ELECTRIC_MARKET branch changes anything. For other sources a settlement
                // rate leaves the copied fields as they are.
                BigDecimal settleRate = null;
                if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){//广电超市
                    settleRate = payItemInfo.getSettleRate();//结算比例
                    // Sale-side figures keep the merged request values, while quantity, unit price
                    // and unit become the settlement-side figures. Example: quantity 10 at rate
                    // 0.5 gives a settlement quantity of 5.000000, and an amount of 100 then gives
                    // a cost unit price of 20.00.
                    payItemInfo.setQuantitySale(itemInfo.getQuantity());//收入数量=采购订单商品信息.数量=商品明细.商品数量
                    //结算数量 quantity=quantity_sale.multiply(settle_rate)
                    BigDecimal quantity = itemInfo.getQuantity().multiply(settleRate).setScale(6,BigDecimal.ROUND_HALF_UP);//设置数量
                    payItemInfo.setQuantity(quantity);

                    //收入单价purchase_unit_price_sale==采购订单商品信息.单价，成本单价=总金额/结算数量
                    payItemInfo.setPurchaseUnitPriceSale(itemInfo.getPurchaseUnitPrice());
                    payItemInfo.setPurchaseUnitPrice(itemInfo.getAmount().divide(quantity,2,BigDecimal.ROUND_HALF_UP));

                    //收入单位unit_name_sale==采购订单商品信息.单位名称 unit_name
                    payItemInfo.setUnitNameSale(itemInfo.getUnitName());
                    if (!StringUtils.hasText(payItemInfo.getUnitNameSale())) {
                        payItemInfo.setUnitNameSale("个");
                    }
                    // The settlement unit overwrites the unit defaulted earlier, so the default
                    // has to be applied again.
                    payItemInfo.setUnitName(itemInfo.getSettleUnit());

                    if (!StringUtils.hasText(payItemInfo.getUnitName())) {
                        payItemInfo.setUnitName("个");
                    }

                }else if(OrderSource.ELECTRIC_AREA.getCode().equals(source)){//广电区域

                }else if(OrderSource.COAL_AREA.getCode().equals(source)){

                }
            }
            // Only items with a positive amount reach this point.
            payItemInfoList.add(payItemInfo);
        }

        // If every item was filtered out, the push fails with code 18000 even though the header
        // was already inserted above.
        if (payItemInfoList.isEmpty()) {
            logger.error("验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
            throw new BusinessException("18000", "验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
        }

        //插入商品
        payItemInfoMapper.insertBatch(payItemInfoList);

        //招标订单部分验收更新状态
        if(OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)
                || OrderSource.CONSULT_PRICE.getCode().equals(source)){
            //招标
            PayPurchaseOrderInfo purchaseOrderInfo = new PayPurchaseOrderInfo();
            // The update matches on purchase order code, not on acceptance id.
            purchaseOrderInfo.setPurchaseOrderCode(orderInfo.getPurchaseOrderCode());
            String orderStatus2 = orderInfo.getOrderStatus2();
            // Codes 4 and 5 map to partial acceptance and 6 to full acceptance. Any other value,
            // null included, is stored unchanged.
            if("4".equals(orderStatus2) || "5".equals(orderStatus2)){
                orderStatus2 = OrderStatus2.PARTIAL_ACCEPTANCE.getCode();//部分验收
            }else if("6".equals(orderStatus2)){
                orderStatus2 = OrderStatus2.FULL_ACCEPTANCE.getCode();//全部验收
            }
            purchaseOrderInfo.setOrderStatus2(orderStatus2);
            payPurchaseOrderInfoMapper.updateByPurchaseOrderCode(purchaseOrderInfo);

        }

        //构建返回对象
        FscBaseRspBo rspBo = new FscBaseRspBo();

        // The response carries no data; failures are reported only by throwing BusinessException.
        return rspBo;
    }
}
