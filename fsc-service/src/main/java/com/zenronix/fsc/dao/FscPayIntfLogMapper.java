/*
 * Declares a single MyBatis insert for one pay-interface log record.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayIntfLogPO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscPayIntfLogMapper {

    int insert(FscPayIntfLogPO record);
}
