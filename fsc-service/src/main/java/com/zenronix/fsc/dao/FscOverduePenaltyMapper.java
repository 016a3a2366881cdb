/*
 * Declares a single MyBatis insert for one overdue penalty record.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOverduePenalty;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscOverduePenaltyMapper {

    int insert(FscOverduePenalty record);
}
