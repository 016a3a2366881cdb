/*
 * MyBatis mapper for main account rows: a single lookup, a paged list, an update by id and an
 * insert. The paged list names its two arguments, so its statement reads filter fields through the
 * fscAccountMainPO prefix.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscAccountMainPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountMainMapper {

    FscAccountMainPO getModelBy(FscAccountMainPO mainQueryVo);

    List<FscAccountMainPO> getListPage(@Param("fscAccountMainPO") FscAccountMainPO fscAccountMainPO, @Param("page") Page<FscAccountMainPO> page);

    int updateById(FscAccountMainPO fscAccountMainPO);

    int insert(FscAccountMainPO fscAccountMainPO);
}
