/*
 * Builds the relative address of a detail page for the sale order linked to an inspection id. It
 * looks the order up through SaleOrderInfoMapper and picks one of three URL shapes from the
 * order's source and the request type. It answers with success code 0000 on every path that
 * returns, even when no order matches.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQueryInspectionDetailUrlService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInspectionDetailUrlRspBO;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.enums.OrderSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiQueryInspectionDetailUrlServiceImpl implements BusiQueryInspectionDetailUrlService {


    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQueryInspectionDetailUrlServiceImpl.class);

    private SaleOrderInfoMapper saleOrderInfoMapper;


    /**
     * Spring supplies the mapper through this private constructor.
     */
    @Autowired
    private BusiQueryInspectionDetailUrlServiceImpl(SaleOrderInfoMapper saleOrderInfoMapper) {
        this.saleOrderInfoMapper = saleOrderInfoMapper;
    }

    @Override
    public BusiQueryInspectionDetailUrlRspBO query(BusiQueryInspectionDetailUrlReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询验收详情页面地址服务入参：" + reqBO);
        }

        // Both an inspection id and a non-blank reqType are required, and each missing value
        // throws code 0001.
        Long inspectionId = reqBO.getInspectionId();
        if (inspectionId == null) {
            throw new BusinessException("0001", "验收单号不能为空");
        }
        if (!StringUtils.hasText(reqBO.getReqType())) {
            throw new BusinessException("0001", "入参reqType不能为空");
        }

        // The order is fetched with a probe object that holds only the inspection id.
        SaleOrderInfo saleOrder = new SaleOrderInfo();
        saleOrder.setInspectionId(inspectionId);
        saleOrder = saleOrderInfoMapper.getModelBy(saleOrder);
        // A missing order is not treated as an error: the response carries an empty URL with the
        // success code.
        if (null == saleOrder) {
            BusiQueryInspectionDetailUrlRspBO rspBO = new BusiQueryInspectionDetailUrlRspBO();
            rspBO.setUrl("");
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }

        String source = saleOrder.getSource();
        StringBuilder url = new StringBuilder();
        // Any source other than the two consult-price codes, including a null source, takes this
        // branch. Only here does reqType matter: exactly "purOrder" yields a bare query string, so
        // orderId 5 and purchaseNo 7 give "?purchaseOrderId=5&purchaserId=7".
        if (!(OrderSource.CONSULT_PRICE.getCode().equals(source))
                && !(OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source))) {
            if ("purOrder".equals(reqBO.getReqType())) {
                url.append("?purchaseOrderId=").append(saleOrder.getOrderId()).append("&purchaserId=").append(saleOrder.getPurchaseNo());
            } else {
                url.append("/html/professionalCompany/receiveAndDeliverGoodsDetail.html?id=").append(saleOrder.getOrderId()).append("&purchaserId=").append(saleOrder.getPurchaseNo()).append("&type=0");
            }
        } else {
            // Consult-price orders always get the sale-order goods page, whatever the reqType.
            url.append("/html/professionalCompany/order-saleOrder-wz-receiveSendGoods.html?saleOrderId=").append(saleOrder.getOrderId()).append("&purchaserId=").append(saleOrder.getPurchaseNo());
        }
        BusiQueryInspectionDetailUrlRspBO rspBO = new BusiQueryInspectionDetailUrlRspBO();
        rspBO.setUrl(url.toString());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
