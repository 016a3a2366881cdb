/*
 * Paging request with Integer pageNo and pageSize plus a claimIds list; noPic is a primitive int,
 * so it defaults to 0 and cannot be null.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimListQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private int noPic;

    private Integer pageSize;

    /**
     * 认领单id集合（导出选中的认领单）
     */
    private List<Long> claimIds;
}
