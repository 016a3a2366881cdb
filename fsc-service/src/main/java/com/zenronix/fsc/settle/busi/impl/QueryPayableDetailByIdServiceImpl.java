/*
 * Looks up payable detail records for each requested ID and returns them as display rows, plus
 * header fields on the response. For each ID the record is loaded and a contract number is chosen.
 * For three order sources it comes from the record itself; for any other source it comes from the
 * supplier table. The supplier, status, source and operator are resolved to text, and a sale-order
 * lookup and a receive-detail query run. Header fields are overwritten on every pass, so with
 * several IDs they describe the last one. Any missing record or supplier aborts the whole call,
 * and no partial list is returned.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrderService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.bo.SaleOrderBO;
import com.zenronix.fsc.settle.busi.api.QueryPayableDetailByIdService;
import com.zenronix.fsc.settle.busi.api.bo.PayableDetailBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayableDetailByIdRspBO;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.SupplierInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.po.SupplierInfo;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.PayableStatus;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 应付明细详情查询实现类
 */
@Service
public class QueryPayableDetailByIdServiceImpl implements QueryPayableDetailByIdService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayableDetailByIdServiceImpl.class);

    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private OrderService orderService;


    /**
     * 应付明细详情查询
     */
    @Override
    public QueryPayableDetailByIdRspBO queryById(QueryPayableDetailByIdReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("应付明细表详情查询业务服务入参："+reqBO.toString());
        }
        // A null or empty ID list is rejected with code 18001 before any database access.
        if (CollectionUtils.isEmpty(reqBO.getIds())) {
            throw new BusinessException("18001", "应付明细表详情查询业务服务-入参ID列表不能为空");
        }
        QueryPayableDetailByIdRspBO rspBO = new QueryPayableDetailByIdRspBO();
        List<String> idList = reqBO.getIds();
        PayableDetailPO payableDetailPO;
        List<PayableDetailBO> payDetailBOList = new LinkedList<>();
        Set<Long> purchaseOrderIdsSet = new HashSet<>();
        for (String id : idList) {
            // IDs are fetched one at a time in list order; the first ID with no record throws
            // 18000, which discards any rows already built for earlier IDs.
            payableDetailPO = payableDetailMapper.getModelById(id);
            if (payableDetailPO == null) {
                throw new BusinessException("18000", "应付编号:" + id + "，在应付单详情查询中无匹配结果");
            }
            payableDetailPO.getPayType();
            // For the electric, consult-price and coal sources the record's own agreement code is
            // used and the supplier table is not read; only other sources need a supplier row.
            if (OrderSource.ELECTRIC_AREA.getCode().equals(payableDetailPO.getSource())
                    || OrderSource.CONSULT_PRICE.getCode().equals(payableDetailPO.getSource())
                    || OrderSource.COAL_AREA.getCode().equals(payableDetailPO.getSource())) {
                rspBO.setContractNo(payableDetailPO.getPlaAgreementCode());
            } else {
                SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(payableDetailPO.getSupplierId());
                if (supplierInfo == null) {
                    // A supplier ID with no row in the supplier table stops the query with 18000
                    // rather than leaving the contract number empty.
                    throw new BusinessException("18000", "供应商:" + payableDetailPO.getSupplierId() + "，在t_supplier_info表中未配置");
                }
                rspBO.setContractNo(supplierInfo.getEffectContactNo());
            }
            // Supplier ID and name on the response header are reset per record, so for IDs A then
            // B the header shows B's supplier and contract number.
            rspBO.setSupplierId(String.valueOf(payableDetailPO.getSupplierId()));
            String supplierStr = organizationInfoService.querySupplierName(payableDetailPO.getSupplierId());
            rspBO.setSupplierName(supplierStr);
            PayableDetailBO payableDetailBO = new PayableDetailBO();
            // Same-named properties are copied first, and orderId is then set again as a string
            // through FscStringUtils because the record holds it as a Long.
            BeanUtils.copyProperties(payableDetailPO, payableDetailBO);
            payableDetailBO.setOrderId(FscStringUtils.valueOf(payableDetailPO.getOrderId()));
            if (payableDetailPO.getOrderId() != null) {
                purchaseOrderIdsSet.add(payableDetailPO.getOrderId());
            }
            //待付款金额 = 本次应付金额 - 付款中金额 -已支付金额
            BigDecimal payingAmt = payableDetailBO.getPayableAmt().subtract(payableDetailBO.getPendingAmt()).subtract(payableDetailBO.getPaidAmt());
            // The amount set here is payable minus pending minus paid; for example payable 1000,
            // pending 300 and paid 200 leave 500 to pay, and the result goes negative if pending
            // plus paid exceed payable.
            payableDetailBO.setPayingAmt(payingAmt);
            //供应商名称
            payableDetailBO.setSupplierStr(supplierStr);
            //应付状态
            PayableStatus payableEnum = PayableStatus.getInstance(payableDetailBO.getPayableStatus());
            // Status and source codes are mapped to enums and then to display text through
            // EnumsService.
            payableDetailBO.setPayableStatusStr(enumsService.getDescr(payableEnum));
            //来源描述
            OrderSource orderSourceEnum = OrderSource.getInstance(payableDetailBO.getSource());
            payableDetailBO.setSourceStr(enumsService.getDescr(orderSourceEnum));
            //操作人
            String orgNameStr = organizationInfoService.queryOrgName(payableDetailBO.getOperatorId());
            payableDetailBO.setOperatorStr(orgNameStr);
            // The record's order ID is translated to a sale order, whose ID and code, together
            // with the record's source, form the query handed to obtainReceiveDetail.
            SaleOrderBO saleOrderBO = orderService.obtainSaleOrder(payableDetailPO.getOrderId());//订单Id转销售订单Id
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setSource(payableDetailPO.getSource());
            saleOrderInfoVO.setOrderId(saleOrderBO.getSaleOrderId());
            saleOrderInfoVO.setSaleOrderCode(saleOrderBO.getSaleOrderCode());
            orderService.obtainReceiveDetail(saleOrderInfoVO);//获取收款详情
            payDetailBOList.add(payableDetailBO);
        }
        // Rows keep the order of the requested IDs.
        rspBO.setRows(payDetailBOList);
        return rspBO;
    }
}
