/*
 * Carries the values of a parameter query answer as plain strings on top of the response fields of
 * FscRspBaseBO, which join equals and hashCode through callSuper.
 */
package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscCfcUniteParamQryListDetailExternalRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCfcUniteParamQryListDetailExternalRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String maxDealTime;

    private String backDight;

    private String frontDight;

    private String calOverDueMethod;

    private String reqSign;
}
