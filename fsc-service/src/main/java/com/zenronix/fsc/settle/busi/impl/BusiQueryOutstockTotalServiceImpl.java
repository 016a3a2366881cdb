/*
 * Lists outstock summaries page by page for display. queryListPage requires a source, maps the
 * other filters into an OutstockTotalVO and lets the mapper page the OutstockTotal rows. toShow
 * then builds each display row. It adds the gross amount, source description and creator name, and
 * the approval status and last handler from workflow data. It also adds the distinct purchaser
 * names of the summary's outstocks and the sale orders of their inspection ids. Each row therefore
 * costs several lookups, growing with the number of outstocks it holds.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalShowRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.dao.OutstockDetailMapper;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockTotalMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;
import com.zenronix.fsc.settle.dao.po.OutstockTotal;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.OutstockInfoVO;
import com.zenronix.fsc.settle.dao.vo.OutstockTotalVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.WFStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 出库汇总单查询服务：按来源（必填）、专业公司（companyId）、汇总单号、创建人（userIdNew）、
 * 所含出库单的出库日期区间和所含订单的编号/名称（模糊）分页查询出库汇总单；
 * 每行带采购单位、金额合计、来源描述、审批状态和最后处理人（取审批流数据），以及所含订单。
 */
@Service
public class BusiQueryOutstockTotalServiceImpl implements BusiQueryOutstockTotalService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockTotalServiceImpl.class);

    @Autowired
    private OutstockTotalMapper outstockTotalMapper;
    @Autowired
    private OutstockInfoMapper outstockInfoMapper;
    @Autowired
    private OutstockDetailMapper outstockDetailMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiQueryOutstockTotalRspBO queryListPage(BusiQueryOutstockTotalReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("出库汇总单查询服务入参：" + reqBO);
        }
        // Source is the one required filter, and blank text such as spaces is rejected the same
        // way as null.
        if (!StringUtils.hasText(reqBO.getSource())) {
            throw new BusinessException("0001", "来源[source]不能为空");
        }

        OutstockTotalVO outstockTotalVO = new OutstockTotalVO();
        outstockTotalVO.setSource(reqBO.getSource());
        outstockTotalVO.setOrgId(reqBO.getCompanyId());
        // A blank summary number becomes null rather than an empty string, and a real one is
        // trimmed; " T1 " becomes "T1".
        outstockTotalVO.setTotalNo(StringUtils.hasText(reqBO.getTotalNo()) ? reqBO.getTotalNo().trim() : null);
        // userIdNew from the request filters on the summary's user id, and each row returns that
        // id again as userIdNew.
        outstockTotalVO.setUserId(reqBO.getUserIdNew());
        outstockTotalVO.setOutstockBeginDate(reqBO.getOutstockBeginDate());
        outstockTotalVO.setOutstockEndDate(reqBO.getOutstockEndDate());
        outstockTotalVO.setSaleOrderCodeLike(reqBO.getSaleOrderCodeLike());
        outstockTotalVO.setSaleOrderNameLike(reqBO.getSaleOrderNameLike());

        // The Page goes to the mapper and is read back afterwards for the counts and page number.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<OutstockTotal> totals;
        try {
            // Only the page query is wrapped as 18000; an exception inside toShow is not caught
            // here.
            totals = outstockTotalMapper.getListPage(outstockTotalVO, page);
        } catch (Exception e) {
            logger.error("查询出库汇总单失败", e);
            throw new BusinessException("18000", "查询出库汇总单失败");
        }

        List<BusiQueryOutstockTotalShowRspBO> rows = new ArrayList<>();
        // A null result from the mapper gives an empty rows list.
        if (totals != null) {
            for (OutstockTotal total : totals) {
                rows.add(toShow(total));
            }
        }

        BusiQueryOutstockTotalRspBO rspBO = new BusiQueryOutstockTotalRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * 一张汇总单的展示行。
     */
    private BusiQueryOutstockTotalShowRspBO toShow(OutstockTotal total) {
        BusiQueryOutstockTotalShowRspBO show = new BusiQueryOutstockTotalShowRspBO();
        // The summary's billNo is shown as totalNo and is also the key for the workflow and
        // outstock lookups below.
        show.setTotalNo(total.getBillNo());
        show.setCreateDate(total.getCreateDate());
        show.setUntaxAmt(total.getUntaxAmt());
        show.setTaxAmt(total.getTaxAmt());
        // Null amounts count as zero only for the sum: 80.00 and null give 80.00, while taxAmt
        // stays null in the row.
        BigDecimal untaxAmt = total.getUntaxAmt() == null ? BigDecimal.ZERO : total.getUntaxAmt();
        BigDecimal taxAmt = total.getTaxAmt() == null ? BigDecimal.ZERO : total.getTaxAmt();
        show.setAmount(untaxAmt.add(taxAmt));
        show.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(total.getSource())));
        show.setUserIdNew(total.getUserId());
        // Without a user id the name lookup is skipped and userName stays null.
        if (total.getUserId() != null) {
            show.setUserName(userInfoService.queryUserNameByUserId(total.getUserId()));
        }

        //审批流数据：审批状态、最后处理人
        WorkFlowDataInfo wfCondition = new WorkFlowDataInfo();
        wfCondition.setBillNo(total.getBillNo());
        // Without workflow data the approval status, its description and the last operator all
        // stay null.
        WorkFlowDataInfo workFlowDataInfo = workFlowDataMapper.getModelBy(wfCondition);
        if (workFlowDataInfo != null) {
            show.setApprovalStatus(workFlowDataInfo.getStatus());
            show.setApprovalStatusDescr(enumsService.getDescr(WFStatus.getInstance(workFlowDataInfo.getStatus())));
            // The last operator is shown as a name, looked up from the stored user id.
            if (workFlowDataInfo.getLastOperator() != null) {
                show.setLastOperator(userInfoService.queryUserNameByUserId(workFlowDataInfo.getLastOperator()));
            }
        }

        //汇总单下的出库单：采购单位名称、所含订单
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        outstockInfoVO.setTotalNo(total.getBillNo());
        // All outstocks of the summary are read without paging, because the row needs every
        // purchaser and order.
        List<OutstockInfo> outstockInfos = outstockInfoMapper.selectByCondition(outstockInfoVO);
        // LinkedHashSet drops repeated purchaser names and keeps first-seen order, and blank names
        // are left out. Names A, B, A give "A,B", and no names give an empty string.
        Set<String> companyNames = new LinkedHashSet<>();
        List<Long> inspectionIds = new ArrayList<>();
        if (outstockInfos != null) {
            for (OutstockInfo outstockInfo : outstockInfos) {
                String purchaseName = organizationInfoService.queryOrgName(outstockInfo.getPurchaseNo());
                if (StringUtils.hasText(purchaseName)) {
                    companyNames.add(purchaseName);
                }
                List<Long> ids = outstockDetailMapper.selectInspectionIdList(outstockInfo.getOutstockNo());
                if (ids != null) {
                    for (Long id : ids) {
                        // Ids are deduplicated across all outstocks of the summary and nulls are
                        // skipped, so an inspection id shared by two outstocks appears once in the
                        // single order query.
                        if (id != null && !inspectionIds.contains(id)) {
                            inspectionIds.add(id);
                        }
                    }
                }
            }
        }
        show.setCompanyName(String.join(",", companyNames));

        List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new ArrayList<>();
        // With no inspection ids no order query runs, and the row gets an empty order list.
        if (!CollectionUtils.isEmpty(inspectionIds)) {
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setInspectionIdList(inspectionIds);
            List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
            if (saleOrderInfoList != null) {
                for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                    SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                    detailRspBO.setInspectionId(orderInfo.getInspectionId());
                    detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                    detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                    // Unlike the details built in the outstock list query, these also carry the
                    // supplier name.
                    detailRspBO.setSupplierName(orderInfo.getSupplierName());
                    saleOrderDetailList.add(detailRspBO);
                }
            }
        }
        show.setSaleOrderDetailList(saleOrderDetailList);
        return show;
    }
}
