/*
 * Returns one page of platform-use or trade service-fee pay orders for a company, filtered by the
 * request and ordered by newest payment finish time. Each record is copied into a response row,
 * given descriptive texts from the enum and organization lookups, and given the operator's user
 * name. The page object passed to the mapper is read afterwards for record and page counts. The
 * money total is summed over the returned rows only.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiForConfirmQryPlatAndServiceFeeService;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeListRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeRspBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.enums.CompanyType;
import com.zenronix.fsc.settle.enums.InquiryMailStatus;
import com.zenronix.fsc.settle.enums.InquiryPayFeeType;
import com.zenronix.fsc.settle.enums.InquiryPayPass;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiForConfirmQryPlatAndServiceFeeServiceImpl implements BusiForConfirmQryPlatAndServiceFeeService {

    private static final Logger logger = LoggerFactory.getLogger(BusiForConfirmQryPlatAndServiceFeeServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiForConfirmQryPlatAndServiceFeeListRspBO busiQryPlatUseFeeServiceFeeInfoList(BusiForConfirmQryPlatAndServiceFeeListReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询平台使用或者成交服务费服务入参：" + reqBO);
        }
        if(null == reqBO.getCompanyId() || reqBO.getCompanyId() <= 0){
            throw new BusinessException("0001", "专业公司不能为空！");
        }
        // The payment status is required and becomes an exact filter in the query.
        if(StringUtils.isBlank(reqBO.getPaymentStatus())){
            throw new BusinessException("0001", "请选择付款状态");
        }
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        payOrderInfoExt.setInquiryNo(reqBO.getInquiryNo());
        payOrderInfoExt.setOperUnitNo(reqBO.getCompanyId());
        payOrderInfoExt.setSupplierId(reqBO.getSupplierId());
        payOrderInfoExt.setPayFeeType(reqBO.getPayFeeType());
        // A blank fee type widens the query to the two service-fee codes; a given fee type is sent
        // alone with no list.
        if(StringUtils.isBlank(reqBO.getPayFeeType())){
            //只查询两种服务费
            List<String> payFeeTypeList = new ArrayList<>();
            payFeeTypeList.add(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
            payFeeTypeList.add(InquiryPayFeeType.PURCH_SERVICE_FEE.getCode());
            payOrderInfoExt.setPayFeeTypeList(payFeeTypeList);
        }
        payOrderInfoExt.setOrderDateBegin(reqBO.getOrderTimeBegin());
        payOrderInfoExt.setOrderDateEnd(reqBO.getOrderTimeEnd());
        payOrderInfoExt.setPayFinshTimeBegin(reqBO.getPayFinshTimeBegin());
        payOrderInfoExt.setPayFinshTimeEnd(reqBO.getPayFinshTimeEnd());
        payOrderInfoExt.setPayMoney(reqBO.getPayMoney());
        payOrderInfoExt.setPaymentStatus(reqBO.getPaymentStatus());
        payOrderInfoExt.setOperator(reqBO.getOperator());
        payOrderInfoExt.setSortOrder(" PAY_FINSH_TIME DESC ");
        // The mapper receives this same Page instance, and its counts are read back at the end.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<InquiryPayOrder> list = inquiryPayOrderMapper.getListByPage(payOrderInfoExt, page);
        List<BusiForConfirmQryPlatAndServiceFeeRspBO> rows = new ArrayList<>();
        // Sums only this page's rows: a page holding orders of 10.00 and 5.50 gives 15.50, not the
        // total over all matching orders.
        BigDecimal payMoneyTotal = BigDecimal.ZERO;
        // Depends only on the requested status, so every row of one response carries the same
        // flag: 1 for check-succeeded, otherwise 0.
        Integer matchFlag = InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(reqBO.getPaymentStatus())?1:0;
        for(InquiryPayOrder inquiryPayOrder : list){
            BusiForConfirmQryPlatAndServiceFeeRspBO puRspBO = new BusiForConfirmQryPlatAndServiceFeeRspBO();
            BeanUtils.copyProperties(inquiryPayOrder, puRspBO);
            puRspBO.setMatchFlag(matchFlag);
            // Tests the row's own status, so only check-succeeded rows get a description and all
            // others get an empty string.
            String checkingRst = InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus())?enumsService.getDescr(InquiryPaymentStatus.CHECK_SUCCEED):"";
            puRspBO.setCheckingRst(checkingRst);
            puRspBO.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
            puRspBO.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
            puRspBO.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())));
            puRspBO.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())));
            puRspBO.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())));
            puRspBO.setSupplierName(organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId()));
            puRspBO.setPayFeeTypeDesc(enumsService.getDescr(InquiryPayFeeType.getInstance(inquiryPayOrder.getPayFeeType())));
            // Rows without an operator leave the operator name unset and skip the user lookup.
            if(inquiryPayOrder.getOperator()!=null){
                String operatorName = userInfoService.queryUserNameByUserId(inquiryPayOrder.getOperator());
                puRspBO.setOperatorName(operatorName);
            }
            rows.add(puRspBO);
            payMoneyTotal = payMoneyTotal.add(inquiryPayOrder.getPayMoney());
        }

        BusiForConfirmQryPlatAndServiceFeeListRspBO rspPageBO = new BusiForConfirmQryPlatAndServiceFeeListRspBO();
        rspPageBO.setPayMoneyTotal(payMoneyTotal);
        rspPageBO.setRows(rows);
        // The record total and page count come from the page filled by the mapper call, not from
        // the size of rows.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
