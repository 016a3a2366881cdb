/*
 * Builds a paged list of inquiry-price billing applications for either a supplier or a
 * professional company, and adds display text to each row. query copies the request into a
 * BillApplyInfoVO filter and narrows it by source, owner, an end-of-day apply date, fee types,
 * widened bill statuses and matching user IDs, then runs the paged mapper query. buildResp turns
 * each record into a response row with enum descriptions, the first invoice file link, a returned
 * flag and user names. It then reads the paging totals from the Page object that query passed to
 * the mapper.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryBillApplyInfoXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDetailXbjRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoXbjRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.InquiryPayFeeType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.YesNo;
import com.zenronix.fsc.settle.utils.FileUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询开票申请(询比价)(专业公司和供应商共用)
 */
@Service
public class BusiQueryBillApplyInfoXbjServiceImpl implements BusiQueryBillApplyInfoXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryBillApplyInfoXbjServiceImpl.class);

    /**
     * Turns enum instances into display descriptions for bill status, invoice class, invoice type
     * and yes/no.
     */
    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Resolves fuzzy user-name searches to user IDs, and user IDs back to names.
     */
    @Autowired
    private UserInfoService userInfoService;

    @Override
    public BusiQueryBillApplyInfoXbjRspBO query(BusiQueryBillApplyInfoXbjReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请服务(询比价)(专业公司和供应商共用)入参：" + reqBO);
        }

        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        // Matching request properties are copied first, so the setters below override anything the
        // request carried under the same names.
        BeanUtils.copyProperties(reqBO, billApplyInfoVO);
        // 状态 来源 询比价
        billApplyInfoVO.setSource(OrderSource.CONSULT_PRICE.getCode());
        // 供应商ID
        if (reqBO.getSupId() != null && reqBO.getSupId() > 0) {
            // Only a positive supId selects the supplier view; a null, zero or negative supId
            // falls through to filtering by companyId.
            billApplyInfoVO.setSupplierNo(reqBO.getSupId());
        } else {// 专业公司ID
            billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        // Extends the end date to the last second of its day, so a day D becomes "D 23:59:59" and
        // applications made later on D are still included.
        if (billApplyInfoVO.getApplyDateEnd() != null) {
            try {
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd()) + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                // Reached only if the rebuilt string fails to parse; it surfaces as business error
                // 18000.
                throw new BusinessException("18000", "格式化日期出错");
            }
        }
        billApplyInfoVO.setReturnBillNoIsNull("1");
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, "d_bill_apply_info", "t.APPLY_DATE DESC");
        billApplyInfoVO.setOrderBy(orderBy);
        // An explicit fee type filters on that single value; otherwise the list limits results to
        // the trade and purchase service-fee codes.
        if (null != reqBO.getInquiryPayFeeType()) {
            billApplyInfoVO.setPayFeeType(reqBO.getInquiryPayFeeType());
        } else {
            //贸易服务费、采购服务费
            List<String> payFeeTypeList = new ArrayList<>();
            payFeeTypeList.add(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
            payFeeTypeList.add(InquiryPayFeeType.PURCH_SERVICE_FEE.getCode());
            billApplyInfoVO.setPayFeeTypeList(payFeeTypeList);
        }
        Set<String> billStatusSet = reqBO.getBillStatusSet();
        if (!CollectionUtils.isEmpty(billStatusSet)) {
            // Asking for SEND_BILL also matches invalid, partly returned and returned invoices.
            // The codes are added to the request's own set, so that set must be modifiable.
            if (billStatusSet.contains(BillStatus.SEND_BILL.getCode())) {
                billStatusSet.add(BillStatus.INVOICE_INVALID.getCode());
                billStatusSet.add(BillStatus.INVOICE_RETURN_PART.getCode());
                billStatusSet.add(BillStatus.INVOICE_RETURN.getCode());
            }
            billApplyInfoVO.setBillStatusSet(billStatusSet);
        }

        //根据用户名称模糊匹配提供用户名对应的用户id
        if (null != reqBO.getUserNameLike() && StringUtils.hasText(reqBO.getUserNameLike())) {
            List<Long> userIdList = userInfoService.queryUserIdListByUserNameLike(reqBO.getUserNameLike());
            // The -1 keeps the user-ID filter in place when nothing matches instead of leaving it
            // empty. This requires the list returned by the service to be modifiable.
            if (userIdList.isEmpty()) {
                // 无匹配用户时，查询不返回数据
                userIdList.add(-1L);
            }
            billApplyInfoVO.setUserIdList(userIdList);
        }

        // 开票申请
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        // The same page object is read for totals in buildResp after this call.
        List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);

        // 组装返回数据
        return buildResp(billApplyInfoList, page);
    }

    /**
     * Each application row triggers one invoice query and two user-name lookups, so the cost grows
     * with the page size.
     */
    private BusiQueryBillApplyInfoXbjRspBO buildResp(List<BillApplyInfo> billApplyInfoList, Page<Map<String, Object>> page) {
        List<BusiQueryBillApplyInfoDetailXbjRspBO> rows = new ArrayList<BusiQueryBillApplyInfoDetailXbjRspBO>();
        for (BillApplyInfo billApplyInfo : billApplyInfoList) {
            // 开票申请
            BusiQueryBillApplyInfoDetailXbjRspBO row = new BusiQueryBillApplyInfoDetailXbjRspBO();
            BeanUtils.copyProperties(billApplyInfo, row);
            row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
            row.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
            // invoiceType is parsed with Integer.valueOf, so a null or non-numeric value throws
            // NumberFormatException.
            row.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
            // 发票信息
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
            List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            if (!CollectionUtils.isEmpty(saleInvoiceInfoList)) {
                // When several invoices exist for the application, only the first one in the
                // returned list supplies the file name and link.
                row.setInvoiceUrl(FileUtils.obtainOSSUrl(saleInvoiceInfoList.get(0).getElectronicInvoiceName()));
                row.setElectronicInvoiceName(saleInvoiceInfoList.get(0).getElectronicInvoiceName());
            }
            // 是否退回描述
            if (StringUtils.hasText(row.getBillNo()) && !"0".equals(row.getBillNo())) {
                row.setYesNoDescr(enumsService.getDescr(YesNo.getInstance(YesNo.YES.getCode())));
            } else {
                row.setYesNoDescr(enumsService.getDescr(YesNo.getInstance(YesNo.NO.getCode())));
            }

            // 增加单据推送的用户名称显示
            row.setPushPeopleName(userInfoService.queryUserNameByUserId(billApplyInfo.getPushPeopleId()));

            // 增加开票申请单申请用户名称
            row.setUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));

            rows.add(row);
        }
        BusiQueryBillApplyInfoXbjRspBO rspBO = new BusiQueryBillApplyInfoXbjRspBO();
        rspBO.setRows(rows);
        // recordsTotal carries the row count, and total carries the page count.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

}
