/*
 * Pages through purchase orders awaiting invoicing for one company. The orders can be filtered by
 * source, operating unit, order code, supplier, purchaser, receive date, order amount and order
 * date. The request is validated and copied into a PayPurchaseOrderInfoVO, where the single source
 * becomes a source list, and a sort clause is built before the mapper query runs with the Page.
 * For each order, the items matching both its order id and inspection id are loaded and shaped for
 * display. Status, source and organization codes are turned into text through EnumsService and
 * OrganizationInfoService, and the paging totals come from the Page after the query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.QueryPayPurchaseOrderInfoDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.PayPurchaseOrderInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PayItemInfoExtVO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.OrderStatus2;
import com.zenronix.fsc.settle.utils.BusinessUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.Date;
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
 * 查询待开票采购订单服务（电力专区）Impl
 */
@Service
public class QueryPayPurchaseOrderInfoDlzqServiceImpl implements QueryPayPurchaseOrderInfoDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoDlzqServiceImpl.class);
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    public QueryPayPurchaseOrderInfoDlzqRspBO queryListPage(QueryPayPurchaseOrderInfoDlzqReqBO reqBO) {

        if (logger.isDebugEnabled()) logger.debug("查询待开票采购订单服务（电力专区等）入参：" + reqBO.toString());

        Long companyId = reqBO.getCompanyId();
        Long operUnitNo = reqBO.getOperUnitNo();

        // companyId and source are required, and a missing one fails with code 0001 before any
        // query runs.
        if (null == companyId) {
            throw new BusinessException("0001", "公司ID不能为空");
        }

        if (null == reqBO.getSource()) {
            throw new BusinessException("0001", "来源不能为空");
        }

        // The operUnitNo returned here, not the one from the request, is the value set on the
        // query object below.
        operUnitNo = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId, false);

        QueryPayPurchaseOrderInfoDlzqRspBO rspBO = new QueryPayPurchaseOrderInfoDlzqRspBO();
        PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();

        BeanUtils.copyProperties(reqBO, payPurchaseOrderInfoVO);
        String orderBy = null;

        // 询比价来源同时查询询比价(框架)来源
        List<String> sourceList = new ArrayList<>();
        if (OrderSource.CONSULT_PRICE.getCode().equals(String.valueOf(reqBO.getSource()))) {
            sourceList.add(OrderSource.CONSULT_PRICE.getCode());
            sourceList.add(OrderSource.CONSULT_PRICE_FRAME.getCode());
        } else {
            sourceList.add(String.valueOf(reqBO.getSource()));
        }
        // This clears the source that copyProperties copied, leaving sourceList as the only source
        // value set on the query object.
        payPurchaseOrderInfoVO.setSource(null);
        payPurchaseOrderInfoVO.setSourceList(sourceList);
        payPurchaseOrderInfoVO.setOperUnitNo(operUnitNo);
        if (reqBO.getPurchaseOrderCode() != null) {
            payPurchaseOrderInfoVO.setPurchaseOrderCode(reqBO.getPurchaseOrderCode());
        }
        if (reqBO.getSupplierNo() != null) {
            payPurchaseOrderInfoVO.setSupplierNo(reqBO.getSupplierNo());
        }
        payPurchaseOrderInfoVO.setRecvDateStart(reqBO.getRecvDateStart());
        payPurchaseOrderInfoVO.setRecvDateEnd(reqBO.getRecvDateEnd());
        payPurchaseOrderInfoVO.setMinOrderAmt(reqBO.getMinOrderAmt());
        payPurchaseOrderInfoVO.setMaxOrderAmt(reqBO.getMaxOrderAmt());
        if (reqBO.getPurchaseNo() != null) {
            payPurchaseOrderInfoVO.setPurchaseNo(reqBO.getPurchaseNo());
        }
        // 排序
        String tableName = "d_pay_purchase_order_info";
        // The sort clause is derived from the request's sort settings against the
        // d_pay_purchase_order_info table name.
        orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName, null);

        // 分页信息
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // 返回结果
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<>();

        // 订单开始时间
        Date startDate = reqBO.getOrderDateStart();
        // 订单结束时间
        Date endDate = reqBO.getOrderDateEnd();
        // The order date bounds go to the mapper as separate arguments, not on the query object.
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper
            .getListPage(payPurchaseOrderInfoVO, startDate, endDate, page, orderBy);
        for (PayPurchaseOrderInfo singlePO : payPurchaseOrderInfoPOs) {
            PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
            BeanUtils.copyProperties(singlePO, singleBO);
            // The ids are turned into Strings with String.valueOf, so a null id becomes the text
            // "null".
            singleBO.setParentOrderId(String.valueOf(singlePO.getParentOrderId()));
            singleBO.setOrderId(String.valueOf(singlePO.getOrderId()));
            singleBO.setInspectionId(String.valueOf(singlePO.getInspectionId()));
            List<PayItemInfoExtVO> itemVOList = new LinkedList<>();
            // Items are fetched with one mapper call per order, keyed by both the order id and the
            // inspection id.
            List<PayItemInfo> itemList = payItemInfoMapper.selectByOrderAndInspector(singlePO.getOrderId(),
                singlePO.getInspectionId());
            for (PayItemInfo singleItem : itemList) {
                PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                BeanUtils.copyProperties(singleItem, sinleItemVO);
                sinleItemVO.setSeq(String.valueOf(singleItem.getSeq()));
                // 规格\型号\图号
                StringBuilder specModelFigureNo = new StringBuilder();
                if (StringUtils.hasText(singleItem.getSpec())) {
                    specModelFigureNo.append(singleItem.getSpec()).append("\\");
                }
                if (StringUtils.hasText(singleItem.getModel())) {
                    specModelFigureNo.append(singleItem.getModel()).append("\\");
                }
                if (StringUtils.hasText(singleItem.getFigureNo())) {
                    specModelFigureNo.append(singleItem.getFigureNo()).append("\\");
                }
                if (specModelFigureNo.length() >= 1) {
                    sinleItemVO.setSpecModelFigureNo(
                        specModelFigureNo.toString().substring(0, specModelFigureNo.length() - 1));
                }
                itemVOList.add(sinleItemVO);
            }
            singleBO.setItemInfos(itemVOList);
            // Order status text is looked up from the status copied into the BO, while
            // orderStatus2 further down is read from the PO.
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
            singleBO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));

            singleBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(singleBO.getSource())));

            // Department and branch-company names are looked up with separate service calls for
            // every order inside the loop.
            singleBO.setProfessionalDepartDescr(
                organizationInfoService.queryOrgName(singleBO.getProfessionalDepartId()));

            singleBO.setServiceDepartDescr(
                organizationInfoService.queryServiceDepartName(singleBO.getServiceDepartId()));

            OrderStatus2 orderStatus2Enum = OrderStatus2.getInstance(singlePO.getOrderStatus2());
            singleBO.setOrderStatus2Descr(enumsService.getDescr(orderStatus2Enum));
            singleBO.setBranchCompanyName(organizationInfoService.queryOrgName(singlePO.getBranchCompany()));

            boList.add(singleBO);
        }
        rspBO.setRows(boList);
        // The counts are read from the Page that was handed to getListPage, so they must stay
        // after the query.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        return rspBO;
    }

}
