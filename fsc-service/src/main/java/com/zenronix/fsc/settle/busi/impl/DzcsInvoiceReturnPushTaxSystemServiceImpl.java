/*
 * Checks a batch of invoice returns chosen by bill number, then advances their statuses and the
 * statuses of their linked blue invoice applications. process makes two passes over the same query
 * result. The first pass only reads and throws a BusinessException at the first failed check. The
 * second pass writes. Because every check finishes before any write, one bad return in the batch
 * stops all updates this method would make. The second pass reads each return's details again from
 * the mappers instead of keeping them from the first pass.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.InvoiceReturnDzcsAtomService;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnPushTaxSystemService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPushTaxSystemReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPushTaxSystemRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 推送税控服务（电子超市退票）
 */
@Service
public class DzcsInvoiceReturnPushTaxSystemServiceImpl implements DzcsInvoiceReturnPushTaxSystemService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnPushTaxSystemServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private InvoiceReturnDzcsAtomService invoiceReturnDzcsAtomService;

    @Override
    public DzcsInvoiceReturnPushTaxSystemRspBO process(DzcsInvoiceReturnPushTaxSystemReqBO reqBO) {
        // 效验
        // 编号集合规则效验

        if (logger.isDebugEnabled()) {
            // The string concatenation sits inside the debug guard, so the request is not turned
            // into a string when debug logging is off.
            logger.debug("推送税控服务（电子超市退票）入参：" + reqBO);
        }
        List<String> billNos = reqBO.getBillNos();
        // 判断对象集合是否为空
        if (CollectionUtils.isEmpty(billNos)) {
            throw new BusinessException("0001", "请勾选");
        }
        // 退票单状态效验
        InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
        invoiceReturnVO.setBillNos(billNos);
        // One query fetches every return in the batch by the list of bill numbers.
        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(invoiceReturnVO);
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();
            // Each return must still be in the to-bill state. The constant is on the left, so a
            // null status fails the check instead of throwing a NullPointerException.
            if (!InvoiceReturnStatus.TO_BILL.getCode().equals(invoiceReturn.getStatus())) {
                throw new BusinessException("0001", "状态必须是：" + enumsService.getDescr(InvoiceReturnStatus.TO_BILL));
            }
            // 退票单关联的蓝字开票申请单必须存在且状态为“未申请”
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
            for (InvoiceReturnDetail detail : details) {
                // A detail whose applyNo3 is null, empty or only whitespace counts as having no
                // blue application.
                if (!StringUtils.hasText(detail.getApplyNo3())) {
                    throw new BusinessException("0001", "退票申请" + billNo + "还没有生成蓝字开票申请单，不能推送税控");
                }
                BillApplyInfo apply3 = billApplyInfoMapper.selectByPrimaryKey(detail.getApplyNo3());
                if (apply3 == null) {
                    throw new BusinessException("0001", "退票申请" + billNo + "还没有生成蓝字开票申请单，不能推送税控");
                }
                // This rejects a blue application that is no longer in the not-applied state, for
                // example one this method already set to applied in an earlier call.
                if (!BillStatus.NO_APPLY.getCode().equals(apply3.getBillStatus())) {
                    throw new BusinessException("0001", "蓝字开票申请单的状态必须是：" + enumsService.getDescr(BillStatus.NO_APPLY));
                }
            }
        }

        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();
            // This holds the invoice class of the last application visited in the loop below, and
            // that class decides the return's new status. If the return has no details, it stays
            // null and the return goes to billing.
            String invoiceClasses = null;
            // 纸质发票的蓝字开票申请单状态更新为“已申请”
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
            // Several details can point to the same blue application, so the numbers are gathered
            // in a set and each application is read and updated once.
            Set<String> applyNo3s = new HashSet<>();
            for (InvoiceReturnDetail detail : details) {
                applyNo3s.add(detail.getApplyNo3());
            }
            for (String applyNo3 : applyNo3s) {
                BillApplyInfo apply3 = billApplyInfoMapper.selectByPrimaryKey(applyNo3);
                invoiceClasses = apply3.getInvoiceClasses();
                if (InvoiceClasses.PAPER_INVOICE.getCode().equals(invoiceClasses)) {
                    // Only paper applications move to applied here. Electronic ones keep their
                    // current status. The update object carries only the key and the new status.
                    BillApplyInfo apply3Update = new BillApplyInfo();
                    apply3Update.setApplyNo(applyNo3);
                    apply3Update.setBillStatus(BillStatus.APPLIED.getCode());
                    billApplyInfoMapper.updateByPrimaryKeySelective(apply3Update);
                }
            }
            // 电子发票的退票单置为已开票，其他置为开票中
            invoiceReturnVO = new InvoiceReturnVO();
            invoiceReturnVO.setBillNo(billNo);
            // A return whose last visited application is electronic goes straight to billed. A
            // return whose last one is paper, or which has no details, goes to billing.
            if (InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(invoiceClasses)) {
                invoiceReturnVO.setStatus(InvoiceReturnStatus.BILLED.getCode());
            } else {
                invoiceReturnVO.setStatus(InvoiceReturnStatus.BILLING.getCode());
            }
            // The status write goes through the atom service, using a VO that carries only the
            // bill number and the new status.
            invoiceReturnDzcsAtomService.updateStatus(invoiceReturnVO);
        }
        // The response carries no data. Success is shown by returning without an exception.
        return new DzcsInvoiceReturnPushTaxSystemRspBO();
    }
}
