/*
 * Returns one page of payable detail rows that match the request filters, each enriched with
 * display text and an all-in-paying flag. The source is required, and the request's company ID is
 * replaced before querying. The sort clause is taken from the request after validation, or
 * defaults to payable number descending. The mapper fills the shared Page object, whose totals are
 * copied into the response after the rows are built. Each row resolves status, source, pay type,
 * supplier, operator and department names, then runs a sale-order lookup and a receive-detail
 * query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrderService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.bo.SaleOrderBO;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.QueryPayableDetailService;
import com.zenronix.fsc.settle.busi.api.bo.PayableDetailBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayableDetailReqBO;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.PayablePayType;
import com.zenronix.fsc.settle.enums.PayableStatus;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;
import com.zenronix.fsc.settle.utils.BusinessUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 预付应付单列表查询
 */
@Service
public class QueryPayableDetailServiceImpl implements QueryPayableDetailService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayableDetailServiceImpl.class);

    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private OrderService orderService;

    @Override
    public FscPageRspBo<PayableDetailBO> queryListPage(final QueryPayableDetailReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询预付应付服务入参："+reqBO.toString());
        }
        // A null or empty source is rejected with 18000.
        if (StringUtils.isEmpty(reqBO.getSource()) || reqBO.getSource() == null) {
            throw new BusinessException("18000", "应付列表查询业务服务-来源[source]不能为空");
        }
        // The request's company ID is overwritten in place with the judgeOperUnitNo result, so the
        // mapper filters on that value and the caller's request object is changed.
        Long operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(), reqBO.getCompanyId(), false);
        reqBO.setCompanyId(operUnitNo);//传入公司
        FscPageRspBo<PayableDetailBO> rspPageBO = new FscPageRspBo<>();
        String orderBy = null;
        //防sql注入
        if (StringUtils.isEmpty(reqBO.getSortName()) || StringUtils.isEmpty(reqBO.getSortOrder())) {
            orderBy = " PAYABLE_NO desc";
        } else {
            // Both sort values are pasted straight into the ORDER BY text, so each passes through
            // sqlValidate first; a true result from either rejects the request with 18000.
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // For example sort name PAYABLE_AMT and order asc give the clause "PAYABLE_AMT asc".
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        // The same Page instance must reach the mapper, because the total count, page count and
        // page number read at the end come from it.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayableDetailPO> payableDetailPOs = payableDetailMapper.getListPageByTerms(reqBO, page, orderBy);
        PayableDetailBO single;
        List<PayableDetailBO> payableDetailBOs = new LinkedList<>();
        // The order-ID set is created only when the query returns rows.
        Set<Long> purchaseOrderIdsSet = null;
        if (!CollectionUtils.isEmpty(payableDetailPOs)) {
            purchaseOrderIdsSet = new HashSet<>();
            for (PayableDetailPO payableDetailPO : payableDetailPOs) {
                payableDetailPO.getPayType();
                single = new PayableDetailBO();
                BeanUtils.copyProperties(payableDetailPO, single);
                // Same-named properties are copied first, and orderId is then set again as a
                // string because the record holds it as a Long.
                single.setOrderId(FscStringUtils.valueOf(payableDetailPO.getOrderId()));
                if (payableDetailPO.getOrderId() != null) {
                    purchaseOrderIdsSet.add(payableDetailPO.getOrderId());
                }
                //应付状态
                PayableStatus payableEnum = PayableStatus.getInstance(single.getPayableStatus());
                single.setPayableStatusStr(enumsService.getDescr(payableEnum));

                //来源描述
                OrderSource orderSourceEnum = OrderSource.getInstance(single.getSource());
                single.setSourceStr(enumsService.getDescr(orderSourceEnum));

                String supplierStr = organizationInfoService.querySupplierName(single.getSupplierId());
                single.setSupplierStr(supplierStr);

                String orgNameStr = organizationInfoService.queryOrgName(single.getOperatorId());
                single.setOperatorStr(orgNameStr);

                // The pay type code is mapped to display text the same way as status and source.
                PayablePayType payTypeEnum = PayablePayType.getInstance(single.getPayType());
                single.setPayTypeStr(enumsService.getDescr(payTypeEnum));

                single.setProfessionalDepartDescr(organizationInfoService.queryOrgName(single.getProfessionalDepartId()));
                // The service department name uses its own lookup, while professional department,
                // operator and branch company all go through queryOrgName.
                single.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(single.getServiceDepartId()));
                single.setBranchCompanyName(organizationInfoService.queryOrgName(payableDetailPO.getBranchCompany()));
                //是否全部在付中
                BigDecimal totAmt = single.getPayableAmt();
                // The row counts as all in paying when paid plus pending reach the payable amount;
                // payable 1000 with paid 600 and pending 400 gives equal sums and "Y", pending 300
                // gives 900 and "N", and overpayment also gives "Y".
                BigDecimal paidAmt = single.getPaidAmt().add(single.getPendingAmt());
                if (totAmt.compareTo(paidAmt) <= 0) {
                    single.setAllInPaying("Y");
                } else {
                    single.setAllInPaying("N");
                }

                // The order ID is translated to a sale order, whose ID, code and the record's
                // source form the query handed to obtainReceiveDetail.
                SaleOrderBO saleOrderBO = orderService.obtainSaleOrder(payableDetailPO.getOrderId());//订单Id转销售订单Id
                SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                saleOrderInfoVO.setSource(payableDetailPO.getSource());
                saleOrderInfoVO.setOrderId(saleOrderBO.getSaleOrderId());
                saleOrderInfoVO.setSaleOrderCode(saleOrderBO.getSaleOrderCode());
                orderService.obtainReceiveDetail(saleOrderInfoVO);//获取收款详情

                payableDetailBOs.add(single);
            }
        }
        // With no matching rows the response carries an empty list, and the page totals are still
        // copied.
        rspPageBO.setRows(payableDetailBOs);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
