/*
 * Response type for the pay-bill bank check file step, returning a pay-state sync flag and the
 * bank check ids.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscPayBillBankCheckFileBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Because this is a Boolean wrapper, Lombok names its getter getIsSyncUocPayState, and callers
     * must treat null separately from false.
     */
    private Boolean isSyncUocPayState;

    private List<Long> bankCheckIdList;
}
