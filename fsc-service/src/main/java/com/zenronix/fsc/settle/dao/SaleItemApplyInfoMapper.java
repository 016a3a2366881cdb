/*
 * Sale item apply records: an update driven by a VO and a selective insert, each returning the
 * affected-row count.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.SaleItemApplyInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemApplyInfoVO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SaleItemApplyInfoMapper {

    int updateByVO(SaleItemApplyInfoVO saleItemApplyInfoVO);

    int insertSelective(SaleItemApplyInfo applyInfo);
}
