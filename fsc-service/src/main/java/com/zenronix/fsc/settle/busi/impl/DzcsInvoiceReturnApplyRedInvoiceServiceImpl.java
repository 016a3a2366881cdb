/*
 * Turns selected invoice returns into red-letter billing applications carrying negative amounts. A
 * first pass checks every selected return: it must be in TO_RETURN status, and each of its detail
 * rows must point to an original application whose invoice class is paper. A second pass groups
 * each return's unprocessed detail rows by original application number. For each group it sums the
 * original invoice amounts and inserts a copy of the original application with the negated sum and
 * a new serial number. It then writes that number back into the details as applyNo2 and finally
 * moves the return to RETURNING.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnApplyRedInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyRedInvoiceRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;
import com.zenronix.fsc.settle.enums.RedBlue;
import com.zenronix.fsc.settle.enums.YesNo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DzcsInvoiceReturnApplyRedInvoiceServiceImpl implements DzcsInvoiceReturnApplyRedInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnApplyRedInvoiceServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private BillSNService billSNService;

    @Override
    public DzcsInvoiceReturnApplyRedInvoiceRspBO process(DzcsInvoiceReturnApplyRedInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("红字开票申请服务（电子超市退票）入参：" + reqBO);
        }

        // A null or empty selection is rejected before any query runs.
        List<String> billNos = reqBO.getBillNos();
        if (CollectionUtils.isEmpty(billNos)) {
            throw new BusinessException("0001", "请勾选");
        }

        InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
        invoiceReturnVO.setBillNos(billNos);
        // Only bill numbers that have a record come back, so an unknown number is neither
        // validated nor processed.
        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(invoiceReturnVO);

        // 校验
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            // Validation covers every selected return before the write loop starts, so a single
            // bad return aborts the request before anything is inserted.
            String billNo = invoiceReturn.getBillNo();

            // 状态为待退票才允许申请红字发票
            if (!InvoiceReturnStatus.TO_RETURN.getCode().equals(invoiceReturn.getStatus())) {
                throw new BusinessException("0001", "状态必须是：" + enumsService.getDescr(InvoiceReturnStatus.TO_RETURN));
            }

            // 查询退票明细表
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // All detail rows are checked here, including rows that already have a second
            // application.
            List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                // 原发票的发票类别必须是纸质发票
                BillApplyInfo apply = billApplyInfoMapper.selectByPrimaryKey(invoiceReturnDetail.getApplyNo1());
                if (!InvoiceClasses.PAPER_INVOICE.getCode().equals(apply.getInvoiceClasses())){
                    throw new BusinessException("0001", "原票的发票类别必须是：" + enumsService.getDescr(InvoiceClasses.PAPER_INVOICE));
                }
            }


        }


        // Second pass: writes happen here, one return at a time.
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();

            // 查询退票明细表
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // Only details that have no red application yet are taken. A return whose details all
            // have one is skipped by the continue and keeps its current status.
            vo.setApplyNo2IsNull("1");
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
            if (details.isEmpty()) {
                continue;
            }

            // 根据申请1单号分组：key 申请1单号，value 对应的发票1号码列表
            Map<String, List<String>> applyNo1Map = new HashMap<>();
            // Example: details (A, inv1), (A, inv2) and (B, inv3) give {A: [inv1, inv2], B:
            // [inv3]}, which produces two red applications.
            for (InvoiceReturnDetail detail : details) {
                if (applyNo1Map.containsKey(detail.getApplyNo1())) {
                    applyNo1Map.get(detail.getApplyNo1()).add(detail.getInvoiceNo1());
                } else {
                    List<String> invoiceNo1s = new ArrayList<>();
                    invoiceNo1s.add(detail.getInvoiceNo1());
                    applyNo1Map.put(detail.getApplyNo1(), invoiceNo1s);
                }
            }

            // 拼接红字发票申请
            for (Map.Entry<String, List<String>> entry : applyNo1Map.entrySet()) {
                String applyNo1 = entry.getKey();
                List<String> invoiceNo1s = entry.getValue();

                // 对查到的开票信息表的发票金额之和取负
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(applyNo1);
                saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
                List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                // Compares the number of invoice records found with the number of invoice numbers
                // in the group. Three numbers with two records found aborts the request, but by
                // then earlier groups and returns in this loop have already been written.
                if (invoices.size() != invoiceNo1s.size()) {
                    throw new BusinessException("0001", "原发票数据有误");
                }
                // Example: originals of 100.00 and 50.50 sum to 150.50, stored below as -150.50.
                BigDecimal amt = BigDecimal.ZERO;
                for (SaleInvoiceInfo invoice : invoices) {
                    amt = amt.add(invoice.getAmt());
                }

                // The original application serves as the template; all of its fields are copied
                // and then selectively overridden.
                BillApplyInfo billApplyInfo1 = billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                // 生成开票申请表1条数据
                String applyNo2 = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
                BillApplyInfo billApplyInfo2 = new BillApplyInfo();
                BeanUtils.copyProperties(billApplyInfo1, billApplyInfo2);
                billApplyInfo2.setApplyNo(applyNo2);
                billApplyInfo2.setApplyDate(new Date());
                billApplyInfo2.setAmt(amt.negate());
                billApplyInfo2.setBillStatus(BillStatus.APPLIED.getCode());
                billApplyInfo2.setUserId(reqBO.getUserId());
                // Links the red application back to the return bill it was raised for.
                billApplyInfo2.setReturnBillNo(billNo);
                billApplyInfo2.setRedBlue(RedBlue.RED.getCode());
                billApplyInfo2.setUrgedInvoice(YesNo.NO.getCode());
                // The remark copied from the original is cleared.
                billApplyInfo2.setRemark(null);
                billApplyInfoMapper.insert(billApplyInfo2);

                // 回写退票明细
                InvoiceReturnDetailVO whereRecord = new InvoiceReturnDetailVO();
                whereRecord.setBillNo(billNo);
                whereRecord.setApplyNo1(applyNo1);

                InvoiceReturnDetailVO valueRecord = new InvoiceReturnDetailVO();
                valueRecord.setApplyNo2(applyNo2);

                // Sets applyNo2 on every detail of this bill with this applyNo1, which removes
                // those rows from the applyNo2-is-null selection on any later call.
                invoiceReturnDetailMapper.updateBy(whereRecord, valueRecord);
            }

            // 更改退票表状态为退票中
            invoiceReturn = new InvoiceReturn();
            invoiceReturn.setBillNo(billNo);
            invoiceReturn.setStatus(InvoiceReturnStatus.RETURNING.getCode());
            invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);
        }

        // The response is returned without any fields set.
        DzcsInvoiceReturnApplyRedInvoiceRspBO rspBO = new DzcsInvoiceReturnApplyRedInvoiceRspBO();
        return rspBO;
    }
}
