/*
 * Records mailing details for an invoice shipment by updating the mailing row whose id is the
 * request's mailId. Fields are copied from the request by a JSON round trip. The sender is
 * receiveName with the caller's userId, or a fixed administrator name with id "1" when receiveName
 * is empty.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillMailEntryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.po.FscInvoicePostPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscBillMailEntryBusiServiceImpl implements FscBillMailEntryBusiService {

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    public FscBillMailEntryBusiRspBO dealMailEntry(FscBillMailEntryBusiReqBO reqBO) {
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(reqBO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(reqBO.getMailId());
        // StringUtils.isEmpty treats both null and "" as empty. userId must be non-null when a
        // name is given, because toString is called on it.
        if(!StringUtils.isEmpty(reqBO.getReceiveName())){
            fscInvoicePostPO.setSendOperName(reqBO.getReceiveName());
            fscInvoicePostPO.setSendOperId(reqBO.getUserId().toString());
        }else{
            fscInvoicePostPO.setSendOperName("系统管理员");
            fscInvoicePostPO.setSendOperId("1");
        }
        // The affected-row count is not checked; the method returns the success response built by
        // FscRspUtil.
        fscInvoicePostMapper.updateById(fscInvoicePostPO);
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillMailEntryBusiRspBO.class);
    }
}
