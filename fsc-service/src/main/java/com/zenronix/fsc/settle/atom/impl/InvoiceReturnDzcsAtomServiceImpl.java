/*
 * Updates invoice return requests like InvoiceReturnAtomServiceImpl, through the same static
 * helper and mapper, but also writes the channel taken from the request.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.InvoiceReturnDzcsAtomService;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 电子发票税务系统(dzcs)退票原子服务：更新退票申请的状态，并记下退票渠道(invoiceReturnChannel)。
 */
@Service("invoiceReturnDzcsAtomService")
public class InvoiceReturnDzcsAtomServiceImpl implements InvoiceReturnDzcsAtomService {

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    /**
     * As InvoiceReturnAtomService.updateStatus; the channel is written only when the caller set
     * one (the red-invoice path sets "2").
     */
    @Override
    public void updateStatus(InvoiceReturnVO invoiceReturnVO) {
        // The null check keeps a null request from failing here, so the helper raises its own 0001
        // status error instead.
        InvoiceReturnAtomServiceImpl.updateStatus(invoiceReturnMapper, invoiceReturnVO,
                invoiceReturnVO == null ? null : invoiceReturnVO.getInvoiceReturnChannel());
    }
}
