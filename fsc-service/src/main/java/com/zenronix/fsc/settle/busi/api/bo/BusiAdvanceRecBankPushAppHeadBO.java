package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Response app_head of the bank's advance-receive push (BusiAdvanceRecBankPushRspBO).
 */
@Data
public class BusiAdvanceRecBankPushAppHeadBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String branch_id;

    private String user_id;
}
