/*
 * Response for a single-config query using respCode and respDesc, returning rows of
 * UmcSingleConfigPublicParamBO; it does not extend FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.umc.general.ability.bo.UmcSingleConfigPublicParamBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUmcQrySingleConfigAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<UmcSingleConfigPublicParamBO> rows;
}
