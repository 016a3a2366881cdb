package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBankPayLogPo;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBankPayLogMapper {

    FscBankPayLogPo getModelBy(FscBankPayLogPo fscBankPayLogPo);
}
