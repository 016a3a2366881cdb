/*
 * Applies a mail operation to the invoice post records whose ids are listed in the request. All
 * matching records are loaded in one query. Each record gets its send status set, and for
 * operations other than cancel it also gets the sender's address, name and phone from the request.
 * Each record is then written back by id, and the response reports success once the loop finishes.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscBillMailOperBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.po.FscInvoicePostPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 邮寄操作服务
 */
@Service
public class FscBillMailOperBusiServiceImpl implements FscBillMailOperBusiService {

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Override
    public FscBillMailOperBusiRspBO dealMailOper(FscBillMailOperBusiReqBO reqBO) {
        FscInvoicePostPO fscInvoicePostPO = new FscInvoicePostPO();
        fscInvoicePostPO.setIds(reqBO.getMailIds());
        List<FscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getList(fscInvoicePostPO);
        // CANCEL sets status "2" only and leaves the stored address and sender details alone;
        // SUBMIT and any other operation type set status "1" and overwrite those details from the
        // request.
        fscInvoicePostList.forEach(invoicePostPO -> {
            if (FscConstants.MailOperType.SUBMIT.equals(reqBO.getOperType())) {
                invoicePostPO.setSendStatus("1");
                invoicePostPO.setAddress(reqBO.getSendAddr());
                invoicePostPO.setSendOperName(reqBO.getSendName());
                invoicePostPO.setSendPhone(reqBO.getSendPhone());
            } else if (FscConstants.MailOperType.CANCEL.equals(reqBO.getOperType())) {
                invoicePostPO.setSendStatus("2");
            } else {
                invoicePostPO.setSendStatus("1");
                invoicePostPO.setAddress(reqBO.getSendAddr());
                invoicePostPO.setSendOperName(reqBO.getSendName());
                invoicePostPO.setSendPhone(reqBO.getSendPhone());
            }
        });
        // One update runs per record, after all records have been changed. If no ids match, no
        // updates run and the response is still a success.
        for (FscInvoicePostPO invoicePostPO : fscInvoicePostList) {
            fscInvoicePostMapper.updateById(invoicePostPO);
        }

        FscBillMailOperBusiRspBO rspBO = new FscBillMailOperBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

}
