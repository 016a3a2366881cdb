/*
 * A Spring service implementing BusiReceiptObtainService. It holds a mapper, two atom services and
 * a directory path read from the sftp.accounting.directLinkDir property. The process method
 * returns null.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.PingAnAcTranDataService;
import com.zenronix.fsc.settle.atom.PingAnCustIDService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiReceiptObtainService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptObtainReqBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 获取收款单据
 *
 */
@Service
public class BusiReceiptObtainServiceImpl implements BusiReceiptObtainService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReceiptObtainServiceImpl.class);

    /**
     * With required set to false, Spring starts even when no bean of this type exists, and the
     * field is then left null.
     */
    @Autowired(required = false)
    private PingAnCustIDService pingAnCustIDService;

    @Autowired
    private PingAnAcTranDataService pingAnAcTranDataService;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    /**
     * The value is resolved from configuration when the bean is created.
     */
    @Value("${sftp.accounting.directLinkDir}")
    private String directLinkDir;

    @Override
    public FscBaseRspBo process(BusiReceiptObtainReqBO reqBO) {
        return null;
    }
}
