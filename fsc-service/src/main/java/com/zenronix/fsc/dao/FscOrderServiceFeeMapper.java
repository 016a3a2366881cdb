/*
 * MyBatis mapper that inserts a service-fee row and fetches one, returning null when none matches.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderServiceFeePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderServiceFeeMapper {

    FscOrderServiceFeePO getModelBy(FscOrderServiceFeePO orderServiceFeePo);

    int insert(FscOrderServiceFeePO fscOrderServiceFeePo);
}
