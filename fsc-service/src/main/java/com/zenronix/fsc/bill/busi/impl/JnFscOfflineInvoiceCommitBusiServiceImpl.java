/*
 * Registers an offline invoice task together with its list of invoice numbers. The task row is
 * built from the request and given a new sequence id, unprocessed status and the operator's
 * details, then inserted first. One item row per invoice number is then created under that task
 * id, and all items are written in one call. The task id is returned with code "0000".
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.busi.api.JnFscOfflineInvoiceCommitBusiService;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineInvoiceCommitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineInvoiceCommitBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOfflineInvoiceItemMapper;
import com.zenronix.fsc.dao.FscOfflineInvoiceTaskMapper;
import com.zenronix.fsc.po.FscOfflineInvoiceItemPO;
import com.zenronix.fsc.po.FscOfflineInvoiceTaskPO;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JnFscOfflineInvoiceCommitBusiServiceImpl implements JnFscOfflineInvoiceCommitBusiService {

    @Autowired
    private  FscOfflineInvoiceTaskMapper fscOfflineInvoiceTaskMapper;

    @Autowired
    private FscOfflineInvoiceItemMapper fscOfflineInvoiceItemMapper;

    @Override
    public JnFscOfflineInvoiceCommitBusiRspBO dealOfflineInvoice(JnFscOfflineInvoiceCommitBusiReqBO reqBO) {

        FscOfflineInvoiceTaskPO actOfflineInvoiceTaskPO = JUtil.js(reqBO,FscOfflineInvoiceTaskPO.class);
        // The id is taken from the sequence before insertion so the items below can reference it.
        actOfflineInvoiceTaskPO.setTaskId(Sequence.getInstance().nextId());
        actOfflineInvoiceTaskPO.setStatus(FscConstants.OFFLINE_TASK_STATUS.UNDEAL);
        actOfflineInvoiceTaskPO.setCreateTime(new Date());
        actOfflineInvoiceTaskPO.setOperId(reqBO.getUserId());
        actOfflineInvoiceTaskPO.setOperName(reqBO.getName());
        actOfflineInvoiceTaskPO.setOperOrgId(reqBO.getOrgId());
        actOfflineInvoiceTaskPO.setOperOrgName(reqBO.getOrgName());
        actOfflineInvoiceTaskPO.setOperCompanyId(reqBO.getCompanyId());
        actOfflineInvoiceTaskPO.setOperCompanyName(reqBO.getCompanyName());
        actOfflineInvoiceTaskPO.setOperOrgPath(reqBO.getOrgPath());
        fscOfflineInvoiceTaskMapper.insert(actOfflineInvoiceTaskPO);

        // The counter is an AtomicInteger because the lambda can only capture an effectively final
        // variable; it numbers the items from 1 in list order.
        AtomicInteger i = new AtomicInteger(1);

        // invoiceNos must be non-null; for three invoice numbers the items get orderNo 1, 2 and 3
        // in list order, all sharing the task id and financial order id.
        List<FscOfflineInvoiceItemPO> actOfflineInvoiceItemPOS = reqBO.getInvoiceNos().stream().map(invoiceNo -> {
            FscOfflineInvoiceItemPO fscOfflineInvoiceItemPO = new FscOfflineInvoiceItemPO();
            fscOfflineInvoiceItemPO.setTaskItemId(Sequence.getInstance().nextId());
            fscOfflineInvoiceItemPO.setTaskId(actOfflineInvoiceTaskPO.getTaskId());
            fscOfflineInvoiceItemPO.setInvoiceNo(invoiceNo);
            fscOfflineInvoiceItemPO.setCreateTime(new Date());
            fscOfflineInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
            fscOfflineInvoiceItemPO.setOrderNo(i.getAndIncrement());
            return fscOfflineInvoiceItemPO;
        }).collect(Collectors.toList());
        // All items are written in one call after the task row has been inserted.
        fscOfflineInvoiceItemMapper.allInsert(actOfflineInvoiceItemPOS);
        JnFscOfflineInvoiceCommitBusiRspBO rspBO = new JnFscOfflineInvoiceCommitBusiRspBO();
        rspBO.setTaskId(actOfflineInvoiceTaskPO.getTaskId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
