/*
 * MyBatis mapper for entry export: one entry selected by a VO, and the receipt rows for an entry
 * number.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.ReceiptInfoPO;
import java.util.List;

import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.dao.vo.EntryInfoVO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface ExportEntryInfoMapper {

    EntryInfoPO selectSelective(EntryInfoVO entryInfoVO);

    List<ReceiptInfoPO> selectByConditions(String entryNo);
}
