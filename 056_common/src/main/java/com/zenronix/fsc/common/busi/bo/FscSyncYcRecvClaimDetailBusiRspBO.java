package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscSyncYcRecvBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSyncYcRecvClaimDetailBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<FscSyncYcRecvBO> idList;
}
