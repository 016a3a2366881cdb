/*
 * MyBatis mapper for entry total rows: fetch one by a VO and delete by a document number string.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.EntryTotalInfoPO;
import com.zenronix.fsc.settle.dao.vo.EntryTotalInfoVO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface EntryTotalInfoMapper {

    EntryTotalInfoPO getModelById(EntryTotalInfoVO vo);

    int deleteById(String docNumStr);
}
