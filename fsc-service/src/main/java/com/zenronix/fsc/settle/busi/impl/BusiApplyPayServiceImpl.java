/*
 * Records a payment application for one supplier's payables and starts its approval workflow. The
 * request and each item are checked first. The payable records must then share one supplier and be
 * operated by the caller's company. For electric, coal and consult-price sources that combine
 * several orders, extra merge rules apply. One serial number then ties together a detail row per
 * payable, the payable updates, a header row carrying the summed amount and the workflow start.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.FscWfStartAtomService;
import com.zenronix.fsc.settle.atom.PayableService;
import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.fsc.settle.busi.api.BusiApplyPayService;
import com.zenronix.fsc.settle.busi.api.bo.ApplyPayBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyPayServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyPayServiceRspBO;
import com.zenronix.fsc.settle.dao.ApplyDetailMapper;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.po.ApplyDetail;
import com.zenronix.fsc.settle.dao.po.ApplyPayInfoPO;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.vo.PayableDetailVO;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.PayResultStatus;
import com.zenronix.fsc.settle.enums.PayablePayType;
import com.zenronix.fsc.settle.enums.WFBillType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 付款申请 业务实现
 */
@Service
public class BusiApplyPayServiceImpl implements BusiApplyPayService{

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyPayServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private ApplyDetailMapper applyDetailMapper;
    @Autowired
    private BillSNService billSNService; //生成流水号
    @Autowired
    private PayableService payableService;
    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiApplyPayServiceRspBO applyPay(BusiApplyPayServiceReqBO reqBO){
        if(logger.isDebugEnabled()){
            logger.debug("付款申请业务服务入参："+reqBO);
        }
        // Required header fields are checked in order. The first one missing throws code 18000.
        if(!StringUtils.hasText(reqBO.getSupplierName())){
            throw new BusinessException("18000","供应商名称不能为空");
        }
        if(!StringUtils.hasText(reqBO.getReceiptAcctNo())){
            throw new BusinessException("18000","收款方账户不能为空");
        }
        if(!StringUtils.hasText(reqBO.getRecAcctName())){
            throw new BusinessException("18000","收款方户名不能为空");
        }
        if(!StringUtils.hasText(reqBO.getOpenBankName())){
            throw new BusinessException("18000","开户行名称不能为空");
        }
        if(!StringUtils.hasText(reqBO.getPayMathod())){
            throw new BusinessException("18000","支付方式不能为空");
        }
        if(reqBO.getSupplierId() == null){
            throw new BusinessException("18000","供应商Id不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getApplyPayBOList())){
            throw new BusinessException("18000","来源、开票编号、付款金额和开票通知编号组成的集合不能为空");
        }
        if(!StringUtils.hasText(reqBO.getContactNo())){
            throw new BusinessException("18000","合同编号不能为空");
        }
        List<String> payableNoList = new ArrayList<>();
        List<String> sourceList = new ArrayList<>();
        List<ApplyPayBO> applyPayBOList = reqBO.getApplyPayBOList();
        // Every item needs a payable number, amount and source. Numbers and sources are collected
        // in input order.
        for(ApplyPayBO applyPayBO:applyPayBOList){
            if(!StringUtils.hasText(applyPayBO.getPayableNo())){
                throw new BusinessException("18000","付款编号不能为空");
            }
            if(applyPayBO.getPayAmt() == null){
                throw new BusinessException("18000","付款金额不能为空");
            }
            if(!StringUtils.hasText(applyPayBO.getSource())){
                throw new BusinessException("18000","来源不能为空");
            }
            payableNoList.add(applyPayBO.getPayableNo());
            sourceList.add(applyPayBO.getSource());
        }
        // Every item must have the same source as the first, which the earlier non-empty check
        // guarantees exists.
        String firstSource = sourceList.get(0);
        for(String source : sourceList){
            if(firstSource.compareTo(source) != 0){
                throw new BusinessException("18000","不同来源不能一起汇总");
            }
        }
        PayableDetailVO payableDetailVO = new PayableDetailVO();
        payableDetailVO.setPayableNos(payableNoList);
        // The loaded payable rows drive the supplier, company and branch checks.
        List<PayableDetailPO> payableDetailPOs = payableDetailMapper.selectList(payableDetailVO);
        Long branchCompany = null;
        //稽核校验
        Long supplierId = null;
        // The supplier is taken from the first row and each later row must match it. Each row must
        // also be operated by the request's company.
        for(PayableDetailPO payableDetailPO:payableDetailPOs){
            if(supplierId == null){
                supplierId = payableDetailPO.getSupplierId();
            }else if(!supplierId.equals(payableDetailPO.getSupplierId())){
                throw new BusinessException("18000","不同供应商不能一起付款");
            }
            if(!reqBO.getCompanyId().equals(payableDetailPO.getOperatorId())){
                throw new BusinessException("18000", "不能办理其他公司的业务");
            }
            // Only the first row's branch company is kept, for the header.
            if(branchCompany == null){
                branchCompany = payableDetailPO.getBranchCompany();
            }
        }
        // For these three sources the merge rules apply only when the payables span more than one
        // distinct order id.
        if(OrderSource.ELECTRIC_AREA.getCode().equals(firstSource) || OrderSource.CONSULT_PRICE.getCode().equals(firstSource)
                || OrderSource.COAL_AREA.getCode().equals(firstSource)){
            Set<Long> orders = new HashSet<>();
            for(PayableDetailPO payableDetailPO:payableDetailPOs){
                orders.add(payableDetailPO.getOrderId());
            }
            if(orders.size() > 1){
                //判断采购合同编号是否相同
                if(OrderSource.ELECTRIC_AREA.getCode().equals(firstSource) || OrderSource.COAL_AREA.getCode().equals(firstSource)){
                    String plaAgreementCode = null;
                    for(PayableDetailPO payableDetailPO:payableDetailPOs){
                        if(!StringUtils.hasText(payableDetailPO.getPlaAgreementCode())){
                            throw new BusinessException("18000", "订单（采购订单编号："+payableDetailPO.getPurchaseOrderCode()+"）的应付记录上没有记录采购合同编号，不能付款");
                        }
                        if(plaAgreementCode == null){
                            plaAgreementCode = payableDetailPO.getPlaAgreementCode();
                        }else{
                            if(!plaAgreementCode.equals(payableDetailPO.getPlaAgreementCode())){
                                throw new BusinessException("18000", "采购合同编号不同的订单不能合并付款");
                            }
                        }
                    }
                }else{
                    // For consult-price orders, the sum of requested amounts may equal the
                    // configured limit but not exceed it. For example, 60000 plus 50000 against a
                    // limit of 100000 is rejected.
                    BigDecimal unionPayAmountLimit = enumsService.queryUnionPayAmountLimit();
                    BigDecimal unionPayAmount = BigDecimal.ZERO;
                    for(ApplyPayBO applyPayBO : applyPayBOList){
                        unionPayAmount = unionPayAmount.add(applyPayBO.getPayAmt());
                    }
                    if(unionPayAmount.compareTo(unionPayAmountLimit) > 0){
                        throw new BusinessException("18000", "合并付款金额不能超过"+unionPayAmountLimit);
                    }
                }
                //判断是否有预付款或质保金
                List<Long> purchaseOrderIds = new ArrayList<>(orders);
                // This reloads every payable of the involved orders, not just the requested ones.
                // It rejects the merge if any of them is a prepayment or warranty payable.
                payableDetailVO = new PayableDetailVO();
                payableDetailVO.setOrderIdList(purchaseOrderIds);
                payableDetailPOs = payableDetailMapper.selectList(payableDetailVO);
                for(PayableDetailPO payableDetailPO:payableDetailPOs){
                    String payType = payableDetailPO.getPayType();
                    if(PayablePayType.PREPAY.getCode().equals(payType) ||
                            PayablePayType.WARRANTY.getCode().equals(payType)){
                        throw new BusinessException("18000", "订单（采购订单编号："+payableDetailPO.getPurchaseOrderCode()+"）有"+
                                PayablePayType.getInstance(payType).getDescr()+"，不能和其他订单合并付款");
                    }
                }
            }
        }

        // One serial number identifies the whole application: every detail row, the header and the
        // workflow bill.
        Long payno = billSNService.getSn(BillType.PAY_APPLICATION);
        logger.info("流水号："+payno);
        // Accumulates the header total from the same item amounts written to the detail rows.
        BigDecimal payAmtCount = new BigDecimal(0);
        for(ApplyPayBO applyPayBO : applyPayBOList){
            payAmtCount = applyPayBO.getPayAmt().add(payAmtCount);
            ApplyDetail applyDetail = new ApplyDetail();
            applyDetail.setApplyNo(payno);
            applyDetail.setPayableNo(applyPayBO.getPayableNo());
            applyDetail.setOperatorId(reqBO.getUserId());
            applyDetail.setSource(applyPayBO.getSource());
            applyDetail.setSupplierId(reqBO.getSupplierId());
            applyDetail.setStatus(PayResultStatus.APPLYING.getCode());
            applyDetail.setAmt(applyPayBO.getPayAmt());
            applyDetail.setCompanyId(reqBO.getCompanyId());
            // Each detail row is inserted, and then the payable number and amount are passed to
            // applyForNew for that payable.
            applyDetailMapper.insert(applyDetail);
            //修改应付金额
            payableService.applyForNew(applyPayBO.getPayableNo(), applyPayBO.getPayAmt());
        }
        Date applyDate = new Date();
        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
        // Same-named request fields are copied first; the setters below then override amount,
        // number, source, date, operator, status and branch.
        BeanUtils.copyProperties(reqBO,applyPayInfoPO);
        applyPayInfoPO.setPayAmt(payAmtCount);
        applyPayInfoPO.setPayno(payno);
        applyPayInfoPO.setSource(firstSource);
        applyPayInfoPO.setApplyDate(applyDate);
        applyPayInfoPO.setOperatorId(reqBO.getUserId());
        applyPayInfoPO.setPayStatus(PayResultStatus.APPLYING.getCode());
        // The branch company stays null if no payable rows were loaded.
        applyPayInfoPO.setBranchCompany(branchCompany);
        applyPayInfoMapper.insert(applyPayInfoPO);
        //启动工作流
        FscWfStartAtomReqBO fscWfStartAtomReqBO = new FscWfStartAtomReqBO();
        fscWfStartAtomReqBO.setUserId(reqBO.getUserId());
        // The workflow bill number is the serial number as text. The finish-event id names the
        // handler invoked when approval completes.
        fscWfStartAtomReqBO.setBillNo(String.valueOf(payno));
        fscWfStartAtomReqBO.setBillType(WFBillType.PAY_APPLICATION);
        fscWfStartAtomReqBO.setFinishEvtServiceId("applyPayWorkFlowFinshEventImpl");
        fscWfStartAtomService.dealStartApproval(fscWfStartAtomReqBO);
        // The response carries no data; success is signalled by returning without an exception.
        BusiApplyPayServiceRspBO rspBO = new BusiApplyPayServiceRspBO();
        return rspBO;
    }
}
