/*
 * Declares a single MyBatis batch insert for overdue pay items.
 */
package com.zenronix.fsc.dao;

import java.util.List;
import com.zenronix.fsc.po.FscOverduePayItem;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscOverduePayItemMapper {

    /**
     * The list is bound under the name list, which the statement must iterate.
     */
    int insertBatch(@Param("list") List<FscOverduePayItem> list);
}
