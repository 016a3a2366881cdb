/*
 * System header of the push response, holding service, transaction and version strings, a return
 * status and a nested return object.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Response sys_head of the bank's advance-receive push (BusiAdvanceRecBankPushRspBO).
 */
@Data
public class BusiAdvanceRecBankPushSysHeadBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String service_code;

    private String service_scene;

    private String tran_code;

    /**
     * Kept as a String, so its format is whatever text the caller puts in.
     */
    private String tran_timestamp;

    private String version;

    private String consumer_seq_no;

    private String ret_status;

    /**
     * Created with the header, so the chain from ret down to its struct is non-null on a new
     * instance; a setter call can still replace it with null.
     */
    private BusiAdvanceRecBankPushRetBO ret = new BusiAdvanceRecBankPushRetBO();
}
