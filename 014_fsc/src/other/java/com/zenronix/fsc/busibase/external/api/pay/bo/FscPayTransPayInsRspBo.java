/*
 * Response of tranPayIns that adds two String-to-String maps, payInsMap and payMethodMap, to the
 * FscRspBaseBO fields; equals and hashCode also call the superclass versions.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * @description: 付款单位转换
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayTransPayInsRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -6576441677146304400L;

    private Map<String, String> payInsMap;
    private Map<String, String> payMethodMap;

}
