/*
 * Response bean with process ids and a second list of ids whose documents still need querying;
 * equals and hashCode include inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEsbUtdUpdateProcessInfoRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4677804271879193654L;

    /**
     * 审批流Id
     */
    private List<String> processIds;
    /**
     * 需要待查询单据的的审批流Id
     */
    private List<String> tobeQueriedProcessIds;
}
