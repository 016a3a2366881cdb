/*
 * Paged request that carries a list of against-receivable record ids on top of the inherited
 * paging fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 功能描述
 * 〈查询冲应收情况从应付服务的能力BO〉
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscAgainstReceiveYcStatusAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 9010237535717543396L;

    /**
     * Lombok skips its own toString when one is written, so this output shows only againstIdList
     * and leaves out the paging and base fields.
     */
    @Override
    public String toString() {
        return "FscAgainstReceiveYcStatusAbilityReqBO(againstIdList=" + getAgainstIdList() + ")";
    }

    //冲应收记录id
    private List<Long> againstIdList;
}
