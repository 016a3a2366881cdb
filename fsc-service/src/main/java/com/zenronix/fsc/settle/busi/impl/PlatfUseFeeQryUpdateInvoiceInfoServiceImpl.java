/*
 * Answers the update-invoice query for a billing application number. It checks that the number has
 * text, then returns a response whose supplier bill, bill address and electronic invoice lists are
 * new empty LinkedLists.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.PlatfUseFeeQryUpdateInvoiceInfoService;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeQryUpdateInvoiceInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeQryUpdateInvoiceInfoRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.BillPrechooseMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;

import java.util.LinkedList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PlatfUseFeeQryUpdateInvoiceInfoServiceImpl implements PlatfUseFeeQryUpdateInvoiceInfoService {
    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeQryUpdateInvoiceInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private BillPrechooseMapper billPrechooseMapper;

    @Override
    public PlatfUseFeeQryUpdateInvoiceInfoRspBO query(PlatfUseFeeQryUpdateInvoiceInfoReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("平台使用费查询更新发票信息服务入参：" + reqBO);
        }
        String applyNo = reqBO.getApplyNo();

        // hasText rejects null, empty and whitespace-only application numbers alike, each with
        // code 0001.
        if (!StringUtils.hasText(applyNo)) {
            throw new BusinessException("0001", "开票申请单号不能为空");
        }

        PlatfUseFeeQryUpdateInvoiceInfoRspBO rspBO = new PlatfUseFeeQryUpdateInvoiceInfoRspBO();

        // 页面赋值
        rspBO.setSupplierBillInfoVOs(new LinkedList<>());
        rspBO.setBillAddressInfoVOs(new LinkedList<>());
        rspBO.setElectronicInvoiceInfoList(new LinkedList<>());

        return rspBO;
    }

}
