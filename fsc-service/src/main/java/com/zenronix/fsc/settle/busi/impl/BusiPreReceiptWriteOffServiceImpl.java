/*
 * Registers a Spring service bean for the single-request write-off interface, which takes one
 * grouped write-off request of the kind the extended service builds for each project.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.BusiPreReceiptWriteOffService;
import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffRspBO;

import org.springframework.stereotype.Service;

@Service
public class BusiPreReceiptWriteOffServiceImpl implements BusiPreReceiptWriteOffService {
    @Override
    public BusiPreReceiptWriteOffRspBO processWriteOff(BusiPreReceiptWriteOffReqBO reqBO) {
        return null;
    }
}
