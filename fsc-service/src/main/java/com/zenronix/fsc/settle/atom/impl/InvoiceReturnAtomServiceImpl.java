/*
 * Updates invoice return requests one row at a time: the public updateStatus delegates to a
 * package-level static helper, which InvoiceReturnDzcsAtomServiceImpl also calls with a channel.
 * The helper gathers billNo and every entry of billNos into one list and writes status, process
 * user, one shared timestamp and the channel to each row through a selective update. A bill number
 * with no row throws and stops the loop, so rows earlier in the list have already been written
 * when the exception leaves.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.InvoiceReturnAtomService;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 退票申请原子服务：更新退票申请(invoice_return)的状态、处理人和处理时间。
 */
@Service("invoiceReturnAtomService")
public class InvoiceReturnAtomServiceImpl implements InvoiceReturnAtomService {
    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnAtomServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    /**
     * Sets status (and processUser when given) of the request billNo, or of every request in
     * billNos; processDate is the time of the update.
     */
    @Override
    public void updateStatus(InvoiceReturnVO invoiceReturnVO) {
        // Passes no channel, unlike the dzcs variant, which forwards the request's channel.
        updateStatus(invoiceReturnMapper, invoiceReturnVO, null);
    }

    /**
     * Status is required; bill numbers come from billNo first, then billNos, and duplicates are
     * kept, e.g. billNo A with billNos [A, B] updates A twice and then B.
     */
    static void updateStatus(InvoiceReturnMapper mapper, InvoiceReturnVO vo, String channel) {
        if (vo == null || !StringUtils.hasText(vo.getStatus())) {
            throw new BusinessException("0001", "更新退票申请状态-状态[status]不能为空");
        }
        List<String> billNos = new ArrayList<>();
        if (StringUtils.hasText(vo.getBillNo())) {
            billNos.add(vo.getBillNo());
        }
        if (!CollectionUtils.isEmpty(vo.getBillNos())) {
            billNos.addAll(vo.getBillNos());
        }
        if (billNos.isEmpty()) {
            throw new BusinessException("0001", "更新退票申请状态-退票单号[billNo]不能为空");
        }
        // One timestamp for the whole batch, so every row of a call carries the same process date.
        Date now = new Date();
        for (String billNo : billNos) {
            InvoiceReturn record = new InvoiceReturn();
            record.setBillNo(billNo);
            record.setStatus(vo.getStatus());
            record.setProcessUser(vo.getProcessUser());
            record.setProcessDate(now);
            record.setInvoiceReturnChannel(channel);
            // A count below one means no row has that bill number; the exception skips the
            // remaining numbers.
            int count = mapper.updateByPrimaryKeySelective(record);
            if (count < 1) {
                logger.error("更新退票申请状态失败，退票单号不存在：" + billNo);
                throw new BusinessException("18000", "更新退票申请状态失败，退票单号不存在：" + billNo);
            }
            logger.debug("退票申请{}状态更新为{}", billNo, vo.getStatus());
        }
    }
}
