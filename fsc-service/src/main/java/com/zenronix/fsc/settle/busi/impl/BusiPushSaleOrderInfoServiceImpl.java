/*
 * Stores a sale order pushed for one inspection (acceptance) record together with its item lines,
 * replacing any earlier push for the same inspection. The add method validates the request and
 * merges item lines that share an item number. If an order already exists for the inspection and
 * none of its items has left the not-applied status, the old items and order are deleted. The
 * order is then copied, given names resolved through OrganizationInfoService and inserted. Each
 * merged item is copied and defaulted, and for the electric-market source with a settle rate it is
 * converted to a settlement quantity and price, before all kept items are inserted in one batch.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiPushSaleOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushSaleOrderInfoItemReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushSaleOrderInfoOrderReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;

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

/**
 * 接收订单中心推送销售订单信息服务
 */
@Service
public class BusiPushSaleOrderInfoServiceImpl implements BusiPushSaleOrderInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPushSaleOrderInfoServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Checks run in this order: the request, orderInfo, a positive orderId, inspectionId and
     * purchaseOrderId, then a non-empty itemList. The first failure throws code 0001, and nothing
     * is read or written until all of them pass.
     */
    @Override
    public FscBaseRspBo add(BusiPushSaleOrderInfoReqBO instanceReqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("接收订单中心推送销售订单信息服务入参：" + instanceReqBO);
        }

        if (instanceReqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }

        BusiPushSaleOrderInfoOrderReqBO orderInfo = instanceReqBO.getOrderInfo();
        if (orderInfo == null) {
            throw new BusinessException("0001", "入参销售订单信息【orderInfo】不能为空");
        }

        Long orderId = orderInfo.getOrderId();
        Long inspectionId = orderInfo.getInspectionId();
        Long purchaseOrderId = orderInfo.getPurchaseOrderId();

        if (orderId == null || orderId <= 0) {
            throw new BusinessException("0001", "入参销售订单编号【orderId】不能为空");
        }

        if (inspectionId == null || inspectionId <= 0) {
            throw new BusinessException("0001", "入参验收单号【inspectionId】不能为空");
        }

        if (purchaseOrderId == null || purchaseOrderId <= 0) {
            throw new BusinessException("0001", "入参采购订单编号【purchaseOrderId】不能为空");
        }

        List<BusiPushSaleOrderInfoItemReqBO> itemList = instanceReqBO.getItemList();

        if (itemList == null || itemList.isEmpty()) {
            throw new BusinessException("0001", "入参销售商品信息【itemList】不能为空");
        }

        // 商品明细防重处理 - 相同商品明细合并
        Map<Long, BusiPushSaleOrderInfoItemReqBO> itemMap = new HashMap<>(itemList.size() + 1);
        // A line whose item number was already seen is folded into the first line's object by
        // adding quantity and amount. For example, item 7 pushed as 2 units for 20 and 3 units for
        // 30 becomes one line of 5 units for 50. The first request object is changed in place.
        for (BusiPushSaleOrderInfoItemReqBO itemInfo : itemList) {

            if (!itemMap.containsKey(itemInfo.getItemNo())) {
                itemMap.put(itemInfo.getItemNo(), itemInfo);
                continue;
            }

            BusiPushSaleOrderInfoItemReqBO itemInMap = itemMap.get(itemInfo.getItemNo());
            itemInMap.setQuantity(itemInMap.getQuantity().add(itemInfo.getQuantity()));
            itemInMap.setAmount(itemInMap.getAmount().add(itemInfo.getAmount()));
        }

        // The rebuilt list follows HashMap iteration order, not the order of the request.
        itemList = new ArrayList<>(itemMap.values());

        // 同一验收单重复推送销售单 - 先删除原单再保存
        // 查询原订单
        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        saleOrderInfo.setInspectionId(inspectionId);
        // Returns the order stored earlier for this inspection, or null when this is the first
        // push.
        saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo);
        // 统计原订单中已不是未申请状态的明细数
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setInspectionId(inspectionId);
        List<String> itemStatusNotIn = new ArrayList<>();
        itemStatusNotIn.add(OrderStatus.NO_APPLY.getCode());
        saleItemInfoVO.setItemStatusNotIn(itemStatusNotIn);
        // Counts stored items of this inspection whose status is anything other than NO_APPLY. It
        // is computed on every call but only consulted when an earlier order exists.
        int count = saleItemInfoMapper.selectCount(saleItemInfoVO);

        if (saleOrderInfo != null) {

            // A resend is refused with code 18000 as soon as one earlier item has moved past
            // not-applied, so items already in an invoice application are never deleted here.
            if (count > 0) {
                logger.error("交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票申请。");
                throw new BusinessException("18000", "交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票申请。");
            }

            // 先删除原销售订单明细
            SaleItemInfo saleItemInfo = new SaleItemInfo();
            saleItemInfo.setInspectionId(inspectionId);
            // Items are deleted before their order, and both are matched only by inspectionId.
            saleItemInfoMapper.deleteBy(saleItemInfo);

            // 删除原订单
            saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setInspectionId(inspectionId);
            saleOrderInfoMapper.deleteBy(saleOrderInfo);
        }

        String source = orderInfo.getSource();
        saleOrderInfo = new SaleOrderInfo();
        // Copies same-named properties from the pushed order. The name fields, applyNo and
        // orderStatus set below overwrite whatever this copy put there.
        BeanUtils.copyProperties(orderInfo, saleOrderInfo);

        // 查询销售单位名称
        String supplierName = organizationInfoService.querySupplierName(saleOrderInfo.getSupplierNo());
        saleOrderInfo.setSupplierName(supplierName);

        // 查询采购单位名称
        String orgName = organizationInfoService.queryOrgName(saleOrderInfo.getPurchaseNo());
        saleOrderInfo.setPurchaseName(orgName);

        // 查询运营单元名称
        orgName = organizationInfoService.queryOrgName(saleOrderInfo.getOperUnitNo());
        saleOrderInfo.setOperUnitName(orgName);

        // 默认不申请
        saleOrderInfo.setApplyNo(null);
        saleOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());

        // 询价来源 - 查询分公司
        if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)
                || OrderSource.CONSULT_PRICE.getCode().equals(source)) {

            // Only the two price-consultation sources get a branch company, looked up from
            // purchaseProjectId; for any other source the field is left untouched.
            Long branchCompany = organizationInfoService.queryBranchCompanyByAccountId(saleOrderInfo.getPurchaseProjectId());
            saleOrderInfo.setBranchCompany(branchCompany);
        }

        // 保存销售订单
        saleOrderInfoMapper.insert(saleOrderInfo);

        // 保存销售订单明细
        List<SaleItemInfo> saleItemInfoList = new ArrayList<>();

        // Each item takes its order, inspection and purchase-order keys from the validated header
        // values and takes saleOrderCode from the stored order, overriding anything copied from
        // the item itself.
        for (BusiPushSaleOrderInfoItemReqBO itemInfo : itemList) {

            SaleItemInfo saleItemInfo = new SaleItemInfo();
            BeanUtils.copyProperties(itemInfo, saleItemInfo);
            saleItemInfo.setOrderId(orderId);
            saleItemInfo.setSaleOrderCode(saleOrderInfo.getSaleOrderCode());
            saleItemInfo.setInspectionId(inspectionId);
            saleItemInfo.setPurchaseOrderId(purchaseOrderId);

            // 默认不申请
            saleItemInfo.setApplyNo(null);
            saleItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());

            if (!StringUtils.hasText(saleItemInfo.getUnitName())) { // 商品单位 - 为空取个
                saleItemInfo.setUnitName("个");
            }

            // Names longer than 100 characters are cut to their first 100.
            if (StringUtils.hasText(saleItemInfo.getSkuName()) && saleItemInfo.getSkuName().length() > 100) {
                saleItemInfo.setSkuName(saleItemInfo.getSkuName().substring(0, 100));
            }

            // 不保存金额不大于0的明细商品
            if (saleItemInfo.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
                // The test runs on the merged amount, so lines of 50 and -20 for the same item
                // number merge to 30 and are kept.
                continue;
            }

            // 处理税收分类编码
            if (StringUtils.hasText(itemInfo.getTaxId())) {
                try {
                    // A taxId that does not parse as a long is only logged; taxCatCode keeps
                    // whatever the copy gave it, and the item is still saved.
                    saleItemInfo.setTaxCatCode(Long.parseLong(itemInfo.getTaxId()));
                } catch (Exception e) {
                    logger.error("获取税收分类编码失败,税收分类编码为:" + itemInfo.getTaxId());
                }
            }

            // 税率
            if (null == saleItemInfo.getTaxRate()) {
                // A missing tax rate falls back to the default returned by EnumsService.
                saleItemInfo.setTaxRate(enumsService.queryDefaultTaxRate());
            }

            // A settle rate of zero is treated as no rate, so no conversion happens.
            if (null != saleItemInfo.getSettleRate() && saleItemInfo.getSettleRate().compareTo(BigDecimal.ZERO) == 0) {
                saleItemInfo.setSettleRate(null);
            }

            // Only the electric-market source converts anything here; electric-area and coal-area
            // items with a settle rate are saved unchanged.
            if (null != saleItemInfo.getSettleRate()) {  // 存在结算比例

                if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {         // 电力市场 - 售卖数量 * 结算比例

                    saleItemInfo.setQuantitySale(itemInfo.getQuantity());       // 接口中采购数量字段值即售卖数量
                    // The pushed quantity is kept as the sale quantity, and the settle quantity is
                    // that quantity times the settle rate at six decimals. For example, 10 units
                    // at rate 0.5 give 5.000000.
                    BigDecimal quantity = itemInfo.getQuantity().multiply(itemInfo.getSettleRate()).setScale(6, BigDecimal.ROUND_HALF_UP);
                    saleItemInfo.setQuantity(quantity);
                    saleItemInfo.setSaleUnitPriceSale(itemInfo.getSaleUnitPrice());
                    // The settle unit price is the line amount divided by the settle quantity at
                    // two decimals, so an amount of 100 over 5.000000 gives 20.00. The pushed unit
                    // price is kept as the sale price.
                    saleItemInfo.setSaleUnitPrice(itemInfo.getAmount().divide(quantity, 2, BigDecimal.ROUND_HALF_UP));
                    saleItemInfo.setUnitNameSale(itemInfo.getUnitName());

                    if (!StringUtils.hasText(saleItemInfo.getUnitNameSale())) {
                        saleItemInfo.setUnitNameSale("个");
                    }

                    // The pushed unit becomes the sale unit and the settle unit becomes the stored
                    // unit; each one defaults to 个 when blank.
                    saleItemInfo.setUnitName(itemInfo.getSettleUnit());

                    if (!StringUtils.hasText(saleItemInfo.getUnitName())) {
                        saleItemInfo.setUnitName("个");
                    }

                } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {     // 暂不处理
                } else if (OrderSource.COAL_AREA.getCode().equals(source)) {         // 暂不处理
                }

            }

            saleItemInfoList.add(saleItemInfo);
        }

        // Thrown with code 18000 when every merged line was dropped because its amount was not
        // positive.
        if (saleItemInfoList.isEmpty()) {
            logger.error("验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
            throw new BusinessException("18000", "验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
        }

        // All kept items are written in a single insertBatch call, after the order row has been
        // inserted.
        saleItemInfoMapper.insertBatch(saleItemInfoList);

        return new FscBaseRspBo();
    }
}
