/*
 * MyBatis mapper that inserts a list of write-off rows in one call.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscWriteOffPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWriteOffMapper {

    int insertBatch(List<FscWriteOffPO> list);

}
