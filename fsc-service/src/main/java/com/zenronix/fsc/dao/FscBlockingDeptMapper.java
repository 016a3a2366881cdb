/*
 * MyBatis mapper with one parameterless query that returns its rows as FscBlockingDeptPO objects.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBlockingDeptPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBlockingDeptMapper {

    List<FscBlockingDeptPO> qryBlockIngDeptList();
}
