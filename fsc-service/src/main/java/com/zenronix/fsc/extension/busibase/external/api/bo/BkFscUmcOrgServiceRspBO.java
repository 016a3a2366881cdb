/*
 * Response for the organisation lookup, holding a list of organisation info entries on top of the
 * base response fields.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class BkFscUmcOrgServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -7711101331867298264L;
    private List<BkFscQryOrgInfoBO> orgInfos;
}
