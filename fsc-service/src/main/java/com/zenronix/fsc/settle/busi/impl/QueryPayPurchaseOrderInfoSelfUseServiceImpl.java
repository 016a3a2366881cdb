/*
 * Runs a paged query of electronic-market orders of the self-use sale type for one operator
 * company, and returns each order with its item lines, readable status texts and a total amount.
 * query checks the required fields and copies the request into a PayPurchaseOrderInfo filter. It
 * then moves that filter into a PayPurchaseOrderInfoVO that also holds the date ranges, an
 * organisation to exclude and a checked ORDER BY text. The same VO drives first the paged list
 * query and then the sum query, so both use identical filters. Page counts are read from the Page
 * object only after the list query has been given it.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.QueryPayPurchaseOrderInfoSelfUseService;
import com.zenronix.fsc.settle.busi.api.bo.PayPurchaseOrderInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoSelfUseRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PayItemInfoExtVO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.PurchaseSaleType;
import com.zenronix.fsc.settle.enums.ReconciliationStatus;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;
import com.zenronix.fsc.settle.utils.FscCommonUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryPayPurchaseOrderInfoSelfUseServiceImpl implements QueryPayPurchaseOrderInfoSelfUseService {
    private static final Logger logger = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoSelfUseServiceImpl.class);

    /**
     * Whitelist for the sort column text: letters, digits, underscore, dot and comma only, so
     * "ORDER_DATE,ORDER_ID" passes but any space, quote or bracket makes the whole match fail.
     */
    private static final Pattern SORT_NAME_PATTERN = Pattern.compile("[A-Za-z0-9_.,]+");

    /**
     * True only when the trimmed name fully matches the whitelist and the trimmed order is asc or
     * desc in any case, e.g. (" order_date ", "DESC") passes but ("order_date", "descending")
     * fails; both arguments must be non-null because trim is called on them.
     */
    private static boolean isValidSort(String sortName, String sortOrder) {
        String order = sortOrder.trim();
        return SORT_NAME_PATTERN.matcher(sortName.trim()).matches()
                && ("asc".equalsIgnoreCase(order) || "desc".equalsIgnoreCase(order));
    }

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public QueryPayPurchaseOrderInfoSelfUseRspBO query(QueryPayPurchaseOrderInfoSelfUseReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("开票通知待申请查询业务服务入参：" + reqBO.toString());
        }
        //入参非空校验
        if (null == reqBO.getOrderDateEnd()) throw new BusinessException("0001", "开票通知待申请查询业务服务-订单日期（结束）[orderDateEnd]不能为空");
        if (null == reqBO.getCompanyId()) throw new BusinessException("0001", "开票通知待申请查询业务服务-运营商编号[companyId]不能为空");


        QueryPayPurchaseOrderInfoSelfUseRspBO rspBO = new QueryPayPurchaseOrderInfoSelfUseRspBO();
        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        //入参转换
        BeanUtils.copyProperties(reqBO, payPurchaseOrderInfo);
        payPurchaseOrderInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());//订单来源为电子超商
        payPurchaseOrderInfo.setOperUnitNo(reqBO.getCompanyId());//运营商编号
        if (reqBO.getSupplierNo() != null) {
            payPurchaseOrderInfo.setSupplierNo(reqBO.getSupplierNo());
        }
        //采购方机构号or销售方机构号
        Long excludeOrg = null;
        // With a purchaser number the query filters on it; without one the company id is passed on
        // as excludeOrg, e.g. companyId 100 and no purchaseNo gives excludeOrg 100.
        if (reqBO.getPurchaseNo() != null) {
            payPurchaseOrderInfo.setPurchaseNo(reqBO.getPurchaseNo());//采购方机构号
        } else {
            excludeOrg = reqBO.getCompanyId();
        }
        String orderBy = null;
        // Falls back to ORDER_DATE then ORDER_ID descending when either sort field is null or
        // empty, so a sort name sent without an order is ignored.
        if (StringUtils.isEmpty(reqBO.getSortName()) || StringUtils.isEmpty(reqBO.getSortOrder())) {
            //排序默认规则
            orderBy = "ORDER_DATE,ORDER_ID desc";
        } else {
            // The sort text ends up in an ORDER BY clause, so it must pass both the keyword check
            // and the whitelist; any failure throws code 18000 before a query runs.
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())
                    || !isValidSort(reqBO.getSortName(), reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // Joins the trimmed parts with one space, e.g. "order_date " and " ASC" become
            // "order_date ASC".
            orderBy = reqBO.getSortName().trim() + " " + reqBO.getSortOrder().trim();
        }

        // Page number and size are passed on exactly as received, with no default applied.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<>();
        //调整
        PayPurchaseOrderInfoVO vo = new PayPurchaseOrderInfoVO();
        // The VO gets the filter fields first, then the date ranges, exclusion, sort and sale
        // type; it is reused unchanged for the sum query at the end.
        BeanUtils.copyProperties(payPurchaseOrderInfo, vo);
        vo.setOrderDateStart(reqBO.getOrderDateStart());
        vo.setOrderDateEnd(reqBO.getOrderDateEnd());
        vo.setRecvDateStart(reqBO.getRecvDateStart());
        vo.setRecvDateEnd(reqBO.getRecvDateEnd());
        vo.setExcludeOrg(excludeOrg);
        vo.setOrderBy(orderBy);
        vo.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());//只查询自用类（电子超市渠道，自用）
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListPageExcludePurchase(vo, page);
        //订单主信息、服务信息条目
        for (PayPurchaseOrderInfo singlePO : payPurchaseOrderInfoPOs) {
            PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
            BeanUtils.copyProperties(singlePO, singleBO);
            singleBO.setParentOrderId(FscCommonUtils.long2String(singlePO.getParentOrderId()));
            singleBO.setOrderId(FscCommonUtils.long2String(singlePO.getOrderId()));
            singleBO.setInspectionId(FscCommonUtils.long2String(singlePO.getInspectionId()));
            List<PayItemInfoExtVO> itemVOList = new LinkedList<>();
            //子订单信息
            List<PayItemInfo> itemList = payItemInfoMapper.selectByOrderId(singlePO.getOrderId());
            for (PayItemInfo singleItem : itemList) {
                PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                BeanUtils.copyProperties(singleItem, sinleItemVO);
                sinleItemVO.setSeq(FscCommonUtils.long2String(singleItem.getSeq()));
                // stripTrailingZeros drops scale padding, e.g. 5.000 becomes 5 and 10.50 becomes
                // 10.5, while 100.00 becomes 1E+2 in its string form.
                sinleItemVO.setQuantity(null == singleItem.getQuantity() ? null : singleItem.getQuantity().stripTrailingZeros());//采购数量
                sinleItemVO.setQuantitySale(null == singleItem.getQuantitySale() ? null : singleItem.getQuantitySale().stripTrailingZeros());//销售数量
                itemVOList.add(sinleItemVO);
            }
            singleBO.setItemInfos(itemVOList);
            //订单状态枚举值描述
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
            singleBO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
            //对账状态枚举值描述
            ReconciliationStatus reconciliationStatus = ReconciliationStatus.getInstance(singleBO.getReconcilitionStatus());
            singleBO.setReconcilitionStatusStr(enumsService.getDescr(reconciliationStatus));
            //销售类型枚举值描述
            PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(singleBO.getPurchaseSaleType());
            singleBO.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));

            boList.add(singleBO);
        }
        // Called with the VO and no page; the result replaces the filter object, which is no
        // longer needed by this point.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.sumUpExcludePurchase(vo);
        //出参转换
        rspBO.setRows(boList);
        // Total count and page count come from the page object that the list query received.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        // The response total is the orderAmt field of the sum result.
        rspBO.setTotalAmt(payPurchaseOrderInfo.getOrderAmt());
        return rspBO;
    }
}
