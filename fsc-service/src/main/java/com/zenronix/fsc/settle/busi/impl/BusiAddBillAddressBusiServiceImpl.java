/*
 * Spring service bean for the bill-address add contract; its add method returns null without
 * reading the request.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.BusiAddBillAddressBusiService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillAddressReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillAddressRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class BusiAddBillAddressBusiServiceImpl implements BusiAddBillAddressBusiService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillAddressBusiServiceImpl.class);

    @Override
    public BusiAddBillAddressRspBO add(BusiAddBillAddressReqBO reqBO) {
        return null;
    }
}
