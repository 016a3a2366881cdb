/*
 * Response for a commodity type query, adding a list of type records, a Long-to-String map and
 * tenant fields to the shared response base.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUccCommodityTypeQueryRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3646715397779718066L;
    private Map<Long,String> commodityTypeMap;
    private List<FscUccCommodityTypeDataBO> data;
    private Long sysTenantId;
    private String sysTenantName;
}
