/*
 * MyBatis mapper for bank check item schedule rows: single lookup, list, batch insert and a
 * conditional update.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBankCheckItemSchedulePO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBankCheckItemScheduleMapper {

    FscBankCheckItemSchedulePO getModelBy(FscBankCheckItemSchedulePO fscBankCheckItemSchedulePO);

    int updateBy(@Param("fscBankCheckItemSchedulePO") FscBankCheckItemSchedulePO fscBankCheckItemSchedulePO, @Param("fscBankCheckItemSchedulePO1") FscBankCheckItemSchedulePO fscBankCheckItemSchedulePO1);

    List<FscBankCheckItemSchedulePO> getList(FscBankCheckItemSchedulePO fscBankCheckItemSchedulePO);

    int insertBatch(List<FscBankCheckItemSchedulePO> list);
}
