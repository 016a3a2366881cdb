/*
 * Response of the advance-receive bank push, made of a sys_head, an app_head and two plain string
 * sections.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiAdvanceRecBankPushRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    /**
     * Created eagerly, and its ret and that ret's struct are created eagerly too, so
     * getSys_head().getRet().getStruct().setRet_code(...) works on a new response without null
     * checks.
     */
    private BusiAdvanceRecBankPushSysHeadBO sys_head = new BusiAdvanceRecBankPushSysHeadBO();

    /**
     * Also created eagerly, so its fields can be set directly on a fresh response.
     */
    private BusiAdvanceRecBankPushAppHeadBO app_head = new BusiAdvanceRecBankPushAppHeadBO();

    /**
     * Unlike the two heads, local_head and body start as null.
     */
    private String local_head;

    private String body;
}
