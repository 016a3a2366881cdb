package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Return code and message of the push response.
 */
@Data
public class BusiAdvanceRecBankPushRetStructBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ret_code;

    private String ret_msg;
}
