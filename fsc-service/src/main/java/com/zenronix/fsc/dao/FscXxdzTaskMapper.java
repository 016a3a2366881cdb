/*
 * MyBatis mapper for the task table named below: an update by id and a paged list whose criteria
 * the statement sees as qryPO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscXxdzTaskPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_xxdz_task
 */
@Mapper
public interface FscXxdzTaskMapper {

    int updateById(FscXxdzTaskPO fscXxdzTaskPO);

    List<FscXxdzTaskPO> getListPage(@Param("qryPO") FscXxdzTaskPO qryPO, @Param("page") Page<FscXxdzTaskPO> page);
}
