package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvClaimConfirmBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean pushFlag;

    private String respCode;

    private String respDesc;

    private List<Long> electronicOrderIds;

    private List<FscClaimDetailBO> pushDetailBOList;

    private List<FscClaimSendYcCancelBO> cancelList;

    private List<Long> preList;

    private List<Long> settleList;
}
