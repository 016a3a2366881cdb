package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscClaimDetailBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long claimId;

    private List<FscClaimDetailBO> pushDetailBOList;

    private String respCode;

    private String respDesc;

    private boolean pushFlag;

    private Long chargeId;
}
