package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * ret of the push response's sys_head: holds the return struct.
 */
@Data
public class BusiAdvanceRecBankPushRetBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BusiAdvanceRecBankPushRetStructBO struct = new BusiAdvanceRecBankPushRetStructBO();
}
