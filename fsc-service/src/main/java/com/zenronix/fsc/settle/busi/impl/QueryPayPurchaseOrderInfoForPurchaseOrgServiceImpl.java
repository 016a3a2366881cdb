/*
 * Pages through electric-market purchase orders in the not-yet-applied status for one purchaser
 * and supplier, and reports the summed order amount of the filtered set. The request is validated
 * and copied into a PayPurchaseOrderInfo with a fixed source, status and purchaser. An order
 * clause is added, and everything is then copied into a VO that drives both the paged query and
 * the sum. Each order comes back with its items and readable status text, and the paging totals
 * are read from the Page after the query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.QueryPayPurchaseOrderInfoForPurchaseOrgService;
import com.zenronix.fsc.settle.busi.api.bo.PayPurchaseOrderInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoForPurchaseOrgReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoForPurchaseOrgRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PayItemInfoExtVO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;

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
 * 开票待申请查询业务服务Impl
 */
@Service
public class QueryPayPurchaseOrderInfoForPurchaseOrgServiceImpl
    implements QueryPayPurchaseOrderInfoForPurchaseOrgService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoForPurchaseOrgServiceImpl.class);

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Fails with code 0001 if orderDateEnd, companyId or supplierNo is null, while orderDateStart
     * may be null.
     */
    @Override
    public QueryPayPurchaseOrderInfoForPurchaseOrgRspBO queryListPage(QueryPayPurchaseOrderInfoForPurchaseOrgReqBO reqBO) {
        if (logger.isDebugEnabled())
            logger.debug("开票待申请查询业务服务入参：" + reqBO.toString());

        if (null == reqBO.getOrderDateEnd()) {
            throw new BusinessException("0001", "开票待申请查询业务服务-订单日期（结束）[orderDateEnd]不能为空");
        }

        if (null == reqBO.getCompanyId()) {
            throw new BusinessException("0001", "开票待申请查询业务服务-运营商编号[companyId]不能为空");
        }

        if (null == reqBO.getSupplierNo()) {
            throw new BusinessException("0001", "开票待申请查询业务服务-供应商[supplierNo]不能为空");
        }

        QueryPayPurchaseOrderInfoForPurchaseOrgRspBO rspBO = new QueryPayPurchaseOrderInfoForPurchaseOrgRspBO();
        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        BeanUtils.copyProperties(reqBO, payPurchaseOrderInfo);
        // These three values are set after copyProperties so request fields cannot replace them,
        // and companyId is used as the purchaser number.
        payPurchaseOrderInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        payPurchaseOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        payPurchaseOrderInfo.setPurchaseNo(reqBO.getCompanyId());

        if(reqBO.getPurchaseOrderCode() != null) {
            payPurchaseOrderInfo.setPurchaseOrderCode(reqBO.getPurchaseOrderCode());
        }
        if(reqBO.getSupplierNo() != null) {
            payPurchaseOrderInfo.setSupplierNo(reqBO.getSupplierNo());
        }
        //排序
        String  orderBy = null;
        // A custom sort is used only when sortName and sortOrder are both non-empty. Both are
        // checked with AntiSqlInjectionManage.sqlValidate, and a true result for either rejects
        // the request with code 18000 before they are joined into the clause.
        if(!StringUtils.isEmpty(reqBO.getSortName())&&!StringUtils.isEmpty(reqBO.getSortOrder())){
            if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) ||
                    AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder()) ){
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }else{
            // The default sorts by order date with no direction given, so ascending, then by order
            // id descending.
            orderBy = "ORDER_DATE,ORDER_ID desc";
        }

        // 分页信息
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // 返回结果
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<>();

        PayPurchaseOrderInfoVO vo = new PayPurchaseOrderInfoVO();
        // The VO is built from the filled PayPurchaseOrderInfo, so the fixed source, status and
        // purchaser carry into it. The date bounds and the sort clause are then set on the VO
        // directly.
        BeanUtils.copyProperties(payPurchaseOrderInfo, vo);
        vo.setOrderDateStart(reqBO.getOrderDateStart());
        vo.setOrderDateEnd(reqBO.getOrderDateEnd());
        vo.setOrderBy(orderBy);
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListPageExcludePurchase(vo, page);
        for (PayPurchaseOrderInfo singlePO : payPurchaseOrderInfoPOs) {
            PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
            BeanUtils.copyProperties(singlePO, singleBO);
            singleBO.setParentOrderId(String.valueOf(singlePO.getParentOrderId()));
            singleBO.setOrderId(String.valueOf(singlePO.getOrderId()));
            singleBO.setInspectionId(String.valueOf(singlePO.getInspectionId()));
            List<PayItemInfoExtVO> itemVOList = new LinkedList<>();
            // Items are loaded by order id alone, with one mapper call per order, and their seq is
            // turned into a String.
            List<PayItemInfo> itemList = payItemInfoMapper.selectByOrderId(singlePO.getOrderId());
            for (PayItemInfo singleItem : itemList) {
                PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                BeanUtils.copyProperties(singleItem, sinleItemVO);
                sinleItemVO.setSeq(String.valueOf(singleItem.getSeq()));
                itemVOList.add(sinleItemVO);
            }
            singleBO.setItemInfos(itemVOList);

            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
            singleBO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));

            boList.add(singleBO);
        }
        // The sum is called with the same VO but without the Page. Its result replaces the
        // payPurchaseOrderInfo variable, and only its orderAmt is read, for totalAmt.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.sumUpExcludePurchase(vo);
        rspBO.setRows(boList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotalAmt(payPurchaseOrderInfo.getOrderAmt());
        return rspBO;
    }
}
