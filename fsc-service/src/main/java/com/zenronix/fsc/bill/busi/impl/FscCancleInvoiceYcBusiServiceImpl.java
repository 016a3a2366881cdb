/*
 * Marks invoices as invalid by invoice number when finance sends notice, and reports which
 * settlement orders were affected. Each non-blank number is looked up, every matching invoice row
 * is set to INVALID, and its order id is collected. Numbers with no match are logged and listed in
 * the success description instead of failing the call. All updates run in one transaction, so any
 * exception rolls back every invoice changed so far.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.ability.bo.FscYcCancleInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscYcCancleInvoiceAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscCancleInvoiceYcBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 财务(YC)通知发票作废：按发票号码把发票置为作废，返回涉及的结算单ID供同步ES
 */
@Service
public class FscCancleInvoiceYcBusiServiceImpl implements FscCancleInvoiceYcBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscCancleInvoiceYcBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscYcCancleInvoiceAbilityRspBO ycCancleInvoice(FscYcCancleInvoiceAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getInvoiceNos())) {
            throw new FscBusinessException("191000", "入参[invoiceNos]为空");
        }
        // LinkedHashSet keeps the order in which ids are first seen and drops repeats when several
        // invoices belong to one settlement order.
        Set<Long> fscOrderIds = new LinkedHashSet<>();
        List<String> notFound = new ArrayList<>();
        for (String invoiceNo : reqBO.getInvoiceNos()) {
            // Blank entries are ignored and are not counted as not found.
            if (!StringUtils.hasText(invoiceNo)) {
                continue;
            }
            FscInvoicePO qry = new FscInvoicePO();
            qry.setInvoiceNo(invoiceNo);
            List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(qry);
            if (CollectionUtils.isEmpty(invoiceList)) {
                notFound.add(invoiceNo);
                continue;
            }
            for (FscInvoicePO invoicePO : invoiceList) {
                FscInvoicePO setPO = new FscInvoicePO();
                setPO.setStatus(FscConstants.FscInvoiceStatus.INVALID);
                FscInvoicePO wherePO = new FscInvoicePO();
                wherePO.setInvoiceId(invoicePO.getInvoiceId());
                wherePO.setInvoiceNo(invoiceNo);
                // The where clause uses both invoice id and number, so only the row just read is
                // updated.
                fscInvoiceMapper.updateBy(setPO, wherePO);
                if (invoicePO.getFscOrderId() != null) {
                    fscOrderIds.add(invoicePO.getFscOrderId());
                }
            }
        }
        if (!notFound.isEmpty()) {
            log.info("财务作废发票未查询到发票:{}", notFound);
        }
        FscYcCancleInvoiceAbilityRspBO rspBO = new FscYcCancleInvoiceAbilityRspBO();
        rspBO.setFscOrderIds(new ArrayList<>(fscOrderIds));
        rspBO.setRespCode("0000");
        // For example, with numbers A and B where only B is missing, the code stays "0000" and the
        // description becomes "成功，未查询到发票：B".
        rspBO.setRespDesc(notFound.isEmpty() ? "成功" : "成功，未查询到发票：" + String.join(",", notFound));
        return rspBO;
    }
}
