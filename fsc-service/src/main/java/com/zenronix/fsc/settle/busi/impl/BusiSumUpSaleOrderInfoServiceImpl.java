/*
 * Counts the unapplied electronic-market sale orders a billing application would cover and totals
 * their order amounts. The request is checked field by field, and the comma-separated order codes
 * are split into a list. A SaleOrderInfoVO condition is then built from the request, with source
 * and status fixed, before getListJoin runs. The response carries the row count and the summed
 * amount with code 0000; any failed check throws BusinessException 0001.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiSumUpSaleOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSumUpSaleOrderInfoRspBO;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 统计销售订单笔数和金额(电子超市)(专业公司和采购单位共用)：按与新增开票申请
 * (BusiAddBillApplyInfoServiceImpl)相同的条件选出未申请的电子超市订单，返回笔数和订单金额合计，
 * 供提交开票申请前确认。
 */
@Service
public class BusiSumUpSaleOrderInfoServiceImpl implements BusiSumUpSaleOrderInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiSumUpSaleOrderInfoServiceImpl.class);

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Override
    public Object query(BusiAddBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("统计销售订单笔数和金额服务(电子超市)(专业公司和采购单位共用)入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        } else if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new BusinessException("0001", "入参是否专业公司用户【isOperUnit】不能为空");
        } else if (reqBO.getPurchaseNo() == null || reqBO.getPurchaseNo() <= 0) {
            throw new BusinessException("0001", "入参采购单位【purchaseNo】不能为空");
        } else if (reqBO.getPurchaseProjectId() == null || reqBO.getPurchaseProjectId() <= 0) {
            throw new BusinessException("0001", "入参采购单位账套【purchaseProjectId】不能为空");
        }

        // 订单编号 将逗号隔开
        List<String> saleOrderCodeList = new ArrayList<>();
        if (StringUtils.hasText(reqBO.getSaleOrderCode())) {
            // String.split keeps inner empty parts, drops trailing ones and does not trim: "A,,B"
            // gives A, an empty code and B; "A,B," gives A and B; "A, B" gives A and " B".
            for (String element : reqBO.getSaleOrderCode().split(",")) {
                saleOrderCodeList.add(element);
            }
        }

        // The same selection as the add service, so the sum matches what an application would take.
        SaleOrderInfoVO orderCond = new SaleOrderInfoVO();
        BeanUtils.copyProperties(reqBO, orderCond);
        // Only the exact text "1" marks a professional-company user, and that user's companyId
        // then becomes the operating-unit filter.
        if ("1".equals(reqBO.getIsOperUnit())) {
            orderCond.setOperUnitNo(reqBO.getCompanyId());
        }
        orderCond.setSource(OrderSource.ELECTRIC_MARKET.getCode());// 订单来源是电子超市
        orderCond.setOrderStatus(OrderStatus.NO_APPLY.getCode());// 订单状态是未申请
        // The code list is set on the condition only when at least one code was supplied.
        if (!saleOrderCodeList.isEmpty()) {
            orderCond.setSaleOrderCodeList(saleOrderCodeList);
        }
        List<SaleOrderInfo> orderList = saleOrderInfoMapper.getListJoin(orderCond);

        // Rows with a null amount are skipped in the sum but still counted below: amounts 100.50,
        // null and 20 give a total of 120.50 and a count of 3, while no rows give a total of 0.
        BigDecimal totalAmt = BigDecimal.ZERO;
        for (SaleOrderInfo order : orderList) {
            if (order.getOrderAmt() != null) {
                totalAmt = totalAmt.add(order.getOrderAmt());
            }
        }
        BusiSumUpSaleOrderInfoRspBO rspBO = new BusiSumUpSaleOrderInfoRspBO();
        rspBO.setRecordsTotal(orderList.size());
        rspBO.setTotalAmt(totalAmt);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
