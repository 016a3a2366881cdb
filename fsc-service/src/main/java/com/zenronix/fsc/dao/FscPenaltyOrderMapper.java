/*
 * Declares MyBatis statements that batch insert penalty orders and update them by a condition
 * record.
 */
package com.zenronix.fsc.dao;

import java.util.List;
import com.zenronix.fsc.po.FscPenaltyOrder;
import com.zenronix.fsc.po.FscPenaltyOrderPO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscPenaltyOrderMapper {

    /**
     * Inserts FscPenaltyOrder objects bound under the name list, while updateByContion takes the
     * separate FscPenaltyOrderPO type.
     */
    int insertBatch(@Param("list") List<FscPenaltyOrder> list);

    int updateByContion(FscPenaltyOrderPO record);
}
