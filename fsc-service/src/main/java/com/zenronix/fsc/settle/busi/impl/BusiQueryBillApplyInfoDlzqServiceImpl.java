/*
 * Answers the paged bill-application query for the source named in the request, for both
 * professional-company and purchasing-unit users. query validates the request, copies it into a
 * BillApplyInfoVO filter, and narrows that filter by user name, operating unit, an end-of-day
 * apply date and a sort order. It then picks one of two BillApplyInfoMapper page queries depending
 * on the invoice filters. Each returned application is enriched row by row with its issued
 * invoices, enum descriptions, organization and user names, and linked sale orders. The totals of
 * the shared Page object are copied into the response at the end.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryBillApplyInfoDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDetailDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceInfoVO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.settle.utils.BusinessUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * The only fields are injected collaborators, and each call builds its own filter, Page and
 * SimpleDateFormat instances, so concurrent queries share no mutable state in this bean.
 */
@Service
public class BusiQueryBillApplyInfoDlzqServiceImpl implements BusiQueryBillApplyInfoDlzqService {


    private static final Logger logger = LoggerFactory.getLogger(BusiQueryBillApplyInfoDlzqServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;


    @Override
    public BusiQueryBillApplyInfoDlzqRspBO query(BusiQueryBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请服务(电力专区、询比价、煤炭专区)(专业公司和采购单位共用)入参："+reqBO);
        }
        if(reqBO == null){
            throw  new BusinessException("0001", "入参不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSource())){
            throw  new BusinessException("0001", "来源不能为空");
        }
        if (!StringUtils.hasText(reqBO.getIsOperUnit())){
            throw  new BusinessException("0001", "是否专业公司用户【isOperUnit】不能为空");
        }
        // purchaseNo is required only when isOperUnit is exactly "0"; any other non-blank value
        // skips this check, and only "1" later selects the professional-company branch.
        if ("0".equals(reqBO.getIsOperUnit()) && reqBO.getPurchaseNo() == null){
            throw  new BusinessException("0001", "采购单位【purchaseNo】不能为空");
        }
        BillApplyInfoVO  billApplyInfoVO = new BillApplyInfoVO();
        // Spring BeanUtils copies each readable request property whose name and type match a
        // writable VO property, so matching filter fields reach the mapper without explicit
        // setters; renaming a field on either side silently drops it from the query.
        BeanUtils.copyProperties(reqBO,billApplyInfoVO);

        // A fixed SQL fragment restricts results to applications whose PAY_FEE_TYPE is null,
        // whatever the request contains.
        billApplyInfoVO.setCondition1(" t.PAY_FEE_TYPE is null");
        //调用组织机构接口模糊查询用户ID
        if(null != reqBO.getUserNameLike() && StringUtils.hasText(reqBO.getUserNameLike())){
            List<Long> userIdList = userInfoService.queryUserIdListByUserNameLike(reqBO.getUserNameLike());
            // When no user matches the name pattern, -1 is added so the list handed to the mapper
            // is not empty and the name filter stays in force; this requires the returned list to
            // be modifiable.
            if(userIdList.isEmpty()){
                userIdList.add(-1L);
            }
            billApplyInfoVO.setUserIdList(userIdList);
        }
        Long operUnitNo = null;
        // The third argument to judgeOperUnitNo is false only when isOperUnit is "1"; every other
        // value, including "0", passes true. The result always overwrites any operUnitNo that
        // copyProperties set.
        if("1".equals(reqBO.getIsOperUnit())) {
            operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(), reqBO.getCompanyId(), false);
        }else{
            operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(), reqBO.getCompanyId(), true);
        }
        billApplyInfoVO.setOperUnitNo(operUnitNo);
        // Formats only the date part and re-parses it with 23:59:59 appended, so any time on the
        // end day becomes the last second of that day and the whole day is included; both
        // formatters use the JVM default time zone.
        if(billApplyInfoVO.getApplyDateEnd() !=  null) {
            try {
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd()) + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                throw new BusinessException("18000", "格式化日期出错");
            }
        }
        billApplyInfoVO.setReturnBillNoIsNull("1");
        //设置排序参数
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, "d_bill_apply_info", "t.APPLY_NO DESC");
        billApplyInfoVO.setOrderBy(orderBy);
        // The response reads total count, page count and page number from this object after the
        // mapper call, so this same instance must be passed to whichever query runs.
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillApplyInfo> billApplyInfoList = null;
        //为空执行独立原查询
        if (reqBO.getInvoiceNoStart() == null && reqBO.getInvoiceNoEnd() == null && reqBO.getInvoiceDateStart() == null && reqBO.getInvoiceDateEnd() == null) {
            billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);
        } else {
            billApplyInfoList = billApplyInfoMapper.getListPageForQryBillApply(billApplyInfoVO, page);
        }
            //查询开票历史表发票ID
            List<BusiQueryBillApplyInfoDetailDlzqRspBO> rows = new ArrayList<>();
        for (BillApplyInfo billApplyInfo : billApplyInfoList) {
                // Each row costs one invoice query, one order query and several organization and
                // user lookups, so the work grows linearly with page size.
                BusiQueryBillApplyInfoDetailDlzqRspBO row = new BusiQueryBillApplyInfoDetailDlzqRspBO();
                BeanUtils.copyProperties(billApplyInfo,row);
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
                // Only SEND_BILL invoices are collected, so invoices of the same application in
                // other statuses appear in neither the strings nor the invoice list.
                saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
                List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                String invoiceNos = "";
                String invoiceDates = "";
                List<InvoiceInfoVO> invoiceInfoVO = new ArrayList<>();
                if (saleInvoiceInfoList != null && !saleInvoiceInfoList.isEmpty()) {
                    for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
                        InvoiceInfoVO vo = new InvoiceInfoVO();
                        vo.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                        invoiceInfoVO.add(vo);
                        invoiceNos += saleInvoiceInfo.getInvoiceNo() + ",";
                        invoiceDates += new SimpleDateFormat("yyyy-MM-dd").format(saleInvoiceInfo.getInvoiceDate()) + ",";
                    }
                    // Drops the trailing comma, and runs only in the non-empty branch so the
                    // strings are never empty here; for invoices A1 and A2 the loop builds
                    // "A1,A2," and this leaves "A1,A2", with dates joined the same way in the same
                    // order.
                    invoiceNos = invoiceNos.substring(0, invoiceNos.length() - 1);
                    invoiceDates = invoiceDates.substring(0, invoiceDates.length() - 1);
                }
                // With no issued invoices the row still gets an empty list and two empty strings
                // rather than nulls.
                row.setInvoiceInfoList(invoiceInfoVO);
                row.setInvoiceNos(invoiceNos);
                row.setInvoiceDates(invoiceDates);
                //描述：billStatus开票状态
                row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
                //描述：source来源
                row.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(row.getSource())));
                //专业公司名称
                row.setProfessionalDepartDescr(organizationInfoService.queryOrgName(row.getProfessionalDepartId()));
                //营售单位名称
                row.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(row.getServiceDepartId()));
                //采购单位
                row.setPurchaseProjectName(organizationInfoService.queryProjectName(row.getPurchaseProjectId()).getAccountName());
                //查询供应商名称
                row.setSupplierName(organizationInfoService.querySupplierName(row.getSupplierNo()));
                //查询分公司名称
                row.setBranchCompanyName(organizationInfoService.queryOrgName(billApplyInfo.getBranchCompany()));
                //查询录入用户名称
                row.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
                // Sale orders are matched by the application's own apply number, operating unit
                // and source, not the request's, and only four fields of each order are copied
                // into the detail list.
                List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
                //查询订单列表
                SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                saleOrderInfoVO.setApplyNo(billApplyInfo.getApplyNo());
                saleOrderInfoVO.setOperUnitNo(billApplyInfo.getOperUnitNo());
                saleOrderInfoVO.setSource(billApplyInfo.getSource());
                List<SaleOrderInfo> orderInfoList = saleOrderInfoMapper.getListByApplyNo(saleOrderInfoVO);
                for(SaleOrderInfo orderInfo:orderInfoList){
                    SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                    detailRspBO.setInspectionId(orderInfo.getInspectionId());
                    detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                    detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                    detailRspBO.setSupplierName(orderInfo.getSupplierName());
                    saleOrderDetailList.add(detailRspBO);
                }
                row.setSaleOrderDetailList(saleOrderDetailList);
                rows.add(row);

        }
        BusiQueryBillApplyInfoDlzqRspBO rspBO = new BusiQueryBillApplyInfoDlzqRspBO();
        rspBO.setRows(rows);
        // recordsTotal is the total matching row count and total is the number of pages, while
        // rows holds only the current page.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
