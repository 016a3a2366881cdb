/*
 * Writes a supplier invoice's audit matching result back to its invoice record. The request fields
 * are copied onto an invoice record by matching property names through a JSON round trip. The
 * record is then updated by its invoice id. The response is set to success before any work, and
 * nothing in the method changes it.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierInvoicePoolMatchingBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierInvoicePoolMatchingBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierInvoicePoolMatchingBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.po.FscInvoicePO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 供应商稽核匹配入池接口实现类
 *
 */
@Service
public class FscBillSupplierInvoicePoolMatchingBusiServiceImpl implements FscBillSupplierInvoicePoolMatchingBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierInvoicePoolMatchingBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    public FscBillSupplierInvoicePoolMatchingBusiRspBO invoicePoolMatching(FscBillSupplierInvoicePoolMatchingBusiReqBO reqBO) {

        FscBillSupplierInvoicePoolMatchingBusiRspBO rspBO = new FscBillSupplierInvoicePoolMatchingBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        if (null != reqBO) {
            // The round trip carries over only properties whose names match in both classes; any
            // other request fields are dropped.
            FscInvoicePO fscInvoicePO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscInvoicePO.class);

            // With no invoice id there is nothing to target, so the call quietly answers success.
            if(null != fscInvoicePO && null != fscInvoicePO.getInvoiceId()) {

                // The update count is not checked, so success is still reported when no row
                // matches the id.
                fscInvoiceMapper.updateById(fscInvoicePO);
            }
        }

        return rspBO;
    }
}
