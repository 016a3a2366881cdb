/*
 * Reads one download task by id, inserts and updates tasks, and pages through them by criteria.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscDownTaskPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscDownTaskMapper {

    FscDownTaskPO queryById(Long long0Arg);

    int insert(FscDownTaskPO fscDownTaskPO);

    int update(FscDownTaskPO fscDownTaskPO);

    /**
     * Criteria and page are named, so filters appear as fscDownTaskPO.property.
     */
    List<FscDownTaskPO> getList(@Param("fscDownTaskPO") FscDownTaskPO fscDownTaskPO, @Param("page") Page<FscDownTaskPO> page);
}
