/*
 * Answers the paged bill-application query for the electronic-supermarket source, for both
 * professional-company and purchasing-unit users. query validates the request, copies it into a
 * BillApplyInfoVO filter, forces the source to ELECTRIC_MARKET, adds user-name, operating-unit and
 * end-of-day date filters and a fixed sort, then picks one of two BillApplyInfoMapper page queries
 * by the invoice filters. Each application row is then enriched with its invoice numbers and dates
 * of every status, cancelled ones marked, plus status, source, purchaser and user names. Totals
 * come from the Page used in the query, and the response carries a success code.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDetailRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
 * 查询开票申请服务(电子超市)
 */
@Service
public class BusiQueryBillApplyInfoServiceImpl implements BusiQueryBillApplyInfoService {


    private static final Logger logger = LoggerFactory.getLogger(BusiQueryBillApplyInfoServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;


    @Override
    public BusiQueryBillApplyInfoRspBO query(BusiQueryBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请服务(电子超市)(专业公司和采购单位共用)入参："+reqBO);
        }
        if(reqBO == null){
            throw  new BusinessException("18000", "入参不能为空");
        }
        if (!StringUtils.hasText(reqBO.getIsOperUnit())){
            throw  new BusinessException("18000", "是否专业公司用户【isOperUnit】不能为空");
        }
        // Purchasing-unit callers ("0") must name a purchase project; other non-blank isOperUnit
        // values pass, but only "1" later binds the operating unit.
        if ("0".equals(reqBO.getIsOperUnit()) && reqBO.getPurchaseProjectId() == null){
            throw  new BusinessException("18000", "采购单位不能为空");
        }

        BillApplyInfoVO  billApplyInfoVO = new BillApplyInfoVO();
        BeanUtils.copyProperties(reqBO,billApplyInfoVO);
        billApplyInfoVO.setReturnBillNoIsNull("1");
        //设置来源电子超市
        billApplyInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        // Any failure of the user-name lookup, including an unmodifiable list when -1 is added, is
        // logged by message only and rethrown as a BusinessException with code 18000, without the
        // original cause attached.
        try {
            //调用组织机构接口模糊查询用户ID
            if(null != reqBO.getUserNameLike() && StringUtils.hasText(reqBO.getUserNameLike())){
                List<Long> userIdList = userInfoService.queryUserIdListByUserNameLike(reqBO.getUserNameLike());
                if(userIdList.isEmpty()){
                    userIdList.add(-1L);
                }
                billApplyInfoVO.setUserIdList(userIdList);
            }
        }catch (Exception e){
            logger.error(e.getMessage());
            throw  new BusinessException("18000", "调用会员中心【UmcQryMemByManagementAbilityService】接口查询用户信息失败");
        }

        // Only for "1" is the operating unit taken from companyId; for any other value the filter
        // keeps whatever operUnitNo copyProperties set.
        if("1".equals(reqBO.getIsOperUnit())) {
            billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        // Extends the end date to 23:59:59 of the same day so records from the whole last day are
        // included.
        if(billApplyInfoVO.getApplyDateEnd() !=  null) {
            try {
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd()) + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                throw new BusinessException("18000", "格式化日期出错");
            }
        }
        //设置排序参数
        billApplyInfoVO.setOrderBy("t.APPLY_NO DESC");
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillApplyInfo> billApplyInfoList = null;
        //为空执行独立原查询
        if (StringUtils.isEmpty(reqBO.getInvoiceNoStart()) && StringUtils.isEmpty(reqBO.getInvoiceNoEnd()) && reqBO.getInvoiceDateStart() == null && reqBO.getInvoiceDateEnd() == null) {
            billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);
        } else {
            billApplyInfoList = billApplyInfoMapper.getListPageForQryBillApply(billApplyInfoVO, page);
        }
            //查询开票历史表发票ID
            List<BusiQueryBillApplyInfoDetailRspBO> rows = new ArrayList<>();
        for (BillApplyInfo billApplyInfo : billApplyInfoList) {
                BusiQueryBillApplyInfoDetailRspBO row = new BusiQueryBillApplyInfoDetailRspBO();
                BeanUtils.copyProperties(billApplyInfo,row);
                //采购单位
                try {
                    // A null project result leaves the purchaser name unset, while any exception
                    // from the lookup aborts the whole query with code 18000 and no page is
                    // returned.
                    ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(billApplyInfo.getPurchaseProjectId());
                    if (projectInfoBO != null) {
                        row.setPurchaseProjectName(projectInfoBO.getAccountName());
                    }
                }catch (Exception e){
                    throw  new BusinessException("18000", "调用会员中心接口异常");
                }
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
                // No status is set on the filter, so invoices of every status for the application
                // are listed.
                List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                StringBuilder invoiceNos = new StringBuilder();
                StringBuilder invoiceDates = new StringBuilder();
                if (saleInvoiceInfoList != null && !saleInvoiceInfoList.isEmpty()) {
                    for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
                        // Cancelled invoices are wrapped with a marker; for invoice 001 issued and
                        // 002 cancelled, invoiceNos becomes "001,(002作废)" after trimming, and
                        // invoiceDates keeps one date per invoice in the same order.
                        if (SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(saleInvoiceInfo.getInvoiceStatus())) {
                            invoiceNos.append("(").append(saleInvoiceInfo.getInvoiceNo()).append("作废),");
                        } else {
                            invoiceNos.append(saleInvoiceInfo.getInvoiceNo()).append(",");
                        }
                        invoiceDates.append(new SimpleDateFormat("yyyy-MM-dd").format(saleInvoiceInfo.getInvoiceDate())).append(",");
                    }
                    // Removes the single trailing comma; this is reached only after at least one
                    // invoice was appended, so the length is at least 1.
                    invoiceNos = new StringBuilder(invoiceNos.substring(0, invoiceNos.length() - 1));
                    invoiceDates = new StringBuilder(invoiceDates.substring(0, invoiceDates.length() - 1));
                }

                row.setInvoiceNos(invoiceNos.toString());
                row.setInvoiceDates(invoiceDates.toString());
                //描述：billStatus开票状态
                row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
                //描述：source来源
                row.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(billApplyInfo.getSource())));
                //查询录入用户名称
                row.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));

                rows.add(row);

        }
        // Failures surface as BusinessException, so a returned response always carries code 0000
        // with the page totals and rows, which may be empty.
        BusiQueryBillApplyInfoRspBO rspBO = new BusiQueryBillApplyInfoRspBO();
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }
}
