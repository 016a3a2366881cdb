package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiAdvanceRecBankPushRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String sys_head;

    private String app_head;

    private String local_head;

    private String body;
}
