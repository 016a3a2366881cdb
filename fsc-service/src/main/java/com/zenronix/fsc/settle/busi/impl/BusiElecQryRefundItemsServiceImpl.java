/*
 * Returns the items of a sale order and inspection that may still be returned. queryRefundItems
 * checks four required identifiers, then asks ElecRefundService.queryAllowRefundItems for the
 * candidate sale items. It drops items with no pay sequence or with a quantity that is not
 * positive. Each remaining item becomes an ElecAllowRefundItemVO carrying only its SKU id and sale
 * item number. The response echoes the order and inspection ids.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.ElecRefundService;
import com.zenronix.fsc.settle.busi.api.BusiElecQryRefundItemsService;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecQryRefundItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecQryRefundItemsRspBO;
import com.zenronix.fsc.settle.busi.api.vo.ElecAllowRefundItemVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiElecQryRefundItemsServiceImpl implements BusiElecQryRefundItemsService {

    private static final Logger logger = LoggerFactory.getLogger(BusiElecQryRefundItemsServiceImpl.class);

    @Autowired
    private ElecRefundService elecRefundService;

    @Override
    public BusiElecQryRefundItemsRspBO queryRefundItems(BusiElecQryRefundItemsReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("电力专区退货查询,reqBo=" + reqBO);
        }

        String saleOrdId = reqBO.getSaleOrderId();
        String inspId = reqBO.getInspectionId();
        String operUnitNo = reqBO.getOperUnitNo();
        String purchaseNo = reqBO.getPurchaseNo();

        // Checks run in this order, all with code "0001", so a request missing several fields
        // reports only the first failing one: operUnitNo, then purchaseNo, saleOrderId,
        // inspectionId.
        if (!StringUtils.hasText(operUnitNo)) {
            throw new BusinessException("0001", "专业公司机构无效(operUnitNo)");
        }
        if (!StringUtils.hasText(purchaseNo)) {
            throw new BusinessException("0001", "无法确定采购单位的机构(purchaseNo)");
        }
        if (!StringUtils.hasText(saleOrdId)) {
            throw new BusinessException("0001", "订单号必须输入(saleOrderId)");
        }
        if (!StringUtils.hasText(inspId)) {
            throw new BusinessException("0001", "验收单号必须输入(inspectionId)");
        }

        // The list starts empty, so when nothing qualifies the caller gets an empty list rather
        // than null.
        BusiElecQryRefundItemsRspBO rsp = new BusiElecQryRefundItemsRspBO();
        rsp.setSaleOrderId(saleOrdId);
        rsp.setInspectionId(inspId);
        rsp.setItems(new ArrayList<ElecAllowRefundItemVO>());
        // Any failure while fetching or mapping is logged and rethrown, so the caller gets an
        // error instead of an empty or partial item list.
        try {
            // The final false is passed through unchanged; a null result would fail at size()
            // below and leave through the catch block.
            List<SaleItemInfoVO> items = elecRefundService.queryAllowRefundItems(saleOrdId, inspId, purchaseNo,
                operUnitNo, false);
            logger.debug("专区可退款商品查询,匹配数量=" + items.size());
            for (SaleItemInfoVO item : items) {
                // An item with no pay sequence is skipped with a warning, so it does not block the
                // other items from being listed.
                if (item.getPaySeq() == null) {
                    // 发现缺少采购关联的商品, 不允许退货
                    logger.warn("专区可退款商品查询,发现缺少采购关联的商品,purchaseId=" + item.getPurchaseOrderId() + ",inspectionId=" + item
                        .getInspectionId() + ",PURCHASE_ITEM_NO=" + item.getPurchaseItemNo());
                    continue;
                }

                // A quantity of 0 or below, for example 0 or -1, leaves the item out; a null
                // quantity would throw here and go through the catch.
                if (item.getQuantity().compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }

                ElecAllowRefundItemVO vo = new ElecAllowRefundItemVO();
                rsp.getItems().add(vo);

                // String concatenation turns a null id into the text "null" rather than a null
                // field.
                vo.setSkuId("" + item.getSkuId());
                vo.setSaleItemNo("" + item.getItemNo());
            }

            logger.debug("专区可退货商品查询,可退货数量=" + rsp.getItems().size());
        } catch (Exception e) {
            logger.error("专区可退货商品查询失败", e);
            // Unchecked exceptions are rethrown as they are and checked ones are wrapped, so the
            // method declares no checked exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }

        return rsp;
    }
}
