/*
 * Returns one page of payment applications that match the request's filters, with each row filled
 * out with readable descriptions and names. The request is copied onto a query VO, and a sort
 * clause and a clamped page are built from it. The mapper then returns the rows and fills the
 * page's counters. Each row is copied into a response BO: enum services turn its source, pay
 * status, financial and approval codes into descriptions, user and organization services turn its
 * ids into names, and its payable detail rows become a list of purchase order entries. The
 * response takes its totals and page number from the page object only after the mapper call.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.QueryApplyPayInfoService;
import com.zenronix.fsc.settle.busi.api.bo.ApplyPayInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryApplyPayInfoReqBO;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.vo.ApplyPayInfoVO;
import com.zenronix.fsc.settle.enums.FinancialStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.PayResultStatus;
import com.zenronix.fsc.settle.enums.WFStatus;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 付款申请服务实现类
 */
@Service
public class QueryApplyPayInfoServiceImpl implements QueryApplyPayInfoService {
    private static final Logger logger = LoggerFactory.getLogger(QueryApplyPayInfoServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Override
    public FscPageRspBo<ApplyPayInfoBO> queryListPage(QueryApplyPayInfoReqBO queryApplyPayInfoReqBO) {
        // The guard keeps the request's toString and the string concatenation from running when
        // debug logging is off.
        if (logger.isDebugEnabled()) logger.debug("查询付款申请服务入参：" + queryApplyPayInfoReqBO.toString());
        FscPageRspBo<ApplyPayInfoBO> rspPageBO = new FscPageRspBo<>();
        ApplyPayInfoVO applyPayInfoVO = new ApplyPayInfoVO();

        // Copies same-named properties from the request onto the query VO; supplier and source are
        // then set again only when they are non-null.
        BeanUtils.copyProperties(queryApplyPayInfoReqBO, applyPayInfoVO);
        // 供应商ID
        if (queryApplyPayInfoReqBO.getSupplierId() != null) {
            applyPayInfoVO.setSupplierId(queryApplyPayInfoReqBO.getSupplierId());
        }
        // 单据来源
        if (queryApplyPayInfoReqBO.getSource() != null) {
            applyPayInfoVO.setSource(queryApplyPayInfoReqBO.getSource());
        }

        String orderBy;
        // If either the sort name or the sort order is null or empty, the default is pay number
        // descending; for example, sortName "applyDate" with an empty sortOrder still gives "
        // PAYNO desc".
        if (StringUtils.isEmpty(queryApplyPayInfoReqBO.getSortName()) || StringUtils.isEmpty(queryApplyPayInfoReqBO.getSortOrder())) {
            orderBy = " PAYNO desc";
        } else {
            // sql注入检查
            if (AntiSqlInjectionManage.sqlValidate(queryApplyPayInfoReqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(queryApplyPayInfoReqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // The clause is the raw pair joined by a space; for example, sortName "PAYNO" and
            // sortOrder "asc" give "PAYNO asc".
            orderBy = queryApplyPayInfoReqBO.getSortName() + " " + queryApplyPayInfoReqBO.getSortOrder();
        }

        // A page number below 1 becomes 1 and a page size below 1 becomes 10; for example, pageNo
        // 0 with pageSize -5 queries page 1 of size 10.
        Page<Map<String, Object>> page = new Page<>(queryApplyPayInfoReqBO.getPageNo() < 1 ? 1 : queryApplyPayInfoReqBO.getPageNo(),
                queryApplyPayInfoReqBO.getPageSize() < 1 ? 10 : queryApplyPayInfoReqBO.getPageSize());

        BeanUtils.copyProperties(queryApplyPayInfoReqBO, applyPayInfoVO);
        // 条件中传入当前选中组织id
        applyPayInfoVO.setCompanyId(queryApplyPayInfoReqBO.getCompanyId());
        Date startDate = queryApplyPayInfoReqBO.getApplyDateStart();
        Date endDate = queryApplyPayInfoReqBO.getApplyDateEnd();
        // The date range is passed apart from the VO. The page object is handed to the mapper, and
        // the totals read at the end depend on the mapper filling it during this call.
        List<ApplyPayInfoVO> applyPayInfoVOs = applyPayInfoMapper.getListPageByTermsExt(applyPayInfoVO, startDate, endDate, page, orderBy);

        List<ApplyPayInfoBO> applyPayInfoBOs = new LinkedList<>();

        // With no rows, the response holds an empty list but still carries the page's counters.
        if (!applyPayInfoVOs.isEmpty()) {
            for (ApplyPayInfoVO payInfoVO : applyPayInfoVOs) {
                // The filter variable is pointed at the current row, so the branch company and
                // last operator lookups further down read this row's values.
                applyPayInfoVO = payInfoVO;
                ApplyPayInfoBO applyPayInfoBO = new ApplyPayInfoBO();
                BeanUtils.copyProperties(applyPayInfoVO, applyPayInfoBO);
                // 单据来源描述
                OrderSource orderSourceEnum = OrderSource.getInstance(String.valueOf(applyPayInfoBO.getSource()));
                applyPayInfoBO.setSourceStr(enumsService.getDescr(orderSourceEnum));
                // 供应商名称
                String supplierStr = organizationInfoService.querySupplierName(applyPayInfoBO.getSupplierId());
                applyPayInfoBO.setSupplierStr(supplierStr);
                // 付款状态描述
                PayResultStatus payResultEnum = PayResultStatus.getInstance(applyPayInfoBO.getPayStatus());
                applyPayInfoBO.setPayStatusStr(enumsService.getDescr(payResultEnum));
                // 操作人账号
                String operName = userInfoService.queryUserNameByUserId(applyPayInfoBO.getOperatorId());
                applyPayInfoBO.setOperatorName(operName);
                // 分公司名称
                applyPayInfoBO.setBranchCompanyName(organizationInfoService.queryOrgName(applyPayInfoVO.getBranchCompany()));

                // 已取消或已成功的申请视为关闭
                PayResultStatus sta = PayResultStatus.getInstance(applyPayInfoBO.getPayStatus());
                if (sta == PayResultStatus.CANCEL || sta == PayResultStatus.SUCCESS) {
                    applyPayInfoBO.setApplyClosed("Y");
                } else {
                    applyPayInfoBO.setApplyClosed("N");
                }
                // The financial description is set before the approval block because the
                // approval-complete text reads it.
                if (StringUtils.isNotBlank(applyPayInfoBO.getFinancialStatus())) {
                    applyPayInfoBO.setFinancialStatusDescr(enumsService.getDescr(FinancialStatus.getInstance(applyPayInfoBO.getFinancialStatus())));
                }
                if (StringUtils.isNotBlank(applyPayInfoBO.getApprovalStatus())) {
                    applyPayInfoBO.setApprovalStatusDescr(enumsService.getDescr(WFStatus.getInstance(applyPayInfoBO.getApprovalStatus())));
                    // When approval is complete, the financial state is appended; for example,
                    // approval description "A" with financial description "F" becomes "A(F)", and
                    // with no financial description it becomes "A(发送财务中)".
                    if(WFStatus.APPROVAL_COMPLETE.getCode().equals(applyPayInfoBO.getApprovalStatus())){
                        if(StringUtils.isNotBlank(applyPayInfoBO.getFinancialStatusDescr())){
                            applyPayInfoBO.setApprovalStatusDescr(applyPayInfoBO.getApprovalStatusDescr() + "(" + applyPayInfoBO.getFinancialStatusDescr() + ")");
                        } else {
                            applyPayInfoBO.setApprovalStatusDescr(applyPayInfoBO.getApprovalStatusDescr() + "(发送财务中)");
                        }
                    }
                }

                applyPayInfoBO.setLastOperator(userInfoService.queryUserNameByUserId(applyPayInfoVO.getLastOperator()));
                List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
                // Detail rows are looked up by the row's pay number, and only the inspection id,
                // purchase order code and purchase order name are kept for each one.
                List<PayableDetailPO> payDetailList = payableDetailMapper.selectListJoinApplyPayInfo(applyPayInfoBO.getPayno());
                for (PayableDetailPO po : payDetailList) {
                    PurchaseOrderDetailInfoRspBO rspBO = new PurchaseOrderDetailInfoRspBO();
                    rspBO.setInspectionId(po.getInspectionId());
                    rspBO.setPurchaseOrderCode(po.getPurchaseOrderCode());
                    rspBO.setPurchaseOrderName(po.getPurchaseOrderName());
                    purchaseOrderDetailList.add(rspBO);
                }
                applyPayInfoBO.setPurchaseOrderDetailList(purchaseOrderDetailList);
                applyPayInfoBOs.add(applyPayInfoBO);
            }
        }
        rspPageBO.setRows(applyPayInfoBOs);
        // The total record count, total pages and page number all come from the page object the
        // mapper filled.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }
}
