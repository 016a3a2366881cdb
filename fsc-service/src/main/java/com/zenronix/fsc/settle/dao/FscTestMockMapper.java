/*
 * MyBatis mapper returning mock rows that match the given example object.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.bo.FscTestMockPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface FscTestMockMapper {

    List<FscTestMockPo> getMockInfo(FscTestMockPo qryMockPo);
}
