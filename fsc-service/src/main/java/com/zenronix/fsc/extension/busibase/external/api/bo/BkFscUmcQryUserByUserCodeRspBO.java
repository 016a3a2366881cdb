/*
 * Response for the user-code lookup, with a map keyed by user code whose values are user names,
 * alongside the base response fields.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.Map;

@Data
public class BkFscUmcQryUserByUserCodeRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 504462020558125349L;
    /**
     * userCode，userName
     */
    private Map<String, String> userMap;
}
