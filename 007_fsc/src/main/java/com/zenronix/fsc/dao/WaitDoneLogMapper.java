package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.WaitDoneLogPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WaitDoneLogMapper {

    int updateFailCount(WaitDoneLogPO waitDoneLogPO);

    List<WaitDoneLogPO> getListFail(WaitDoneLogPO waitDoneLogPO);

    List<WaitDoneLogPO> getList(WaitDoneLogPO waitDoneLogPO);

    int insert(WaitDoneLogPO waitDoneLogPO);
}
