/*
 * Runs as one transaction. createOutstockTotal removes repeated numbers, then validates and sums
 * each outstock order. It checks the caller's company against the first order, draws a bill
 * number, inserts the summary row, and finally stamps that number onto the orders. An exception at
 * any point after the insert rolls back the summary row and the stamping together.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.busi.api.BusiCreateOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalRspBO;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockTotalMapper;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;
import com.zenronix.fsc.settle.dao.po.OutstockTotal;
import com.zenronix.fsc.settle.enums.BillType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 出库汇总单生成：把选中的、尚未汇总的出库单(同一专业公司、同一订单来源)汇总成一张出库汇总单，
 * 单号取销售出库单序列(BillType.STOCK_OUT)，金额为各出库单未税金额与税额之和，
 * 并在出库单上记下汇总单号(取消汇总见 BusiCancelOutstockTotalServiceImpl)。
 */
@Service
public class BusiCreateOutstockTotalServiceImpl implements BusiCreateOutstockTotalService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCreateOutstockTotalServiceImpl.class);

    @Autowired
    private OutstockInfoMapper outstockInfoMapper;
    @Autowired
    private OutstockTotalMapper outstockTotalMapper;
    @Autowired
    private BillSNService billSNService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BusiCreateOutstockTotalRspBO createOutstockTotal(BusiCreateOutstockTotalReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("生成出库汇总单服务入参：" + reqBO);
        }
        if (null == reqBO) {
            throw new BusinessException("0001", "入参不能为空");
        }
        // A null or empty list is rejected. Repeated entries are collapsed next, so they are
        // neither summed twice nor counted twice in the update check.
        if (CollectionUtils.isEmpty(reqBO.getOutstockNos())) {
            throw new BusinessException("0001", "请选择出库单");
        }
        // Repeated numbers count once; order of first appearance is kept.
        List<String> outstockNos = new ArrayList<>(new LinkedHashSet<>(reqBO.getOutstockNos()));

        // Null amounts are skipped, so they count as zero. For example, orders with untaxed 100.00
        // and 50.50, one of them listed twice, give 150.50.
        BigDecimal untaxAmt = BigDecimal.ZERO;
        BigDecimal taxAmt = BigDecimal.ZERO;
        OutstockInfo first = null;
        // Every order is checked before anything is written, so a failure inside this loop leaves
        // the database unchanged.
        for (String outstockNo : outstockNos) {
            if (!StringUtils.hasText(outstockNo)) {
                throw new BusinessException("0001", "出库单号不能为空");
            }
            OutstockInfo outstock = outstockInfoMapper.selectByPrimaryKey(outstockNo);
            if (outstock == null) {
                throw new BusinessException("18000", "出库单[" + outstockNo + "]不存在");
            }
            if (StringUtils.hasText(outstock.getTotalNo())) {
                throw new BusinessException("18000", "出库单[" + outstockNo + "]已汇总到出库汇总单[" + outstock.getTotalNo() + "]");
            }
            // The first order sets the reference company and source, and each later one must match
            // both; Objects.equals lets two nulls match.
            if (first == null) {
                first = outstock;
            } else if (!Objects.equals(first.getCompanyOrg(), outstock.getCompanyOrg())
                    || !Objects.equals(first.getSource(), outstock.getSource())) {
                throw new BusinessException("18000", "不同专业公司或不同订单来源的出库单不能一起汇总");
            }
            if (outstock.getUntaxAmt() != null) {
                untaxAmt = untaxAmt.add(outstock.getUntaxAmt());
            }
            if (outstock.getTaxAmt() != null) {
                taxAmt = taxAmt.add(outstock.getTaxAmt());
            }
        }

        // The summary belongs to the outstock orders' company, the one the total list is queried by.
        if (reqBO.getCompanyId() != null && !reqBO.getCompanyId().equals(first.getCompanyOrg())) {
            // The loop ran at least once and every pass either set first or threw, so first is
            // non-null here. A null companyId skips this check.
            throw new BusinessException("18000", "只能汇总本专业公司的出库单");
        }

        // The sequence service is called only after all checks pass, so a rejected request never
        // draws a STOCK_OUT number.
        String billNo = billSNService.getSnAsString(BillType.STOCK_OUT);
        // Company and source come from the first order, which is valid because the loop forced all
        // orders to agree on both.
        OutstockTotal total = new OutstockTotal();
        total.setBillNo(billNo);
        total.setUntaxAmt(untaxAmt);
        total.setTaxAmt(taxAmt);
        total.setOrgId(first.getCompanyOrg());
        total.setSource(first.getSource());
        total.setCreateDate(new Date());
        total.setUserId(reqBO.getUserId());
        outstockTotalMapper.insert(total);

        // Only orders still without a summary bill are taken; fewer rows than selected means one
        // was summed up meanwhile, and the whole summary is rolled back.
        int updated = outstockInfoMapper.updateTotalNo(billNo, outstockNos);
        // The count is compared with the de-duplicated size, not the request size, so a request
        // naming an order twice still passes when every distinct order was updated.
        if (updated != outstockNos.size()) {
            throw new BusinessException("18000", "部分出库单已被汇总，请刷新后重新选择");
        }

        // The response echoes the number of distinct orders and the same summed amounts that were
        // stored on the summary row.
        BusiCreateOutstockTotalRspBO rspBO = new BusiCreateOutstockTotalRspBO();
        rspBO.setBillNo(billNo);
        rspBO.setOutstockCount(outstockNos.size());
        rspBO.setUntaxAmt(untaxAmt);
        rspBO.setTaxAmt(taxAmt);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
