/*
 * Checks that a set of sale items may be invoiced together and returns their record count and
 * total amount. Grouped order sums come from the item mapper and the order list from the order
 * mapper. The source of the order behind the first grouped row decides which grouping rules apply
 * to the whole batch. Consult-price sources need one purchase project, other sources need one
 * supplier, and electric or coal area sources also need one order.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiSumUpSaleOrderInfoDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSumUpSaleOrderInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSumUpSaleOrderInfoDlzqRspBO;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiSumUpSaleOrderInfoDlzqServiceImpl implements BusiSumUpSaleOrderInfoDlzqService {
    private static final Logger logger = LoggerFactory.getLogger(BusiSumUpSaleOrderInfoDlzqServiceImpl.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Override
    public BusiSumUpSaleOrderInfoDlzqRspBO query(BusiSumUpSaleOrderInfoDlzqReqBO reqBO) {
        BusiSumUpSaleOrderInfoDlzqRspBO rspBO = new BusiSumUpSaleOrderInfoDlzqRspBO();
        if (logger.isDebugEnabled()) {
            logger.debug("统计销售订单笔数和金额服务(电力专区)(专业公司和采购单位共用)入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        List<Long> seqNos = reqBO.getSeqNos();
        if (seqNos == null || seqNos.isEmpty()) {
            throw new BusinessException("0001", "入参商品ID【seqNos】不能为空");
        }
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setSeqList(seqNos);
        // Each returned row is a sum keyed by inspection id; its orderAmt and orderId feed the
        // totals loop below.
        List<SaleOrderInfo> saleOrderInfoList = saleItemInfoMapper.selectSumGroupByInspectionId(saleItemInfoVO);
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        saleOrderInfoVO.setSeqList(seqNos);
        List<SaleOrderInfo> list = saleOrderInfoMapper.getList(saleOrderInfoVO);

        // The first grouped row stands for the whole batch. An empty result makes get(0) throw
        // IndexOutOfBoundsException instead of a BusinessException.
        SaleOrderInfo order = new SaleOrderInfo();
        order.setInspectionId(saleOrderInfoList.get(0).getInspectionId());
        order = saleOrderInfoMapper.getModelBy(order);

        // Duplicate supplier ids collapse in the set, so ids 7, 7, 9 give {7, 9} and fail, while
        // 7, 7 pass. An empty supplier list also fails, since its set size is 0.
        if (!OrderSource.CONSULT_PRICE_FRAME.getCode().equals(order.getSource())&&!OrderSource.CONSULT_PRICE.getCode().equals(order.getSource())) {
            List<Long> supplierIds = saleItemInfoMapper.getSupIdBySeqs(seqNos);
            Set<Long> set=new HashSet<>(supplierIds);
            if (set.size() != 1) {
                throw new BusinessException("18000", "不同供应商不能一起提交开票申请");
            }
        }

        // Every order must carry the first order's purchase project id, so mixing purchasing units
        // fails with code 18000.
        if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(order.getSource())||OrderSource.CONSULT_PRICE.getCode().equals(order.getSource())) {
            Long purchaseProjectId = list.get(0).getPurchaseProjectId();
            logger.debug("list.get(0)====" + purchaseProjectId);
            for (SaleOrderInfo saleOrderInfo : list) {
                logger.debug("saleOrderInfo.getPurchaseProjectId()====" + saleOrderInfo.getPurchaseProjectId());
                if (!saleOrderInfo.getPurchaseProjectId().equals(purchaseProjectId)) {
                    throw new BusinessException("18000", "必须为同一个采购单位的订单才能够合并发起开票通知，请重新选择。");
                }
            }
        }

        // The records total counts grouped rows, not items: two rows of 100.00 and 50.50 give a
        // count of 2 and a total of 150.50.
        BigDecimal totalAmt = BigDecimal.ZERO;
        Integer recordsTotal = saleOrderInfoList.size();
        Long orderId = null;
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
            totalAmt = totalAmt.add(saleOrderInfo.getOrderAmt());

            // Each row's orderId is compared with the previous row's, so order ids 5, 5, 6 fail on
            // the third row.
            if (OrderSource.ELECTRIC_AREA.getCode().equals(order.getSource())||OrderSource.COAL_AREA.getCode().equals(order.getSource())) {
                if (orderId != null && !orderId.equals(saleOrderInfo.getOrderId())) {
                    throw new BusinessException("18000", "电力专区/煤炭专区不允许多个订单一起申请开票");
                }
                orderId = saleOrderInfo.getOrderId();
            }
        }

        rspBO.setRecordsTotal(recordsTotal);
        rspBO.setTotalAmt(totalAmt);
        return rspBO;
    }

}
