/*
 * Loads one sale order by inspection ID and fills in the details it does not store itself: a
 * status description, the external order ID from the matching purchase order, the purchase project
 * name, and the supplier's contact fields from the organization service. It then attaches the
 * order's items. The checks run in order: the sale order must exist, then its purchase order must
 * exist. Otherwise the method throws a BusinessException and returns nothing. Failures in the two
 * organization calls are reported under the name held in serviceName at the time of failure.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderDetailInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSaleOrderDetailInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSaleOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SaleItemInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SaleOrderInfoRspBO;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.TsupplierInfoRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQuerySaleOrderDetailInfoServiceImpl implements BusiQuerySaleOrderDetailInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQuerySaleOrderDetailInfoServiceImpl.class);

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    public BusiSaleOrderDetailInfoRspBO querySaleOrderDetailInfo(BusiSaleOrderDetailInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug(" 查询销售订单明细信息服务入参：" + reqBO);
        }
        // The inspection ID is the only key used later, for the sale order, purchase order and
        // item lookups, so it is required.
        if (null == reqBO.getInspectionId()) {
            throw new BusinessException("18000", "验收单号不能为空");
        }

        BusiSaleOrderDetailInfoRspBO rspBO = new BusiSaleOrderDetailInfoRspBO();

        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        saleOrderInfo.setInspectionId(reqBO.getInspectionId());
        // The probe object carries only the inspection ID, so the lookup is keyed on that field
        // alone.
        SaleOrderInfo saleOrder = saleOrderInfoMapper.getModelBy(saleOrderInfo);

        if (saleOrder != null) {
            // 订单主信息返回
            SaleOrderInfoRspBO saleOrderInfoRspBO = new SaleOrderInfoRspBO();
            // Spring copies properties whose names match. The status description has no source
            // field and is derived from the status code through the OrderStatus instance.
            BeanUtils.copyProperties(saleOrder, saleOrderInfoRspBO);
            saleOrderInfoRspBO.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrder.getOrderStatus())));

            // 采购订单编码
            PayPurchaseOrderInfo purchaseOrder = new PayPurchaseOrderInfo();
            purchaseOrder.setInspectionId(saleOrder.getInspectionId());
            // A missing purchase order aborts the whole query with code 18001, even though the
            // sale order itself was found.
            purchaseOrder = payPurchaseOrderInfoMapper.getModelBy(purchaseOrder);
            if (purchaseOrder != null) {
                saleOrderInfoRspBO.setExtOrderId(purchaseOrder.getExtOrderId());
            } else {
                throw new BusinessException("18001", "根据验收单号：" + saleOrder.getInspectionId() + "找不到采购订单");
            }
            // serviceName is reassigned before each remote call, so a failure in the supplier
            // lookup reports the second name and a failure in the project lookup reports the
            // first.
            String serviceName = "";
            try {
                // 采购项目名称
                serviceName = "UmcQryEnterpriseAccountDetailAbilityService";
                ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(saleOrder.getPurchaseProjectId());
                if (projectInfoBO != null) {
                    saleOrderInfoRspBO.setPurchaseProjectName(projectInfoBO.getPurchaseOrgName());
                }
                serviceName = "UmcQrySupplierInfoListAbilityService";
                List<Long> supIds = new ArrayList<>();
                // The supplier service takes a list, so a one-element list is sent. The returned
                // map is keyed by supplier number, and the same number is used to pick the entry.
                supIds.add(saleOrder.getSupplierNo());
                Map<Long, TsupplierInfoRspBO> suppliers = organizationInfoService.querySupplies(supIds);
                if (suppliers != null) {
                    TsupplierInfoRspBO supplier = suppliers.get(saleOrder.getSupplierNo());
                    if (supplier != null) {
                        saleOrderInfoRspBO.setLinkMan(supplier.getLinkMan());
                        saleOrderInfoRspBO.setTel(supplier.getTel());
                        saleOrderInfoRspBO.setPhoneNumber(supplier.getPhoneNumber());
                        saleOrderInfoRspBO.setAddrDesc(supplier.getAddrDesc());
                    }
                }

            } catch (Exception e) {
                // Any exception from either call is logged by its message and replaced by an 18000
                // error built from code and text only.
                logger.error(e.getMessage());
                throw new BusinessException("18000",
                        "调用会员中心接口" + serviceName + "异常");
            }
            // The order part is set only after all enrichment steps have completed without
            // throwing.
            rspBO.setSaleOrderInfo(saleOrderInfoRspBO);

            // 商品明细信息返回
            SaleItemInfoVO vo = new SaleItemInfoVO();
            vo.setInspectionId(reqBO.getInspectionId());
            // Items are fetched by the request's inspection ID, which is the same value the sale
            // order matched on. Each row is copied into a response item.
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);
            List<SaleItemInfoRspBO> itemList = new ArrayList<>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                SaleItemInfoRspBO saleItemInfoRspBO = new SaleItemInfoRspBO();
                BeanUtils.copyProperties(saleItemInfo, saleItemInfoRspBO);
                itemList.add(saleItemInfoRspBO);
            }
            rspBO.setSaleItemList(itemList);
        } else {
            // When no sale order matches, the miss is logged and thrown as 18000, and no partial
            // response is returned.
            logger.error("根据验收单号：" + reqBO.getInspectionId() + "找不到销售订单。");
            throw new BusinessException("18000", "根据验收单号：" + reqBO.getInspectionId() + "找不到销售订单");
        }

        return rspBO;
    }
}
