/*
 * Runs a paged query of electronic-market orders of the MINMARKET sale type for one operator
 * company, and returns each order with its item lines, status texts and a total amount. Spring
 * injects the two mappers and the enum service through the constructor. queryListPage checks the
 * required fields, builds a filter from the request and moves it into a PayPurchaseOrderInfoVO
 * that also holds the date ranges, the organisation to exclude and a checked ORDER BY text. That
 * one VO feeds the paged list query and then the sum query, and page counts are read from the Page
 * object after the list query has been given it.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.QueryPayPurchaseOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.PayPurchaseOrderInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoRspBO;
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
public class QueryPayPurchaseOrderInfoServiceImpl implements QueryPayPurchaseOrderInfoService {
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoServiceImpl.class);

    /**
     * Whitelist for the sort column text: letters, digits, underscore, dot and comma, so
     * "ORDER_DATE,ORDER_ID" passes and "ORDER_DATE;" does not.
     */
    private static final Pattern SORT_NAME_PATTERN = Pattern.compile("[A-Za-z0-9_.,]+");

    /**
     * True only when the trimmed name fully matches the whitelist and the trimmed order equals asc
     * or desc ignoring case, e.g. ("order_id", " Asc ") passes and ("order_id", "up") fails; both
     * arguments must be non-null.
     */
    private static boolean isValidSort(String sortName, String sortOrder) {
        String order = sortOrder.trim();
        return SORT_NAME_PATTERN.matcher(sortName.trim()).matches()
                && ("asc".equalsIgnoreCase(order) || "desc".equalsIgnoreCase(order));
    }

    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    private PayItemInfoMapper payItemInfoMapper;

    private EnumsService enumsService;

    /**
     * All three collaborators are supplied here and kept in the fields that queryListPage reads.
     */
    @Autowired
    private QueryPayPurchaseOrderInfoServiceImpl(PayPurchaseOrderInfoMapper po, PayItemInfoMapper pi, EnumsService es) {
        payPurchaseOrderInfoMapper = po;
        payItemInfoMapper = pi;
        enumsService = es;
    }

    @Override
    public QueryPayPurchaseOrderInfoRspBO queryListPage(QueryPayPurchaseOrderInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("开票通知待申请查询业务服务入参：" + reqBO.toString());
        }
        //入参非空校验
        if (null == reqBO.getOrderDateEnd()) throw new BusinessException("0001", "开票通知待申请查询业务服务-订单日期（结束）[orderDateEnd]不能为空");
        if (null == reqBO.getCompanyId()) throw new BusinessException("0001", "开票通知待申请查询业务服务-运营商编号[companyId]不能为空");

        QueryPayPurchaseOrderInfoRspBO rspBO = new QueryPayPurchaseOrderInfoRspBO();
        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        //入参转换
        BeanUtils.copyProperties(reqBO, payPurchaseOrderInfo);
        payPurchaseOrderInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());    //订单来源为电子超商
        //运营商与采购或销售方匹配
        payPurchaseOrderInfo.setOperUnitNo(reqBO.getCompanyId());    //运营商编号
        if (null != reqBO.getSupplierNo()) {
            payPurchaseOrderInfo.setSupplierNo(reqBO.getSupplierNo());
        }

        //采购方机构号or销售方机构号
        Long excludeOrg = null;
        // A given purchaser number becomes a filter; otherwise the company id is passed on as
        // excludeOrg, e.g. companyId 100 with no purchaseNo gives excludeOrg 100.
        if (null != reqBO.getPurchaseNo()) {
            payPurchaseOrderInfo.setPurchaseNo(reqBO.getPurchaseNo());//采购方机构号
        } else {
            excludeOrg = reqBO.getCompanyId();
        }

        String orderBy;
        // Either sort field being null or empty selects the default ORDER_DATE then ORDER_ID
        // descending, so a name without an order is dropped.
        if (StringUtils.isEmpty(reqBO.getSortName()) || StringUtils.isEmpty(reqBO.getSortOrder())) {    //排序默认规则
            orderBy = "ORDER_DATE,ORDER_ID desc";
        } else {
            // The sort text is put into an ORDER BY clause, so it must pass both the keyword check
            // and the whitelist; any failure throws code 18000 and no query runs.
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())
                    || !isValidSort(reqBO.getSortName(), reqBO.getSortOrder())) {
                LOGGER.error("您发送请求的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // Trimmed parts are joined with one space, e.g. " order_date" and "desc " give
            // "order_date desc".
            orderBy = reqBO.getSortName().trim() + " " + reqBO.getSortOrder().trim();
        }

        // Page numbers below 1 become 1 and sizes below 1 become 10, e.g. pageNo 0 and pageSize -5
        // give page 1 of 10 rows.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo(), reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize());
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<>();

        //调整
        PayPurchaseOrderInfoVO vo = new PayPurchaseOrderInfoVO();
        // The VO takes the filter fields first, then the date ranges, exclusion, sort and sale
        // type; the same VO is reused for the sum query.
        BeanUtils.copyProperties(payPurchaseOrderInfo, vo);
        vo.setOrderDateStart(reqBO.getOrderDateStart());
        vo.setOrderDateEnd(reqBO.getOrderDateEnd());
        vo.setRecvDateStart(reqBO.getRecvDateStart());
        vo.setRecvDateEnd(reqBO.getRecvDateEnd());
        vo.setExcludeOrg(excludeOrg);
        vo.setOrderBy(orderBy);
        //只查询商超类（超市渠道，销售）
        vo.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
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
            // An order without items keeps the empty list created above.
            if (!itemList.isEmpty()) {
                for (PayItemInfo singleItem : itemList) {
                    PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                    BeanUtils.copyProperties(singleItem, sinleItemVO);
                    sinleItemVO.setSeq(FscCommonUtils.long2String(singleItem.getSeq()));
                    // stripTrailingZeros removes scale padding, e.g. 3.000 becomes 3 and 2.50
                    // becomes 2.5, while 100.00 prints as 1E+2.
                    sinleItemVO.setQuantity(null == singleItem.getQuantity() ? null : singleItem.getQuantity().stripTrailingZeros());//采购数量
                    sinleItemVO.setQuantitySale(null == singleItem.getQuantitySale() ? null : singleItem.getQuantitySale().stripTrailingZeros());//销售数量
                    itemVOList.add(sinleItemVO);
                }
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
        // Sums over the VO without a page; the result takes the place of the filter object, which
        // is no longer used.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.sumUpExcludePurchase(vo);
        //出参转换
        rspBO.setRows(boList);
        // Record and page totals are read from the page object that was passed to the list query.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        // The total amount is the orderAmt field of the sum result.
        rspBO.setTotalAmt(payPurchaseOrderInfo.getOrderAmt());

        return rspBO;
    }
}
