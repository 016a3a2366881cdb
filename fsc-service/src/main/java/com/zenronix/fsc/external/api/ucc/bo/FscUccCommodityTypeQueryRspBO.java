/*
 * Response of getCommondityType, which carries the types twice: commodityTypeMap maps Long ids to
 * names, and data holds FscUccCommodityTypeDataBO entries.
 */
package com.zenronix.fsc.external.api.ucc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUccCommodityTypeQueryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<Long,String> commodityTypeMap;

    private List<FscUccCommodityTypeDataBO> data;
}
