package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscWithdrawalFileDetailPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWithdrawalFileDetailMapper {

    int updateBy(@Param("fscWithdrawalFileDetailPO") FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO, @Param("fscWithdrawalFileDetailPO1") FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO1);

    List<FscWithdrawalFileDetailPO> getListPage(@Param("fscWithdrawalFileDetailPO") FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO, @Param("page") Page<FscWithdrawalFileDetailPO> page);

    List<FscWithdrawalFileDetailPO> getList(FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO);
}
