/*
 * Declares MyBatis statements for push-out failure relations: batch insert, delete by a record and
 * list by a record.
 */
package com.zenronix.fsc.dao;

import java.util.List;
import com.zenronix.fsc.po.FscPushOutFailRelationPO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscPushOutFailRelationMapper {

    /**
     * The list is bound as list, the name the statement must iterate.
     */
    int insertBatch(@Param("list") List<FscPushOutFailRelationPO> list);

    /**
     * Returns how many rows matched the record's fields and were deleted.
     */
    int deleteBy(FscPushOutFailRelationPO record);

    List<FscPushOutFailRelationPO> getList(FscPushOutFailRelationPO record);
}
