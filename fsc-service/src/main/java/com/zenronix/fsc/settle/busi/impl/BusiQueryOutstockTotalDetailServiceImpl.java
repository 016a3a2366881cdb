/*
 * Returns one outstock summary's header together with one page of the outstocks in it.
 * queryListPage requires a non-blank totalNo, trims it and loads the summary by primary key. If
 * the summary exists, it fills the header fields, names and gross amount, then pages the
 * OutstockInfo rows filtered by the same number. Each row gets the purchaser name plus status and
 * source descriptions. A missing summary comes back as a response with code 18000 and empty rows,
 * while bad input and failed row queries throw.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockTotalDetailService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalDetailRspBO;
import com.zenronix.fsc.settle.busi.api.vo.OutstockInfoVO;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockTotalMapper;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;
import com.zenronix.fsc.settle.dao.po.OutstockTotal;
import com.zenronix.fsc.settle.dao.vo.QueryOutstockInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OutstockInfoStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 出库汇总单明细查询服务：按汇总单号（必填）查汇总单表头（金额、来源、专业公司），
 * 并分页列出汇总在该单下的出库单（带采购单位名称、状态/来源描述）。
 */
@Service
public class BusiQueryOutstockTotalDetailServiceImpl implements BusiQueryOutstockTotalDetailService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockTotalDetailServiceImpl.class);

    @Autowired
    private OutstockTotalMapper outstockTotalMapper;
    @Autowired
    private OutstockInfoMapper outstockInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiQueryOutstockTotalDetailRspBO queryListPage(BusiQueryOutstockTotalDetailReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("出库汇总单明细查询服务入参：" + reqBO);
        }
        if (!StringUtils.hasText(reqBO.getTotalNo())) {
            throw new BusinessException("0001", "出库汇总单号[totalNo]不能为空");
        }
        // Trimmed once and reused for the lookup, the outstock filter and the echoed totalNo; " T1
        // " becomes "T1".
        String totalNo = reqBO.getTotalNo().trim();

        BusiQueryOutstockTotalDetailRspBO rspBO = new BusiQueryOutstockTotalDetailRspBO();
        // Rows are set to an empty list first, so the early not-found return still carries a
        // non-null list.
        rspBO.setRows(new ArrayList<>());

        OutstockTotal outstockTotal = outstockTotalMapper.selectByPrimaryKey(totalNo);
        // Not-found is reported through the response code, not an exception. recordsTotal, total
        // and pageNo are not set on this path.
        if (outstockTotal == null) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("出库汇总单号对应的出库汇总单不存在");
            return rspBO;
        }
        rspBO.setTotalNo(totalNo);
        rspBO.setCreateDate(outstockTotal.getCreateDate());
        rspBO.setOrgName(organizationInfoService.queryOrgName(outstockTotal.getOrgId()));
        rspBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(outstockTotal.getSource())));
        rspBO.setUntaxAmt(outstockTotal.getUntaxAmt());
        rspBO.setTaxAmt(outstockTotal.getTaxAmt());
        // Null amounts count as zero only for the sum: untaxAmt 100.00 with taxAmt null gives
        // amount 100.00, while the taxAmt field itself stays null.
        BigDecimal untaxAmt = outstockTotal.getUntaxAmt() == null ? BigDecimal.ZERO : outstockTotal.getUntaxAmt();
        BigDecimal taxAmt = outstockTotal.getTaxAmt() == null ? BigDecimal.ZERO : outstockTotal.getTaxAmt();
        rspBO.setAmount(untaxAmt.add(taxAmt));

        QueryOutstockInfoVO queryOutstockInfoVO = new QueryOutstockInfoVO();
        queryOutstockInfoVO.setTotalNo(totalNo);
        // The Page is passed to the mapper and read back afterwards for the counts and page number
        // in the response.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<OutstockInfo> outstockInfos;
        try {
            // Only the row query is wrapped into 18000, with the summary number in the log; the
            // header lookups above are not caught here.
            outstockInfos = outstockInfoMapper.getOutStockInfoList(queryOutstockInfoVO, page);
        } catch (Exception e) {
            logger.error("查询出库汇总单对应的出库单失败，汇总单号为：" + totalNo, e);
            throw new BusinessException("18000", "查询出库汇总单对应的出库单失败");
        }

        List<OutstockInfoVO> rows = new ArrayList<>();
        if (outstockInfos != null) {
            for (OutstockInfo outstockInfo : outstockInfos) {
                OutstockInfoVO row = new OutstockInfoVO();
                // Rows get copied fields, purchaser name and two descriptions only, with no
                // invoice numbers, project name or sale orders.
                BeanUtils.copyProperties(outstockInfo, row);
                row.setPurchaseName(organizationInfoService.queryOrgName(outstockInfo.getPurchaseNo()));
                row.setStatusDesc(enumsService.getDescr(OutstockInfoStatus.getInstance(outstockInfo.getStatus())));
                row.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(outstockInfo.getSource())));
                rows.add(row);
            }
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
