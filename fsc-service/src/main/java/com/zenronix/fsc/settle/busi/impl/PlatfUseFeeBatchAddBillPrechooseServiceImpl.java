/*
 * Handles a batch add request by returning a newly built base response, without reading the
 * request or calling any of the injected mappers or services.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PlatfUseFeeBatchAddBillPrechooseService;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeBatchAddBillPrechooseReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.BillPrechooseMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PlatfUseFeeBatchAddBillPrechooseServiceImpl implements PlatfUseFeeBatchAddBillPrechooseService {

    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeBatchAddBillPrechooseServiceImpl.class);

    @Autowired
    private BillPrechooseMapper billPrechooseMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * The request is never dereferenced, so a null reqBO does not throw here. The returned
     * FscBaseRspBo has no code or description set by this method.
     */
    @Override
    public FscBaseRspBo add(PlatfUseFeeBatchAddBillPrechooseReqBO reqBO) {
        FscBaseRspBo rspBo = new FscBaseRspBo();
        return rspBo;
    }
}
