package com.zenronix.fsc.busibase.external.api.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCfcUniteParamQryListDetailExternalRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Date maxDealTime;

    private String backDight;

    private String frontDight;

    private String calOverDueMethod;
}
