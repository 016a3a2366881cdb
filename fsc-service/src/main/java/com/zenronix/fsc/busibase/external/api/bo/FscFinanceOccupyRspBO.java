package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import java.util.Map;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceOccupyRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Occupation ids returned by the finance sharing system, keyed by "guid-headGuid".
     */
    private Map<String, Object> data;

    private String respStr;

    private String code;

    private String msg;
}
