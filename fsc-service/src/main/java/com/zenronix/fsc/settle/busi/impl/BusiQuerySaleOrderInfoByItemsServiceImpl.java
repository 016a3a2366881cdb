/*
 * Returns one page of sale items that are still unapplied, restricted to a caller-supplied set of
 * inspection IDs plus optional filters on name, tax rate, order code, amounts and dates. Each row
 * becomes a SaleItemInfoExt with its status description added. The same Page object is passed into
 * the mapper query and read afterwards for totals, so it must be read after the query has run.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderInfoByItemsService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoByItemsRspBO;
import com.zenronix.fsc.settle.busi.api.vo.SaleItemInfoExt;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQuerySaleOrderInfoByItemsServiceImpl implements BusiQuerySaleOrderInfoByItemsService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQuerySaleOrderInfoByItemsServiceImpl.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfoByItemsList(BusiQuerySaleOrderInfoByItemsReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询申请开票拆分商品明细入参reqBO:" + reqBO);
        }
        // The null check comes before any getter on the request.
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }

        List<Long> inspectionIds = reqBO.getInspectionIds();
        // A null or empty ID list is rejected, so the query always has at least one inspection ID
        // to restrict on.
        if (CollectionUtils.isEmpty(inspectionIds)) {
            throw new BusinessException("18000", "请选择验收单不为空的订单数据");
        }

        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setSkuName(reqBO.getSkuName());
        saleItemInfoVO.setTaxRate(reqBO.getTaxRate());
        saleItemInfoVO.setSaleOrderCode(reqBO.getSaleOrderCode());
        saleItemInfoVO.setApplyAmountMin(reqBO.getApplyAmountMin());
        saleItemInfoVO.setApplyAmountMax(reqBO.getApplyAmountMax());
        saleItemInfoVO.setOrderDateBegin(reqBO.getOrderDateBegin());
        saleItemInfoVO.setOrderDateEnd(reqBO.getOrderDateEnd());
        // The item status is fixed to NO_APPLY whatever the request holds, so only items not yet
        // applied for are listed.
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        saleItemInfoVO.setInspectionIdList(inspectionIds);
        saleItemInfoVO.setOrderAmtMin(reqBO.getOrderAmtMin());
        saleItemInfoVO.setOrderAmtMax(reqBO.getOrderAmtMax());
        // This raw ordering text applies DESC to the inspection ID only; the order ID uses the SQL
        // default, ascending. For example, orders 5 and 7 list 5 first, and inside order 5 the
        // higher inspection IDs come first.
        saleItemInfoVO.setOrderBy(" o.ORDER_ID, o.INSPECTION_ID DESC");

        List<SaleItemInfoExt> rows = new ArrayList<>();
        // The page is built from the request's page number and size. The mapper fills in its
        // totals during the query.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleItemInfoVO> dataList = saleItemInfoMapper.querySaleJoinOrderItemsPage(saleItemInfoVO, page);
        for (SaleItemInfoVO saleVO : dataList) {
            SaleItemInfoExt saleExtBO = new SaleItemInfoExt();
            BeanUtils.copyProperties(saleVO, saleExtBO);
            // The status code on each row is turned into text through the OrderStatus instance and
            // EnumsService.
            saleExtBO.setItemStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleVO.getItemStatus())));
            rows.add(saleExtBO);
        }

        // 返回成功信息
        BusiQuerySaleOrderInfoByItemsRspBO rspPageBO = new BusiQuerySaleOrderInfoByItemsRspBO();
        // "0000" marks success for callers.
        rspPageBO.setRespCode("0000");
        rspPageBO.setRespDesc("查询成功");
        rspPageBO.setRows(rows);
        // The total count and total pages come from the Page after the mapper query has filled it.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
