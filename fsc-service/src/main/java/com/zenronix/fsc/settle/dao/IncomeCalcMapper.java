package com.zenronix.fsc.settle.dao;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface IncomeCalcMapper {

}
