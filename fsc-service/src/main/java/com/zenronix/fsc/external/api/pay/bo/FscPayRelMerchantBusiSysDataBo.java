/*
 * Serializable bean that declares no fields beyond its serial version.
 */
package com.zenronix.fsc.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayRelMerchantBusiSysDataBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
