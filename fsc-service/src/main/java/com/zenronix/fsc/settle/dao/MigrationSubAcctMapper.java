/*
 * Migration sub-account rows keyed by an Integer id: an insert, a single lookup, an unfiltered
 * listing and a selective update.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.MigrationSubAcct;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface MigrationSubAcctMapper {

    int insert(MigrationSubAcct migrationSubAcct);

    MigrationSubAcct selectByPrimaryKey(Integer id);

    List<MigrationSubAcct> selectAll();

    int updateByPrimaryKeySelective(MigrationSubAcct migrationSubAcct);
}
