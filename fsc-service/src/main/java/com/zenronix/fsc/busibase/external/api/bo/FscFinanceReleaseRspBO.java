/*
 * Extends the shared response base with one string field, respStr; Lombok @Data generates its
 * getter, setter and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscFinanceReleaseRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7312956263521702170L;

    private String respStr;

}
