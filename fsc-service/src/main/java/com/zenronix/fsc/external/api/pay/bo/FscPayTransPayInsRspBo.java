/*
 * Response of tranPayIns: the String-to-String maps payInsMap and payMethodMap, beside the
 * FscRspBaseBO fields that equality includes.
 */
package com.zenronix.fsc.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayTransPayInsRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<String, String> payInsMap;

    private Map<String, String> payMethodMap;
}
