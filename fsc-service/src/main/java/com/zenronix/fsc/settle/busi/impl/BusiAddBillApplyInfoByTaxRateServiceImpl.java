/*
 * Files an invoice application for whole inspection records by reusing the item-level add service.
 * It checks the invoice header, mail address and inspection id list, then loads the sale items of
 * those inspections that are still in NO_APPLY status. Each item with positive remaining quantity
 * and amount becomes a detail line asking for its full remaining quantity. The detail lines are
 * handed to BusiAddBillApplyInfoByItemsService.add. The response carries only that service's
 * message.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoByItemsService;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoByTaxRateService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByTaxRateReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByTaxRateRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 业务流程：
 *     1.校验后台入参无误
 *         （1）为空自定义异常
 *     2.查询未申请的商品明细，调用按商品新增开票申请服务
 *     3.组装返回报文，返回
 */
@Service
public class BusiAddBillApplyInfoByTaxRateServiceImpl implements BusiAddBillApplyInfoByTaxRateService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoByTaxRateServiceImpl.class);

    /**
     * Used here only to read the unapplied sale items, joined with their order data, for the given
     * inspections.
     */
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    /**
     * Does the actual application once this class has turned inspection ids into item-level detail
     * lines.
     */
    @Autowired
    private BusiAddBillApplyInfoByItemsService busiAddBillApplyInfoByItemsService;



    @Override
    public BusiAddBillApplyInfoByTaxRateRspBO add(BusiAddBillApplyInfoByTaxRateReqBO busiAddBillApplyInfoByTaxRateReqBO) {

        // The guard skips building the concatenated request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("合并开票新赠开票申请服务入参：" + busiAddBillApplyInfoByTaxRateReqBO);
        }

        if(busiAddBillApplyInfoByTaxRateReqBO == null){
            throw new BusinessException("18000","入参不能为空");
        }

        InvoiceHeaderVO invoiceInfo = busiAddBillApplyInfoByTaxRateReqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = busiAddBillApplyInfoByTaxRateReqBO.getMailAddrInfo();
        List<Long> inspectionIds = busiAddBillApplyInfoByTaxRateReqBO.getInspectionIds();
        if(invoiceInfo == null){
            throw new BusinessException("18000","发票信息不正确");
        }
        // hasText rejects null, empty and whitespace-only titles, so a blank title fails just as a
        // missing one does.
        if(!StringUtils.hasText(invoiceInfo.getInvoiceTitle())){
            throw new BusinessException("18000","发票信息中的发票抬头不能为空");
        }
        // Only the recipient name is required here; the other address fields are passed on without
        // checks.
        if (mailAddrInfo == null || !StringUtils.hasText(mailAddrInfo.getName())) {
            throw new BusinessException("18000","邮寄信息不正确");
        }

        if (CollectionUtils.isEmpty(inspectionIds)) {
            throw new BusinessException("18000", "请选择订单数据");
        }
        List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList = new LinkedList<>();

        // The query filter keeps only the items of the listed inspections whose item status is
        // still NO_APPLY.
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setInspectionIdList(inspectionIds);
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());

        List<SaleItemInfoVO> saleItemList = saleItemInfoMapper.querySaleJoinOrderItemList(saleItemInfoVO);

        // An empty result means none of the chosen inspections has an unapplied item left.
        if (CollectionUtils.isEmpty(saleItemList)) {
            throw new BusinessException("18000", "不存在未提交的商品，请重新选择");
        }
        for (SaleItemInfoVO saleItemVO : saleItemList) {
            // Remaining quantity and amount are the totals minus what is already applied. For
            // example, quantity 10 with 4 applied and amount 500 with 200 applied gives 6 and 300,
            // so 6 is requested. Quantity 10 with 10 applied gives 0, and the item is skipped.
            BigDecimal quantityRemain = saleItemVO.getQuantity().subtract(saleItemVO.getQuantityApplied());
            BigDecimal amountRemain = saleItemVO.getAmount().subtract(saleItemVO.getAmountApplied());
            if (quantityRemain.compareTo(BigDecimal.ZERO) > 0 && amountRemain.compareTo(BigDecimal.ZERO) > 0) {
                BusiAddBillApplyInfoByItemsDetailReqBO detailReqBO = new BusiAddBillApplyInfoByItemsDetailReqBO();
                // Only the item seq and the quantity are set on the detail line; the remaining
                // amount is used only as a filter.
                detailReqBO.setSeq(saleItemVO.getSeq());
                detailReqBO.setQuantityApply(quantityRemain);
                detailInfoList.add(detailReqBO);
            }
        }
        // This check catches the case where unapplied items were found but every one had nothing
        // left to apply.
        if (CollectionUtils.isEmpty(detailInfoList)) {
            throw new BusinessException("18000", "不存在未提交的商品，请重新选择");
        }

        BusiAddBillApplyInfoByItemsReqBO busiAddBillApplyInfoByItemsReqBO = new BusiAddBillApplyInfoByItemsReqBO();
        busiAddBillApplyInfoByItemsReqBO.setInvoiceInfo(invoiceInfo);
        busiAddBillApplyInfoByItemsReqBO.setMailAddrInfo(mailAddrInfo);
        busiAddBillApplyInfoByItemsReqBO.setDetailInfoList(detailInfoList);
        // The caller's userId is passed through without validation.
        busiAddBillApplyInfoByItemsReqBO.setUserId(busiAddBillApplyInfoByTaxRateReqBO.getUserId());

        // Any exception from the delegated call, including a BusinessException with its own
        // message, is replaced by one generic BusinessException. The caller therefore always sees
        // the same code and text on failure.
        try{
            BusiAddBillApplyInfoByItemsRspBO busiAddBillApplyInfoByItemsRspBO = busiAddBillApplyInfoByItemsService.add(busiAddBillApplyInfoByItemsReqBO);

            BusiAddBillApplyInfoByTaxRateRspBO busiAddBillApplyInfoByTaxRateRspBO = new BusiAddBillApplyInfoByTaxRateRspBO();
            busiAddBillApplyInfoByTaxRateRspBO.setMsg(busiAddBillApplyInfoByItemsRspBO.getMsg());
            return busiAddBillApplyInfoByTaxRateRspBO;
        }catch (Exception e){
            throw new BusinessException("18000","添加异常");
        }

    }



}
